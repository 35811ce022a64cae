/*
 * Full-screen input dialog that hosts a PwdEditText and passes the finished text to whatever
 * OnInputFinishListener is registered at that moment. onCreate finds the views and wires four ways
 * to close: the ll_back view, a press above the input row, the soft keyboard closing, and Back.
 * Each of these ends in the dismiss override, which also asks customScrollView to hide the
 * keyboard. The view fields are assigned only in onCreate, so dispatchTouchEvent and dismiss rely
 * on the dialog having been created first.
 */
package com.peltadex.walk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.peltadex.walk.R;
import com.peltadex.walk.utils.helper.SoftKeyboardStateHelper;
import com.peltadex.walk.widget.CustomScrollView;
import com.peltadex.walk.widget.PwdEditText;

public class InputCommentDialog extends Dialog {

    private CustomScrollView customScrollView;
    private PwdEditText ed_pwd;
    private LinearLayout inputLayout;

    private OnInputFinishListener onInputFinishListener;

    public InputCommentDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
    }

    public InputCommentDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode is set before the content view is inflated, so the window shifts to keep the
        // focused field visible rather than being resized.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_layout);
        customScrollView = findViewById(R.id.custom_scrollview);
        customScrollView.setDialog(this);
        ed_pwd = findViewById(R.id.ed_pwd);
        inputLayout = findViewById(R.id.rl_1);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Filling the whole screen means presses above the input row still land in this window,
        // which is what lets dispatchTouchEvent treat them as outside taps.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(customScrollView);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                // Hiding the keyboard also closes the dialog, so the two disappear together.
                dismiss();
            }
        });
        ed_pwd.setOnInputFinishListener(new PwdEditText.OnInputFinishListener() {
            @Override
            public void onInputFinish(String str) {
                // With no listener registered, the finished text is dropped. The getter is read
                // when input finishes, so a listener set after show still receives it.
                if (getOnInputFinishListener() != null) {
                    getOnInputFinishListener().onInputFinish(str);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked. For example, with inputLayout at y=1200, a press at
        // y=300 dismisses, while one at y=1300 does not.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < (inputLayout.getY())) {
            dismiss();
        }

        // The event is still dispatched after a dismiss, so the views receive it as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show so the keyboard is requested to open together with the
        // dialog, still in pan mode.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    public OnInputFinishListener getOnInputFinishListener() {
        return onInputFinishListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Back, outside taps and keyboard close can each reach dismiss, so hideKeyboard may run more
        // than once.
        customScrollView.hideKeyboard();
    }

    public void setOnInputFinishListener(OnInputFinishListener l) {
        this.onInputFinishListener = l;
    }


    public interface OnInputFinishListener {
        void onInputFinish(String str);
    }
}
