/*
 * Helpers the account-screen tests share, to set field text and to pick a security question.
 * Everything is static, and the private constructor stops instances.
 */
package com.peltadex.walk.login;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** What the account screens' tests share: typing, and choosing a security question. */
final class Screens {

    private Screens() {
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps txt_quetion to open the list and taps the question at index. */
    static void chooseQuestion(Activity activity, int index, Consumer<BooleanSupplier> waitFor) {
        activity.findViewById(R.id.txt_quetion).performClick();
        RecyclerView list = activity.findViewById(R.id.bank_lisk);
        // The list's items appear asynchronously, so the caller's wait is used until the holder at
        // index exists before it is tapped.
        waitFor.accept(() -> list.findViewHolderForAdapterPosition(index) != null);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
    }
}
