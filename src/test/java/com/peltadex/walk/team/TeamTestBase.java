/*
 * Gives the team tests a logged-in account after the splash has stored the server's config,
 * invitees chained by invite code, reads of that stored config, and synthetic drags on the refresh
 * layout. loadMore uses OkHttp's dispatcher going idle as its sign that the page request has
 * ended, then waits a little longer for the answer to reach the main thread.
 */
package com.peltadex.walk.team;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.R;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.utils.cache.SPUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Dispatcher;

import stubserver.ServerState.Account;

/** The team screens' tests: the app has its config (from the splash screen) and a logged-in account. */
abstract class TeamTestBase extends StubServerTest {

    /** Starts the app as its user does, so the splash screen stores the config, then logs account in. */
    static Account startAs(Account account) {
        startApp();
        return logIn(account);
    }

    /** A new account registered with inviter's invite code. */
    static Account invitedBy(Account inviter) {
        // The phone number is "87" followed by the nanosecond clock reduced to at most nine
        // digits, so each call normally gets a number not used before.
        String phone = "87" + (System.nanoTime() % 1000000000L);
        return server.state.register(phone, "walk1234", "123456", "Your first school?", "green", inviter.inviteCode, null);
    }

    static String config(String key) {
        return SPUtils.getInstance("config").getString(key);
    }

    /** Pulls the list up to load more, and waits until the page it asked for has come back to the screen. */
    static void loadMore(Activity screen) {
        Dispatcher calls = CustomizesApplication.getApplication().getAppComponent().okHttpClient().dispatcher();
        AtomicBoolean answered = new AtomicBoolean();
        // The dispatcher calls this back when it has no running or queued calls, so answered turns
        // true only after the load-more request has ended.
        calls.setIdleCallback(() -> answered.set(true));
        // A negative dy drags upward from near the bottom, the load-more gesture.
        drag(screen.findViewById(R.id.refreshLayout), -400);
        waitFor(answered::get);
        // Cleared so that later calls made by other steps do not touch this flag.
        calls.setIdleCallback(null);
        // the answer is handed to the main thread as its call ends
        long handedOn = System.currentTimeMillis() + 200;
        waitFor(() -> System.currentTimeMillis() > handedOn);
    }

    /** A finger dragged 400 px over view: down (dy > 0) pulls to refresh, up (dy < 0) loads more. */
    static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        // A downward drag starts 10 px from the top and an upward one starts 10 px from the
        // bottom, so the finger always starts inside the view at the end opposite to its travel.
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight moves, 10 ms apart, split dy into equal steps. For dy = -400 the finger rises 50
        // px per step, and the UP event lands at y + dy at 100 ms.
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 8f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
