/*
 * Drives the text from a CountDownTimer. start shows the full time at once, every tick shows what
 * is left, and the finish shows zero, clears the timer field and calls the listener. After stop
 * cancels the timer, it neither ticks nor finishes.
 */
package com.peltadex.walk.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as "HH:mm:ss", counting down each second, and tells its listener when it
 * reaches zero.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts counting down from millis, replacing any countdown already running. */
    public void start(long millis) {
        // Cancelling first keeps an old timer from overwriting the new time or from calling the
        // listener when it ends.
        stop();
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                timer = null;
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    /** Stops the countdown without telling the listener. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    private void show(long millis) {
        // Rounds up to whole seconds: 1500 ms shows 00:00:02, 1 ms shows 00:00:01, and 0 or less
        // shows 00:00:00.
        long seconds = (Math.max(0, millis) + 999) / 1000;
        // Hours don't wrap at 24, so 90000 s shows 25:00:00; Locale.US keeps the digits ASCII on
        // any device.
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
    }
}
