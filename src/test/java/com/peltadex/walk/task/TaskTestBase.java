/*
 * Gives the task tests a freshly registered account whose session the app holds, optionally
 * credited, and a main screen reached through startApp's splash the way a user reaches it. Rigs
 * are placed directly into an account's list on the server. The list helpers poll through waitFor,
 * so rows that load asynchronously are on screen before a test acts on them.
 */
package com.peltadex.walk.task;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState.Account;
import stubserver.ServerState.Rig;

/** Shared steps of the task tests: an account logged in on the app, and the app started through its splash. */
abstract class TaskTestBase extends StubServerTest {

    /** Registers a new account on the server and keeps its session in the app, as the login screen does. */
    static Account login(String phone, double balance) {
        Account account = server.state.register(phone, "walk1234", "123456", "Q?", "A", null, null);
        // A zero or negative balance skips the credit, so the account starts with no bonus entry
        // at all.
        if (balance > 0) server.state.credit(account, balance, "Welcome bonus", "bonus");
        return logIn(account);
    }

    /**
     * Builds MainActivity from the intent the splash hands on, so it keeps that intent's extras;
     * the web socket service is hosted before the activity is set up.
     */
    static MainActivity startMain() {
        Intent next = startApp();
        hostWebSocketService();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** A rig of the catalogue the account holds since the given number of days. */
    static Rig rig(Account account, int taskId, int daysAgo) {
        Rig rig = new Rig();
        rig.task = server.state.task(taskId);
        rig.start = server.state.today().minusDays(daysAgo);
        // Index 0 makes the new rig the first in the account's list.
        account.rigs.add(0, rig);
        return rig;
    }

    /** Swipes a list to its end, which asks the refresh layout around it for the next page. */
    static void scrollToEnd(RecyclerView list) {
        waitFor(() -> list.getChildCount() > 0);
        // A 100000 px offset is larger than any list's content, and RecyclerView clamps the
        // scroll, so this always lands on the last row.
        list.scrollBy(0, 100000);
    }

    /** Clicks a view of a list row, scrolling the row into view first. */
    static void clickInRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(id).performClick();
    }

    /** The last dialog of the given kind shown (loading dialogs come and go in between). */
    static <T extends Dialog> T shown(Class<T> kind) {
        T found = null;
        // Every match overwrites found, so the last matching dialog wins; with no match the result
        // is null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (kind.isInstance(dialog)) found = kind.cast(dialog);
        return found;
    }
}
