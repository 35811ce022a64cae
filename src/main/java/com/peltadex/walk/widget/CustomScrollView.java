/*
 * Keeps the dialog given by setDialog. hideKeyboard uses that dialog's focused view to choose the
 * window token the keyboard is hidden from. Scrolling is the plain ScrollView's.
 */
package com.peltadex.walk.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

/**
 * The scrolling body of an input dialog; when the dialog goes it takes the soft keyboard down.
 */
public class CustomScrollView extends ScrollView {

    private Dialog dialog;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The dialog this view belongs to. */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Hides the soft keyboard of the dialog's window and lets go of the dialog; a second call does
     * nothing more.
     */
    public void hideKeyboard() {
        if (dialog == null) {
            return;
        }
        View focus = dialog.getCurrentFocus();
        // getSystemService may return null, so the hide call is skipped in that case.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Falls back to this view's own token when nothing in the dialog has focus.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : getWindowToken(), 0);
        }
        dialog = null;
    }
}
