/*
 * Checks the live market feed in two ways. On the home tab, websocket frames from the stub server
 * must fill the rows and header prices, each compared with the server's own price within 1 %. Used
 * directly, WsManager must open, reconnect exactly once after its socket is cancelled, and stay
 * disconnected after stopConnect.
 */
package com.peltadex.walk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.websocket.WebSocketData;
import com.peltadex.walk.websocket.wsmanager.WsManager;
import com.peltadex.walk.websocket.wsmanager.listener.WsStatusListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MarketFeedTest extends HomeTestBase {

    /** price is the server's current price of market within 1 %. */
    private static void assertNear(String market, double price) {
        double now = server.state.price(market, server.state.now());
        // The price moves with time between the frame and this check, so the test allows strictly
        // less than 1 % of the current price; at 100, anything above 99 and below 101 passes.
        assertTrue(market + ": " + price + " vs " + now, Math.abs(price - now) < now * 0.01);
    }

    @Test
    public void marketFramesFillTheHomeRowsAndHeaderPrices() {
        login("8800000131");
        HomeFragment home = openMain().getHomeFragment();
        View header = home.requireView();
        List<WebSocketData> rows = home.getHomeAdapter().getData();
        // Frames arrive separately, so the test waits until all three header prices are set and
        // every row has a positive close.
        waitFor(() -> !text(header, R.id.txt_wsc_price).isEmpty() && !text(header, R.id.txt_btc_price).isEmpty()
                && !text(header, R.id.txt_eth_price).isEmpty() && rows.stream().allMatch(row -> row.getClose() > 0));

        assertEquals("BTC ETH LTC", rows.get(0).getCh() + " " + rows.get(1).getCh() + " " + rows.get(2).getCh()); // config markets
        String[] markets = {"btcusdt", "ethusdt", "ltcusdt"};
        for (int i = 0; i < 3; i++) assertNear(markets[i], rows.get(i).getClose());
        assertNear("btcusdt", Double.parseDouble(text(header, R.id.txt_btc_price)));
        assertNear("ethusdt", Double.parseDouble(text(header, R.id.txt_eth_price)));
        // The txt_wsc_price field is compared against the mybusdt market.
        assertNear("mybusdt", Double.parseDouble(text(header, R.id.txt_wsc_price)));
        assertTrue(text(header, R.id.txt_rp1).startsWith("≈$ "));
    }

    @Test
    public void wsManagerConnectsAgainAfterTheConnectionDrops() {
        AtomicInteger opened = new AtomicInteger();
        AtomicInteger reconnects = new AtomicInteger();
        // The scheme is swapped from http to ws (https would become wss). Retries use an interval
        // of 100 and a max time of 1000, as the builder names them.
        WsManager feed = new WsManager.Builder(RuntimeEnvironment.getApplication())
                .wsUrl(server.url().replaceFirst("^http", "ws") + "ws?token=").needReconnect(true)
                .setReconnnectInterval(100).setReconnnectIMaxTime(1000).build();
        feed.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onOpen(Response response) {
                opened.incrementAndGet();
            }

            @Override
            public void onReconnect() {
                reconnects.incrementAndGet();
            }
        });
        feed.startConnect();
        waitFor(() -> opened.get() == 1 && feed.isWsConnected());

        feed.getWebSocket().cancel(); // the connection drops
        // Waiting for RECONNECT first means the delayed retry is already queued when the clock
        // moves.
        waitFor(() -> feed.getCurrentStatus() == WsManager.RECONNECT);
        pass(100); // the reconnect interval
        // A second open shows that a new socket was made.
        waitFor(() -> opened.get() == 2 && feed.isWsConnected());

        feed.stopConnect(); // closed on purpose: no new attempt
        // A full max time of virtual clock passes, which would fire any retry still queued.
        pass(1000);
        // Exactly one reconnect: after stopConnect no further attempt was counted.
        assertEquals(1, reconnects.get());
        assertEquals(WsManager.DISCONNECTED, feed.getCurrentStatus());
    }
}
