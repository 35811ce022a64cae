/*
 * Gives the mine tests a started, logged-in app backed by the stub server, plus synthetic vertical
 * drags that drive a refresh layout's pull-down and pull-up gestures. Each test calls loggedIn
 * before building any screen.
 */
package com.peltadex.walk.mine;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.bean.User;

import stubserver.ServerState.Account;

/** Base of the mine tests: a started, logged-in app and the list gestures. */
abstract class MineTestBase extends StubServerTest {

    /** The app as its user has it: the splash stored the config, and the login left the seed account's User. */
    static Account loggedIn(String phone) {
        startApp();
        return logIn(server.state.accountByPhone(phone));
    }

    /** Flings the list to its end and pulls up there: one load of the next page. */
    static void loadMore(View refreshLayout, RecyclerView list) {
        // RecyclerView stops at its last row, so this oversized offset simply reaches the end, and
        // the following pull-up then counts as loading more.
        list.scrollBy(0, 100000);
        drag(refreshLayout, 0.9f, 0.1f);
    }

    /** Pulls the top of the list down. */
    static void pullDown(View refreshLayout) {
        drag(refreshLayout, 0.1f, 0.9f);
    }

    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y0 = view.getHeight() * from, y1 = view.getHeight() * to;
        // Each step pairs an action with an index that sets both its time and position: down at
        // from, a move halfway, a move at to, then up at to, 10 ms apart. On a 1000 px view,
        // loadMore goes 900, 500, 100, 100.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_UP, 2}}) {
            MotionEvent e = MotionEvent.obtain(t, t + step[1] * 10, step[0], x, y0 + (y1 - y0) * step[1] / 2, 0);
            view.dispatchTouchEvent(e);
            // The event is used only for this one dispatch, so it goes back to the pool at once.
            e.recycle();
        }
    }
}
