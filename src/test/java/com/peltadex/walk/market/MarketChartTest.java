/*
 * Drives the market fragment's candle charts against the shared server. It covers the tab's
 * default line and the chart swap on a period button, and paging older candles in by dragging the
 * chart. It also covers refreshing trades, balance, period buttons and the newest candle from a
 * live frame and again on each return to the tab. Tests change fields of server.state that other
 * tests also read, so the one changed outside a test's own flow is put back after each test.
 */
package com.peltadex.walk.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.icechao.klinelib.view.KChartView;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.adapter.MyKlineAdapter;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;
import com.peltadex.walk.moudle.market.repository.response.Kline;
import com.peltadex.walk.websocket.WebSocketData;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState.Account;

public class MarketChartTest extends MarketTestBase {

    /**
     * Only the sliding test moves historyStart; server is shared by every test in the class, so it
     * is put back to 0 here whether or not the test passed.
     */
    @After
    public void wholeHistory() {
        server.state.historyStart = 0;
    }

    /**
     * Gap between the ids of the two newest candles. It is 60000 for the one-minute line and
     * 86400000 for the daily line: one minute and one day in milliseconds. Needs at least two
     * candles, otherwise get throws.
     */
    private static long spacing(MyKlineAdapter adapter) {
        List<Kline> candles = adapter.getDatas();
        return candles.get(candles.size() - 1).getId() - candles.get(candles.size() - 2).getId();
    }

    @Test
    public void chartLoadsTheTabsLineFromTheMarketHostAndPeriodButtonsReload() {
        // Reaches the market page through setCurrentPage rather than the tab click that openMarket
        // uses.
        startMain("8800000002").setCurrentPage(2, 3);
        MarketFragment market = main.marketFragment;
        waitFor(() -> market.getKLineChartAdapter1().getCount() == 200);
        assertEquals("btcusdt", market.getLineType());
        // The newest of the 200 candles must have a close above 10000, showing prices were filled
        // in and not only ids.
        assertEquals(60000L, spacing(market.getKLineChartAdapter1()));
        assertTrue(market.getKLineChartAdapter1().getItem(199).getClose() > 10000);

        // The 1d button loads into its own adapter and chart. kLineChartView4 is shown and
        // kLineChartView1 is only made INVISIBLE, so it keeps its place in the layout.
        market.getView().findViewById(R.id.rb_1d).performClick();
        waitFor(() -> market.getKLineChartAdapter4().getCount() == 200);
        assertEquals(86400000L, spacing(market.getKLineChartAdapter4()));
        assertEquals(View.VISIBLE, market.getView().findViewById(R.id.kLineChartView4).getVisibility());
        assertEquals(View.INVISIBLE, market.getView().findViewById(R.id.kLineChartView1).getVisibility());
    }

    /** Drags the chart towards older candles until it holds more than count of them, or for 40 steps. */
    private static void slide(KChartView chart, MyKlineAdapter candles, int count) {
        // One timestamp serves the down event and every move; each move's event time adds i ms.
        // The gesture starts near the left edge at mid-height, and each step moves 100 px to the
        // right, dragging the chart towards older candles.
        long t = SystemClock.uptimeMillis();
        float y = chart.getHeight() / 2f;
        float x = 10;
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Stops as soon as the adapter count differs from count, that is, once a page of older
        // candles has landed. If nothing loads, it ends after 40 steps, 4000 px in all.
        for (int i = 1; i <= 40 && candles.getCount() == count; i++) {
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x + i * 100, y, 0));
        }
    }

    @Test
    public void slidingToTheOldestCandleLoadsTheCandlesBeforeItUntilTheHistoryEnds() {
        MarketFragment market = openMarket("8800000002");
        MyKlineAdapter candles = market.getKLineChartAdapter1();
        waitFor(() -> candles.getCount() == 200);
        long oldest = candles.getItem(0).getId();
        KChartView chart = market.getView().findViewById(R.id.kLineChartView1);
        slide(chart, candles, 200);
        waitFor(() -> candles.getCount() == 400);
        // Worked: with 200 one-minute candles put in front, the new first id is oldest − 200 ×
        // 60000 = oldest − 12,000,000. At the join between index 199 and 200 the one-minute gap
        // still holds.
        assertEquals(oldest - 200 * 60000L, candles.getItem(0).getId());
        assertEquals(60000L, candles.getItem(200).getId() - candles.getItem(199).getId());

        // nothing older on the server: the page comes back empty and the chart stays as it is
        server.state.historyStart = candles.getItem(0).getId();
        slide(chart, candles, 400);
        // The latest dialog is the loading one for the older-page request. It must be showing
        // first and then close, so the empty reply was received and handled.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        assertEquals(400, candles.getCount());
    }

    @Test
    public void eachShowLoadsTradesAndBalanceAndFramesUpdatePricesAndTheLastCandle() {
        // Five period-button flags; the zeros in the second and fifth places go with rb_60m and
        // rb_1mon being hidden below.
        server.state.showK = "1,0,1,1,0";
        MarketFragment market = openMarket("8800000002");
        View view = market.getView();
        // At least two trade rows mean this show's trades request has returned before the panel is
        // checked.
        waitFor(() -> market.getAdapter().getData().size() >= 2);
        assertEquals(View.GONE, view.findViewById(R.id.rb_60m).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.rb_1d).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.rb_1mon).getVisibility());
        Account account = server.state.accountByPhone("8800000002");
        // Balance is shown with four decimals; Locale.US keeps the decimal point a dot whatever
        // the default locale.
        assertEquals(String.format(Locale.US, "%.4f", account.balance), ((TextView) view.findViewById(R.id.txt_banlance)).getText().toString());

        // Waiting for a different object than first waits for the next frame, not the one
        // openMarket already saw.
        WebSocketData first = market.getViewDataBinding().getWd();
        waitFor(() -> market.getViewDataBinding().getWd() != first);
        WebSocketData frame = market.getViewDataBinding().getWd();
        assertEquals("SYW", frame.getCh());
        assertEquals(frame.getCurrRp2(), market.getCurrPrice());
        assertEquals(frame.getCurrRp3(), ((TextView) view.findViewById(R.id.et_buy_price)).getText().toString());
        // The newest candle takes the frame's close; Kline holds it as a float, hence the cast and
        // the zero tolerance.
        Kline last = market.getKLineChartAdapter1().getItem(market.getKLineChartAdapter1().getCount() - 1);
        assertEquals((float) frame.getClose(), last.getClose(), 0f);

        // Changes both the period flags and the balance on the server, then leaves the market tab
        // and comes back. Both must be fetched again on this show, not only on the first.
        server.state.showK = "1,1,1,1,1";
        server.state.credit(account, 10, "Bonus", "bonus");
        String balance = String.format(Locale.US, "%.4f", account.balance);
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.rb_market).performClick();
        waitFor(() -> ((TextView) view.findViewById(R.id.txt_banlance)).getText().toString().equals(balance));
        waitFor(() -> view.findViewById(R.id.rb_60m).getVisibility() == View.VISIBLE);
    }
}
