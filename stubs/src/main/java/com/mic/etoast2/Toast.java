package com.mic.etoast2;

import android.content.Context;

/**
 * Stand-in for EToast2's Toast (not served by the registries): only the members this app calls, backed by
 * android.widget.Toast. The platform toast knows two lengths only, so a duration of 3 s or more shows the long one.
 */
public class Toast {

    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    /** @param durationMs how long the toast shows, in milliseconds */
    public static Toast makeText(Context context, CharSequence text, int durationMs) {
        int length = durationMs >= 3000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT;
        return new Toast(android.widget.Toast.makeText(context, text, length));
    }

    public void setText(CharSequence text) {
        toast.setText(text);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
