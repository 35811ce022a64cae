/*
 * Gives the app's tests a stub API server on a free port, started once per test class, with its
 * address placed in the walk.api system property. Before each test the preference caches held in
 * statics are emptied. After each test the market feed is closed and the main looper drained. A
 * typical test first seeds the server's state and stores a logged-in User. It then starts the app
 * at the splash, hosts the websocket service, and polls with waitFor while answers from I/O
 * threads cross over to the main looper.
 */
package com.peltadex.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.collection.SimpleArrayMap;

import com.peltadex.walk.bean.User;
import com.peltadex.walk.moudle.splash.SplashActivity;
import com.peltadex.walk.utils.cache.SPUtils;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.utils.language.SPUtil;
import com.peltadex.walk.websocket.wsmanager.WebSocketManager;
import com.peltadex.walk.websocket.wsmanager.WebSocketService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;
import stubserver.ServerState.Account;

/**
 * Base of the app's tests: the stub API server runs in-process and the "walk.api" setting points the app at it
 * before CustomizesApplication starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTest {

    /**
     * One server for the whole class: tests seed its state before starting screens and read it
     * afterwards to see what the app sent.
     */
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ApiServer();
        // start runs before url() is read, so the property carries whatever address the server
        // actually took.
        server.start(0);
        System.setProperty("walk.api", server.url());
    }

    /**
     * Each test runs a new application, as a new process would: the preference caches that live in statics start
     * empty again instead of holding the previous application's files.
     */
    @Before
    public void forgetPreviousApplication() throws ReflectiveOperationException {
        // SP_UTILS_MAP is private and static, so it is reached by reflection; clearing it drops
        // entries that point at the previous test's application.
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((SimpleArrayMap<?, ?>) map.get(null)).clear();
        Field language = SPUtil.class.getDeclaredField("instance");
        language.setAccessible(true);
        // Leaves the instance field null, as it would be in a fresh process.
        language.set(null, null);
    }

    /**
     * Does the host's part for MainActivity: the system creates WebSocketService and hands its binder to the
     * activity's connection.
     */
    protected static void hostWebSocketService() {
        Application app = RuntimeEnvironment.getApplication();
        // No system binds services here, so Robolectric builds and creates the service directly.
        WebSocketService service = Robolectric.buildService(WebSocketService.class).create().get();
        // Registers the binder under the service's component name, so a later bindService from an
        // activity receives it; this must happen before MainActivity is set up.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class), service.onBind(null));
    }

    /**
     * Closes the market feed a test's WebSocketService opened and delivers what it already posted: EventBus is one for
     * all tests, and a delivery to the main thread left queued when a test ends stops its later ones.
     */
    @After
    public void closeMarketFeed() throws InterruptedException {
        WebSocketManager.getInstance().close();
        // Gives frames already in flight on I/O threads time to post their deliveries before the
        // looper is drained.
        Thread.sleep(200);
        // Runs the queued main-thread work now, so none of it is left over for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app at its launcher: the splash stores the server's config and names MainActivity to open next. */
    protected static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The next screen is started only after the config answer comes back on another thread, so
        // the looper is polled instead of checked once.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // getNextStartedActivity, unlike peek, takes the intent off the list, so the caller gets
        // it only once.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Logs account in on the server (a new token) and keeps its User in the app, as the login screen does. */
    protected static Account logIn(Account account) {
        User user = new User();
        user.setFid(account.fid);
        // The stored User carries the token the server now holds for this account, so the app's
        // later requests are made as this account.
        user.setLogin_token(account.newToken());
        user.setUsername(account.phone);
        user.setInvite_code(account.inviteCode);
        // Saved before any screen starts, so screens find a logged-in user when they load.
        UserSPUtils.saveUser(user);
        return account;
    }

    /** Runs the main looper until the condition holds: answers arrive on I/O threads and are handed to the main one. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not looper time, because the answers come from real
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling runs whatever the I/O threads have posted so far; the 20 ms sleep lets them
            // make progress between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
