/*
 * Shared start for the market tests. Each test gets a new default EventBus; then startMain runs
 * the splash, the login and the WebSocket service in that order before Main is built. openMarket
 * adds the market-tab click and waits for data. main and mainController hold the activity for the
 * subclasses' checks and lifecycle calls, and advance moves the main looper's clock for timed UI.
 */
package com.peltadex.walk.market;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peltadex.walk.R;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.ServerState.Account;

/** The market tests' start: config from the splash screen, a logged-in account, Main with its WebSocket service. */
abstract class MarketTestBase extends StubServerTest {

    /**
     * Set by startMain; null until it has run in the current test.
     */
    protected MainActivity main;
    protected ActivityController<MainActivity> mainController;

    /**
     * A fresh EventBus a test: the default one keeps the last test's subscribers, and its main-thread poster stays
     * "active" when the looper is reset with its message pending, so it would deliver nothing more.
     */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        // defaultInstance is static, so the target object passed is null; the next
        // EventBus.getDefault() builds a new bus.
        instance.set(null, null);
    }

    /** Logs phone in on the server (a new token) and stores the user as the login screen does. */
    protected static Account login(String phone) {
        return logIn(server.state.accountByPhone(phone));
    }

    /** Splash stores the config, phone logs in and Main starts; the market tab is not shown yet. */
    protected MainActivity startMain(String phone) {
        // Order matters: the intent for Main comes from the splash run, the user is stored before
        // Main starts, and the service is hosted before Main is built. setup() then takes Main
        // through create to resume.
        Intent next = startApp();
        login(phone);
        hostWebSocketService();
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = mainController.get();
        return main;
    }

    /** Starts Main for phone, taps the market tab and waits for the chart and the first market frame. */
    protected MarketFragment openMarket(String phone) {
        startMain(phone).findViewById(R.id.rb_market).performClick();
        MarketFragment market = main.marketFragment;
        // The price check relies on getCurrPrice reading "0" until the first market frame has been
        // applied.
        waitFor(() -> market.getKLineChartAdapter1().getCount() > 0 && !market.getCurrPrice().equals("0"));
        return market;
    }

    /** Lets the app's clock run (timers, countdowns). */
    protected static void advance(Duration time) {
        // Runs the main-looper tasks due within time, moving Robolectric's clock forward by that
        // much.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
