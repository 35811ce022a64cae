/*
 * Checks the order list and order details screens by putting orders straight into server.state and
 * then opening the activity. Tests pass the match and pay windows either by moving the server's
 * clock with clockShift or by backdating created. details builds the screen from an order number
 * and a "0"/"1" type, and status reads its status line. sell mirrors the app's debit, so balances
 * can be compared after a cancel. Some tests set clockShift, and the @After puts it back to 0.
 */
package com.peltadex.walk.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.activity.BuyActivity;
import com.peltadex.walk.moudle.market.activity.OrderDetailsActivity;
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity;
import com.peltadex.walk.moudle.market.dialog.FeeTispsDialog;
import com.peltadex.walk.moudle.web.WebActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;
import stubserver.ServerState.Order;

public class OrderTest extends MarketTestBase {

    @After
    public void resetClock() {
        server.state.clockShift = 0;
    }

    private static ActivityController<OrderDetailsActivity> details(Order order) {
        // orderType is "0" for a buy order and "1" for a sell order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderno", order.orderno).putExtra("orderType", order.buy ? "0" : "1");
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
    }

    private static String status(OrderDetailsActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_tatus)).getText().toString();
    }

    /** A sell order of qty placed now, its coins taken from the balance as pay/applyBill does. */
    private static Order sell(Account account, double qty) {
        // The debit comes first, as a credit of −qty; with qty 0 only the order is added.
        server.state.credit(account, -qty, "Sell SYW", "sell");
        return server.state.newOrder(account, false, qty, 750);
    }

    @Test
    public void ordersListBuyAndSellPagesAndARowOpensItsDetails() {
        Account account = login("8800000003");
        // Twelve buy orders with quantities 10 to 21 at price 750, plus one sell; the list opens
        // on buy orders.
        for (int i = 0; i < 12; i++) server.state.newOrder(account, true, 10 + i, 750);
        Order sold = sell(account, 0);
        OrderRecordActivity orders = Robolectric.buildActivity(OrderRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderRecordActivity.class)).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // The first page holds 10. Scrolling far past the end loads the last 2, making 12. The 100
        // ms advance first runs main-looper tasks due in that time.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        advance(Duration.ofMillis(100));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // The sell tab shows only the one sell order. Its row opens details with that order's
        // number and type "1".
        orders.findViewById(R.id.rb_sell).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        advance(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sold.orderno, next.getStringExtra("orderno"));
        assertEquals("1", next.getStringExtra("orderType"));
    }

    @Test
    public void buyOrderDetailsContinuePaymentOrReturnToChoosingHowToPay() {
        Account account = login("8800000002");
        Order order = server.state.newOrder(account, true, 20, 750);
        // Backdating created by one second past buyMatchSeconds, in ms, puts the order past
        // matching. Details then show it waiting for payment, with bt_pay visible.
        order.created -= (server.state.buyMatchSeconds + 1) * 1000L;
        OrderDetailsActivity activity = details(order).get();
        waitFor(() -> status(activity).equals("Waiting for payment"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_pay).getVisibility());

        activity.findViewById(R.id.txt_fee).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeeTispsDialog);

        // no payment channel chosen yet: 433 reopens the buy screen
        activity.findViewById(R.id.bt_pay).performClick();
        // The start happens later, so the test waits for it. It opens BuyActivity with the order
        // number and quantity "20", and the latest dialog is no longer showing.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(order.orderno, buy.getStringExtra("orderno"));
        assertEquals("20", buy.getStringExtra("number"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With a channel set on the server, the same button finishes the screen and opens the pay
        // page in WebActivity.
        order.channel = "QRIS";
        activity.findViewById(R.id.bt_pay).performClick();
        waitFor(activity::isFinishing);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "pay/page/" + order.orderno, web.getStringExtra("url"));
    }

    @Test
    public void pendingSellOrderIsCancelledAndItsCoinsReturn() {
        Account account = login("8800000002");
        // Balance before the sell; the sell takes 30, and the cancel must give all 30 back.
        double balance = account.balance;
        Order order = sell(account, 30);
        OrderDetailsActivity activity = details(order).get();
        // 22050 matches 30 × 750 = 22500 less 2%, that is 450.
        waitFor(() -> status(activity).endsWith(" 22050 pending"));
        // For a pending sell order bt_pay cancels it: the screen finishes, the order's status is
        // -1 and the coins are back.
        activity.findViewById(R.id.bt_pay).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Order cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, order.status);
        assertEquals(balance, account.balance, 1e-9);
    }

    @Test
    public void cancellingASellOrderThatWasMatchedMeanwhileIsRefused() {
        Account account = login("8800000002");
        Order order = sell(account, 30);
        // Read after the sell's debit; a refused cancel must leave the balance here.
        double balance = account.balance;
        OrderDetailsActivity activity = details(order).get();
        waitFor(() -> status(activity).endsWith(" 22050 pending"));
        // Moves server time one second past sellMatchSeconds after the screen has loaded. The
        // screen still offers the cancel, but the server has already matched the order by the time
        // the request arrives.
        server.state.clockShift = (server.state.sellMatchSeconds + 1) * 1000L;
        activity.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> "This order can no longer be cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open and the order keeps status 1.
        assertFalse(activity.isFinishing());
        assertEquals(1, order.status);
        assertEquals(balance, account.balance, 0);
    }

    @Test
    public void buyOrderMovesFromMatchingToAwaitingPaymentToExpired() {
        Account account = login("8800000002");
        Order order = server.state.newOrder(account, true, 20, 750);
        ActivityController<OrderDetailsActivity> controller = details(order);
        OrderDetailsActivity activity = controller.get();
        // A new order is still matching: the status shows the quantity pending and there is no pay
        // button.
        waitFor(() -> status(activity).equals("20 SYW pending"));
        assertEquals(View.GONE, activity.findViewById(R.id.bt_pay).getVisibility());

        // Shifting server time past matching and cycling pause and resume makes the screen fetch
        // the order again and show the payment countdown.
        server.state.clockShift = (server.state.buyMatchSeconds + 1) * 1000L;
        controller.pause().resume();
        waitFor(() -> status(activity).equals("Waiting for payment"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_countdown).getVisibility());

        // the countdown runs out two seconds after the pay window and fetches the order again
        server.state.clockShift += server.state.payWindowSeconds * 1000L;
        // Both clocks must move. clockShift makes the server treat the pay window as passed, and
        // the looper advance lets the app's countdown reach its end.
        advance(Duration.ofSeconds(server.state.payWindowSeconds + 2));
        waitFor(() -> status(activity).equals("The order has expired"));
        assertEquals(View.GONE, activity.findViewById(R.id.bt_pay).getVisibility());
    }
}
