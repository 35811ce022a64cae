/*
 * A ViewFlipper that holds one TextView per line. Every 3 seconds it slides the current line up
 * and out while the next one rises in from below, each slide taking half a second. startWithList
 * rebuilds the children and starts flipping only for two or more lines. A click on any line
 * reports its index and view to the listener.
 */
package com.peltadex.walk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows one line of text at a time and scrolls up to the next every few seconds.
 */
public class MyMarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener onItemClickListener;

    public MyMarqueeView(Context context) {
        this(context, null);
    }

    public MyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // The incoming line starts one own-height below (y 1) and ends in place (y 0), so it rises
        // into view.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_MS);
        // The outgoing line moves from its place to one own-height above (y -1), leaving upward
        // while the new one enters.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Replaces the lines with texts and starts scrolling when there is more than one. */
    public void startWithList(List<String> texts) {
        // Stopping and clearing first means a second call replaces the lines rather than adding to
        // them, and a new list of one is not left flipping from an earlier list.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            // Each click listener keeps its own copied index. The listener field is read only at
            // click time, so setting it after the list still works.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(texts.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        // A single line stays still, and an empty list shows nothing.
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
