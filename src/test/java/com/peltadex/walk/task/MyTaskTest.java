/*
 * Exercises the my-tasks screens against the stub server: the paged list of an account's rigs,
 * collecting their output into the balance, the invite share, rigs that run out and move to
 * history, and the paged value-added records. Tests set up an account, its rigs and its daily
 * steps through TaskTestBase helpers and the server state, then build an activity and wait for its
 * data. Server days are moved with clockShift.
 */
package com.peltadex.walk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.databinding.ActivityMyTaskBinding;
import com.peltadex.walk.moudle.home.dialog.PosterDialog;
import com.peltadex.walk.moudle.task.activity.HistoryTaskActivity;
import com.peltadex.walk.moudle.task.activity.MyTaskActivity;
import com.peltadex.walk.moudle.task.activity.ValueAddedRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class MyTaskTest extends TaskTestBase {

    @After
    public void resetClock() {
        // clockShift lives in the shared server state, so a day shifted here would otherwise carry
        // into later tests.
        server.state.clockShift = 0;
    }

    private static MyTaskActivity myTasks(int type) {
        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The bound info and the list rows both arrive asynchronously, so the wait needs both
        // before the activity is returned.
        waitFor(() -> activity.getViewDataBinding().getMyTaskInfo() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String started(Activity activity) {
        // Consumes the next started intent, so calling this after each click checks that click's
        // start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void nextDay() {
        // One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
        server.state.clockShift += 24 * 3600 * 1000L;
    }

    @Test
    public void myTasksListTheRigsAndCollectTheirOutput() {
        Account account = login("8820000001", 0);
        rig(account, 2, 2);
        account.daySteps.put(server.state.today().minusDays(2), 4200);
        // One task 2 rig and eleven task 3 rigs make twelve rows, ten of them on the first page.
        for (int i = 0; i < 11; i++) rig(account, 3, 0);
        startApp();
        // With storage already granted, the invite click below goes straight to the poster dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyTaskActivity activity = myTasks(0);
        ActivityMyTaskBinding binding = activity.getViewDataBinding();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Index 11, the last row, is the task 2 rig that was seeded first.
        assertEquals(2, activity.getAdapter().getItem(11).getId());
        // The pending output comes with four decimals, and collecting it pays exactly 2.05.
        assertEquals("2.0500", binding.getMyTaskInfo().getExtract_amount());
        assertEquals(server.state.config.get("symbol"), binding.getRp());

        activity.findViewById(R.id.rb_income).performClick();
        // rb_income swaps the list's refresh layout for the sc panel, and rb_task later swaps
        // back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sc).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());
        activity.findViewById(R.id.bt_get).performClick();
        // The pending amount reads 0.0000 only after the server has paid it into the balance.
        waitFor(() -> "0.0000".equals(binding.getMyTaskInfo().getExtract_amount()));
        assertEquals(2.05, account.balance, 1e-9);

        activity.findViewById(R.id.bt_value_added).performClick();
        assertEquals(ValueAddedRecordActivity.class.getName(), started(activity));
        activity.findViewById(R.id.txt_next).performClick();
        assertEquals(HistoryTaskActivity.class.getName(), started(activity));
        activity.findViewById(R.id.iv_next).performClick();
        assertEquals(HistoryTaskActivity.class.getName(), started(activity));
        activity.findViewById(R.id.bt_invite).performClick();
        assertNotNull(shown(PosterDialog.class));
        activity.findViewById(R.id.rb_task).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void inviteWithoutStorageAccessSharesTheLink() {
        Account account = login("8820000006", 0);
        rig(account, 2, 0);
        startApp();
        MyTaskActivity activity = myTasks(1);
        activity.findViewById(R.id.bt_invite).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RxPermissions") != null);
        // The denial goes straight to the RxPermissions fragment, as if the user had refused the
        // system prompt.
        activity.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(0,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Without storage access the invite shares a text link built from the configured
        // invite_url, the account's invite code and the presenter's locale.
        assertEquals(server.state.config.get("invite_url") + account.inviteCode + "?locale=" + activity.myTaskPresenter.getLocale(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void outputIsPaidOncePerDay() {
        Account account = login("8820000002", 0);
        rig(account, 2, 1);
        // Yesterday's 4000 steps are paid once, as 2.05.
        account.daySteps.put(server.state.today().minusDays(1), 4000);
        MyTaskActivity activity = myTasks(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sc).getVisibility());
        activity.findViewById(R.id.bt_get).performClick();
        waitFor(() -> activity.getString(R.string.myTaskActivity_tips18).equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.bt_get).performClick();
        // A second collect on the same day gets the server's refusal text and leaves the balance
        // unchanged.
        waitFor(() -> "Nothing to collect yet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2.05, account.balance, 1e-9);

        account.daySteps.put(server.state.today(), 4000);
        // Today's steps become yesterday's after the shift, so collecting pays again: 2.05 + 2.05
        // = 4.1.
        nextDay();
        activity.findViewById(R.id.bt_get).performClick();
        waitFor(() -> account.balance > 2.05);
        assertEquals(4.1, account.balance, 1e-9);
    }

    @Test
    public void aRigThatRunsOutStopsProducing() {
        Account account = login("8820000003", 0);
        rig(account, 2, 59);
        rig(account, 3, 0);
        nextDay();
        account.daySteps.put(server.state.today(), 9000);
        MyTaskActivity activity = myTasks(0);
        // After the extra day only the task 3 rig is listed, and the pending 10.8000 is checked
        // with it as the sole row.
        assertEquals(1, activity.getAdapter().getItemCount());
        assertEquals(3, activity.getAdapter().getItem(0).getId());
        assertEquals("10.8000", activity.getViewDataBinding().getMyTaskInfo().getExtract_amount());
    }

    @Test
    public void historyListsTheRigsThatRanOut() {
        Account account = login("8820000004", 0);
        rig(account, 4, 91);
        rig(account, 2, 1);
        HistoryTaskActivity activity = Robolectric.buildActivity(HistoryTaskActivity.class).setup().get();
        waitFor(() -> activity.getAdapter().getItemCount() > 0);
        // Only the task 4 rig is in history, while the task 2 rig is still running.
        assertEquals(1, activity.getAdapter().getItemCount());
        assertEquals(4, activity.getAdapter().getItem(0).getId());
    }

    @Test
    public void valueAddedRecordsLoadPageByPage() {
        Account account = login("8820000005", 0);
        // Credits of 0.01 up to 0.12 are listed newest first, so index 11, the twelfth row, is the
        // first credit, 0.01.
        for (int i = 1; i <= 12; i++) server.state.credit(account, i / 100.0, "Value added", "increment");
        ValueAddedRecordActivity activity = Robolectric.buildActivity(ValueAddedRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("0.01", activity.getAdapter().getItem(11).getAmount());
    }
}
