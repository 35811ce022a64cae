package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Stand-in for the androidx.databinding runtime's text view adapters (not served by the
 * registries): only the members this app calls.
 */
public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text only when it differs, so an unchanged EditText keeps its cursor. Plain text
     * compares by characters, styled text also by its spans; null counts as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        boolean same = text instanceof Spanned
                ? text.equals(oldText)
                : (text == null ? "" : text).toString().equals(oldText == null ? "" : oldText.toString());
        if (!same) {
            view.setText(text);
        }
    }

    /** Replaces the left compound drawable at its intrinsic size, keeping the other three. */
    public static void setDrawableLeft(TextView view, Drawable left) {
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
    }
}
