/*
 * Exercises the trade side of the market fragment against the shared server. It covers panel
 * switching and buying by tiers through the order countdown into the payment screen. It also
 * covers the countdown when Main is closed, the prompt for missing payment details, and selling
 * with its fee, proceeds and refusals. Each test starts from openMarket, types into the fragment's
 * fields and clicks bt_buy_sell. It then checks the dialog that appears, the activities that were
 * started, and the orders and balances recorded in server.state.
 */
package com.peltadex.walk.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.activity.BuyActivity;
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity;
import com.peltadex.walk.moudle.market.dialog.MarketTispsDialog;
import com.peltadex.walk.moudle.market.dialog.OrderWaitDialog;
import com.peltadex.walk.moudle.market.dialog.SellDialog;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;
import com.peltadex.walk.moudle.mine.activity.ReceivePaymentActivity;
import com.peltadex.walk.moudle.web.WebActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;
import stubserver.ServerState.Order;

public class MarketTradeTest extends MarketTestBase {

    /**
     * Text of the TextView with id under root; throws if the view is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The latest dialog Robolectric has seen; it may already be dismissed, so callers check its
     * type or whether it is showing.
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsSwitchBetweenTradesPanelAndIntroductionAndBuySellSwitchThePanel() {
        View view = openMarket("8800000002").getView();
        // The buy/sell panel is what the market first shows, in buy mode.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_buy_sell).getVisibility());
        assertEquals("Buy SYW", text(view, R.id.txt_buy_or_sell));
        view.findViewById(R.id.rb_trade).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_trade).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_buy_sell).getVisibility());

        // The introduction tab shows the web view on the introduce page with the English locale
        // and hides the trades panel.
        view.findViewById(R.id.rb_introduce).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.web).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_trade).getVisibility());
        assertEquals("https://service.invalid/introduce?locale=en",
                shadowOf((WebView) view.findViewById(R.id.web)).getLastLoadedUrl());

        // Sell brings the buy/sell panel back from any tab and swaps buy rows for sell rows:
        // ll_sell2 and ll_sell6 are shown and ll_buy2 is hidden. Buy swaps them back.
        view.findViewById(R.id.txt_sell).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_buy_sell).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.web).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_sell2).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_sell6).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_buy2).getVisibility());
        assertEquals("Sell SYW", text(view, R.id.txt_buy_or_sell));

        view.findViewById(R.id.txt_buy).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_buy2).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_sell6).getVisibility());
        assertEquals("Buy SYW", text(view, R.id.txt_buy_or_sell));
    }

    @Test
    public void buyingFillsTiersPlacesTheOrderAndPaysItThroughTheChosenChannel() {
        MarketFragment market = openMarket("8800000002");
        View view = market.getView();
        view.findViewById(R.id.txt_buy).performClick();
        ((EditText) view.findViewById(R.id.et_buy_number)).setText("700");
        // tiers from the largest: 1000 does not fit, 500 x1 (6.5 a day), 100 x2 (1.2 a day each)
        RecyclerView tiers = view.findViewById(R.id.rc_task);
        // One row per tier size used, 500 and 100, with the 100 row counting twice.
        assertEquals(2, tiers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tiers.getVisibility());
        double price = Double.parseDouble(market.getCurrPrice());
        // Daily income is 6.5 + 2 × 1.2 = 8.9, shown as "8.90 SYW" with more text after it. The
        // total is 700 × the current price at two decimals.
        assertTrue(text(view, R.id.txt_total_income).startsWith("8.90 SYW"));
        assertEquals("$ " + String.format(Locale.US, "%.2f", price * 700), text(view, R.id.txt_total));

        // Placing the order opens OrderWaitDialog. The server records the order first in orders,
        // with the typed quantity and the current price.
        view.findViewById(R.id.bt_buy_sell).performClick();
        waitFor(() -> latestDialog() instanceof OrderWaitDialog);
        Order order = server.state.orders.get(0);
        assertEquals(700, order.qty, 0);
        assertEquals(price, order.price, 0);
        // One second past buyMatchSeconds lets the dialog's countdown finish. Main then opens
        // BuyActivity with the order number and the quantity as text.
        advance(Duration.ofSeconds(server.state.buyMatchSeconds + 1));
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(order.orderno, buy.getStringExtra("orderno"));
        assertEquals("700", buy.getStringExtra("number"));

        // The pay screen prefills the account's phone and offers three channels.
        BuyActivity pay = Robolectric.buildActivity(BuyActivity.class, buy).setup().get();
        RecyclerView channels = pay.findViewById(R.id.bank_lisk);
        waitFor(() -> channels.getAdapter().getItemCount() == 3);
        assertEquals("8800000002", text(pay.getWindow().getDecorView(), R.id.ed_phone));
        // Measure and layout give the RecyclerView its view holders; without them
        // findViewHolderForAdapterPosition returns null. Row 1 is what leads to EWALLET being
        // recorded below.
        channels.measure(0, 0);
        channels.layout(0, 0, 1000, 1000);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) pay.findViewById(R.id.ed_name)).setText("Walker Two");
        ((EditText) pay.findViewById(R.id.ed_email)).setText("two@walk.invalid");
        // Paying finishes BuyActivity and opens WebActivity on the server's pay page for this
        // order. The server keeps the channel and email and sets status 1.
        pay.findViewById(R.id.bt_buy).performClick();
        waitFor(pay::isFinishing);
        Intent web = shadowOf(pay).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "pay/page/" + order.orderno, web.getStringExtra("url"));
        assertEquals("EWALLET", order.channel);
        assertEquals("two@walk.invalid", order.email);
        assertEquals(1, order.status);
    }

    @Test
    public void closingTheMarketDuringTheOrderCountdownOpensNoPaymentScreen() {
        View view = openMarket("8800000002").getView();
        view.findViewById(R.id.txt_buy).performClick();
        ((EditText) view.findViewById(R.id.et_buy_number)).setText("100");
        view.findViewById(R.id.bt_buy_sell).performClick();
        waitFor(() -> latestDialog() instanceof OrderWaitDialog);
        Dialog countdown = latestDialog();
        // Main goes through pause, stop and destroy while the countdown dialog is still up.
        mainController.pause().stop().destroy();
        // the system's part: a destroyed screen's dialog windows are removed
        main.getWindowManager().removeViewImmediate(countdown.getWindow().getDecorView());
        // Runs past the match time, then drains every activity Main started; none may be
        // BuyActivity. The loop also passes when nothing was started at all.
        advance(Duration.ofSeconds(server.state.buyMatchSeconds + 1));
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(new ComponentName(main, BuyActivity.class).equals(started.getComponent()));
        }
    }

    @Test
    public void buyingWithoutPaymentDetailsLeadsToThem() {
        View view = openMarket("8800000001").getView();
        view.findViewById(R.id.txt_buy).performClick();
        ((EditText) view.findViewById(R.id.et_buy_number)).setText("100");
        view.findViewById(R.id.bt_buy_sell).performClick();
        // For this account the buy click brings MarketTispsDialog instead of the countdown. Its
        // bt_setting button opens ReceivePaymentActivity.
        waitFor(() -> latestDialog() instanceof MarketTispsDialog);
        latestDialog().findViewById(R.id.bt_setting).performClick();
        assertEquals(ReceivePaymentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sellingComputesFeeAndProceedsAndPlacesTheOrder() {
        MarketFragment market = openMarket("8800000002");
        View view = market.getView();
        Account account = server.state.accountByPhone("8800000002");
        // account is the server's own object, so reading balance after the sell shows the
        // server-side debit.
        double balance = account.balance;
        view.findViewById(R.id.txt_sell).performClick();
        ((EditText) view.findViewById(R.id.et_sell_number)).setText("50");
        double price = Double.parseDouble(market.getCurrPrice());
        // fee 0.02 x 50 = 1 SYW; proceeds 50 x price less the fee's value
        assertEquals("1.00 SYW", text(view, R.id.txt_shouxufei));
        // Worked: 50 × price − 1 × price = 49 × price, shown at two decimals.
        assertEquals("$ " + String.format(Locale.US, "%.2f", price * 49), text(view, R.id.txt_shouyi));
        ((EditText) view.findViewById(R.id.et_pwd_sell)).setText("123456");
        // The trade password goes with the order. On success SellDialog appears, the 50 coins
        // leave the balance at once, the order is a sell with fee 1, and the quantity field is
        // emptied.
        view.findViewById(R.id.bt_buy_sell).performClick();
        waitFor(() -> latestDialog() instanceof SellDialog);
        assertEquals(balance - 50, account.balance, 1e-9);
        Order order = server.state.orders.get(0);
        assertEquals(false, order.buy);
        assertEquals(1, order.fee, 0);
        assertEquals("", text(view, R.id.et_sell_number));

        latestDialog().findViewById(R.id.ll_order_record).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderRecordActivity.class.getName(), next.getComponent().getClassName());
        // SellDialog's order-record link passes type "1", the same value OrderTest passes as
        // orderType for sell orders.
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void sellIsRefusedOnAWrongTradePasswordOrAShortBalance() {
        View view = openMarket("8800000002").getView();
        Account account = server.state.accountByPhone("8800000002");
        double balance = account.balance;
        int orders = server.state.orders.size();
        view.findViewById(R.id.txt_sell).performClick();
        ((EditText) view.findViewById(R.id.et_sell_number)).setText("50");
        ((EditText) view.findViewById(R.id.et_pwd_sell)).setText("999999");
        // A wrong password is refused with a toast. The next quantity is far above the balance and
        // is refused the same way.
        view.findViewById(R.id.bt_buy_sell).performClick();
        waitFor(() -> "Wrong trade password".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) view.findViewById(R.id.et_sell_number)).setText("100000");
        ((EditText) view.findViewById(R.id.et_pwd_sell)).setText("123456");
        view.findViewById(R.id.bt_buy_sell).performClick();
        waitFor(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal changed the balance or added an order.
        assertEquals(balance, account.balance, 0);
        assertEquals(orders, server.state.orders.size());
    }
}
