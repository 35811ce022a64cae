/*
 * Tests the task tab inside MainActivity: its list of rigs, the new-user gift overlay and dialog,
 * exchanging a rig for balance, and the links to my tasks and to the market tab. Each test logs in
 * an account with a starting balance through TaskTestBase, starts MainActivity, and switches to
 * page 1. It then waits until the list shows every server task and the user info is cached.
 * Results are read from the stub server account, the next started intent, the pager page and the
 * shown dialogs.
 */
package com.peltadex.walk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.task.activity.MyTaskActivity;
import com.peltadex.walk.moudle.task.adapter.TaskAdapter;
import com.peltadex.walk.moudle.task.dialog.ExchangeTaskDialog;
import com.peltadex.walk.moudle.task.dialog.NewGiftTispsDialog;
import com.peltadex.walk.moudle.task.dialog.TaskTispsDialog;
import com.peltadex.walk.moudle.task.repository.response.Task;
import com.peltadex.walk.moudle.web.WebActivity;
import com.peltadex.walk.utils.cache.UserInfoSPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class TaskTabTest extends TaskTestBase {

    /** Opens the task tab and waits until its rigs and the account's details are loaded. */
    private static View taskTab(MainActivity main) {
        // Page 1 of the pager is the task fragment, and the wait expects every server task to
        // arrive in one load.
        main.setCurrentPage(1);
        View tab = main.getTaskFragment().getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == server.state.tasks.size() && UserInfoSPUtils.getUserInfo() != null);
        return tab;
    }

    private static Task taskAt(RecyclerView list, int position) {
        return ((TaskAdapter) list.getAdapter()).getItem(position);
    }

    private static String started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The class name and the type extra, -1 when absent, are joined so one string checks both.
        return intent.getComponent().getClassName() + ":" + intent.getIntExtra("type", -1);
    }

    @Test
    public void taskTabListsTheRigsAndReceivesTheNewUserGift() {
        Account account = login("8810000001", 0);
        MainActivity main = startMain();
        View tab = taskTab(main);
        View overlay = tab.findViewById(R.id.bg_new);
        // An account that has not yet received the gift is shown the bg_new overlay.
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Tapping the overlay hides iv_get, and the next refresh brings the overlay back while the
        // gift is still unclaimed.
        overlay.performClick();
        assertEquals(View.GONE, tab.findViewById(R.id.iv_get).getVisibility());
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);

        // Claiming records the gift on the server and gives the account a task 1 rig, after which
        // the overlay stays hidden.
        tab.findViewById(R.id.iv_get).performClick();
        waitFor(() -> overlay.getVisibility() == View.GONE);
        assertTrue(account.giftReceived);
        assertEquals(1, account.rigs.get(0).task.id);

        tab.findViewById(R.id.txt_next).performClick();
        assertEquals(MyTaskActivity.class.getName() + ":0", started(main));
        tab.findViewById(R.id.iv_next).performClick();
        assertEquals(MyTaskActivity.class.getName() + ":0", started(main));
        // bt_buy moves the pager to page 2 with the market's rb_buy_sell checked.
        tab.findViewById(R.id.bt_buy).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(((RadioButton) main.getMarketFragment().getView().findViewById(R.id.rb_buy_sell)).isChecked());
    }

    @Test
    public void rowButtonsExchangeRigsOrLeadToBuying() {
        // With 150 to spend, row 0 claims the gift rig, row 1's exchange leaves 50, and row 2
        // leads to the market.
        Account account = login("8810000002", 150);
        MainActivity main = startMain();
        RecyclerView list = taskTab(main).findViewById(R.id.recyclerView);

        clickInRow(list, 0, R.id.bt_buy);
        waitFor(() -> taskAt(list, 0).isBuyFinish());
        assertTrue(account.giftReceived);
        clickInRow(list, 0, R.id.bt_buy);
        // Once row 0 is bought, clicking it again only shows tips13.
        assertEquals(main.getString(R.string.taskFragment_tips13), ShadowToast.getTextOfLatestToast());

        clickInRow(list, 1, R.id.bt_buy);
        ExchangeTaskDialog exchange = shown(ExchangeTaskDialog.class);
        exchange.findViewById(R.id.bt_exchange).performClick();
        waitFor(() -> account.rigs.size() == 2);
        assertFalse(exchange.isShowing());
        // rigs.get(0) is the newest rig, the exchanged task 2, ahead of the gift's task 1 rig.
        assertEquals(2, account.rigs.get(0).task.id);
        assertEquals(50, account.balance, 0.001);

        clickInRow(list, 2, R.id.bt_buy);
        shown(TaskTispsDialog.class).findViewById(R.id.bt_trade).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // Going to the market from row 2 bought nothing, so the rig count is unchanged.
        assertEquals(2, account.rigs.size());
    }

    @Test
    public void serverRefusesAnExchangeTheBalanceNoLongerCovers() {
        Account account = login("8810000003", 100);
        RecyclerView list = taskTab(startMain()).findViewById(R.id.recyclerView);
        // The balance falls to 40 after the list loaded, so the app still offers the exchange and
        // only the server can refuse it.
        server.state.credit(account, -60, "Spent elsewhere", "buy");

        clickInRow(list, 1, R.id.bt_buy);
        shown(ExchangeTaskDialog.class).findViewById(R.id.bt_exchange).performClick();
        waitFor(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(account.rigs.isEmpty());
        // The refusal leaves the rigs and the balance as they were.
        assertEquals(40, account.balance, 0.001);
    }

    @Test
    public void newUserGiftDialogOpensTheIncomeCalculatorOrCloses() {
        login("8810000004", 0);
        MainActivity main = startMain();
        // A new account meets this dialog on start, and confirming it closes the dialog and opens
        // WebActivity at popup_url with the presenter's locale.
        NewGiftTispsDialog gift = shown(NewGiftTispsDialog.class);
        gift.findViewById(R.id.btn_confirm).performClick();
        assertFalse(gift.isShowing());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.state.config.get("popup_url") + "?locale=" + main.getMainPresenter().getLocale(), web.getStringExtra("url"));

        // Shown again by hand to test the close path.
        main.showNewGiftDialog();
        NewGiftTispsDialog again = shown(NewGiftTispsDialog.class);
        again.findViewById(R.id.iv_close).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void giftAnimationIsShown() {
        login("8810000005", 0);
        MainActivity main = startMain();
        View tab = taskTab(main);
        SimpleDraweeView gif = tab.findViewById(R.id.gif);
        assertEquals(View.VISIBLE, gif.getVisibility());
        // A set controller shows the drawee was given the animation to load.
        assertNotNull(gif.getController());
    }
}
