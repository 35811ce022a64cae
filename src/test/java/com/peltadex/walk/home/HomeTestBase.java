/*
 * Keeps every ActivityController a test opens, so the screens can be taken through pause, stop and
 * destroy once the test ends, and so host can find the controller behind an activity to replay
 * lifecycle steps on it. The other helpers let the home tests register and log in an account,
 * start Main after the splash with the service binder in place, add a step-counter sensor and read
 * view text. Two clocks are offered: pass moves only the main looper's virtual time, while
 * waitLong polls in real time for up to 30 s.
 */
package com.peltadex.walk.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.main.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import stubserver.ServerState.Account;

/** The home module's tests: a logged-in account, the start through the splash, and screens closed after each test. */
public abstract class HomeTestBase extends StubServerTest {

    /**
     * Per test instance: JUnit builds a new instance for each test, so the list starts out empty.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens a test opened: their timers and sensor listeners stop. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            try {
                // A screen past one of these steps throws; it is skipped and the remaining screens
                // are still closed.
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // a screen that finished itself
            }
        }
    }

    /** A new account on the server, logged in on the app as the login screen leaves it. */
    protected static Account login(String phone) {
        // Every account gets the same password and answers; each test passes its own phone number,
        // because the server's state lives across the whole class.
        Account account = server.state.register(phone, "walk1234", "123456", "Your first school?", "green", null, null);
        return logIn(account);
    }

    /** The splash fetches the config and opens Main; the host hands WebSocketService's binder to it. */
    protected MainActivity openMain() {
        Intent next = startApp();
        // Must come before open, because MainActivity binds the service while it is being set up.
        hostWebSocketService();
        return open(MainActivity.class, next);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so the screen is
        // live when it is returned.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Recorded so the screen is closed after the test and can be found by host.
        opened.add(screen);
        return screen.get();
    }

    /** The phone has a step counter (the home dashboard is shown only then). */
    protected static Sensor stepCounter() {
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Added to the shadow SensorManager, so later lookups for the step-counter type find it.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        return counter;
    }

    /** The controller that plays the host's part for an activity this test opened. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> host(T activity) {
        // Matches by identity; an activity not made through open falls through to the exception.
        for (ActivityController<?> screen : opened) if (screen.get() == activity) return (ActivityController<T>) screen;
        throw new IllegalArgumentException("not opened here: " + activity);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The class name of the next activity the given one started, taking it off the list. */
    protected static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null when nothing was started, so an assertEquals on it fails with a mismatch instead of
        // a NullPointerException.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Lets the main looper's clock run on (frames, delayed posts). */
    protected static void pass(long ms) {
        // Only virtual time moves; work on real threads gets no extra time from this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** waitFor for what takes longer in real time (the step upload timer's first run after 10 s). */
    protected static void waitLong(BooleanSupplier condition) throws InterruptedException {
        // The 30 s deadline leaves room beyond the timer's 10 s; the looper is polled every 50 ms.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
