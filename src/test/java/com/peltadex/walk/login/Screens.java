package com.peltadex.walk.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.splash.SplashActivity;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;

/** What the account screens' tests share: the app's start, typing, and choosing a security question. */
final class Screens {

    private Screens() {
    }

    /** The app starts at SplashActivity, which stores the server's config (questions, default invite code). */
    static void start(Consumer<BooleanSupplier> waitFor) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor.accept(() -> shadowOf(splash).getNextStartedActivity() != null);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps txt_quetion to open the list and taps the question at index. */
    static void chooseQuestion(Activity activity, int index, Consumer<BooleanSupplier> waitFor) {
        activity.findViewById(R.id.txt_quetion).performClick();
        RecyclerView list = activity.findViewById(R.id.bank_lisk);
        waitFor.accept(() -> list.findViewHolderForAdapterPosition(index) != null);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
    }
}
