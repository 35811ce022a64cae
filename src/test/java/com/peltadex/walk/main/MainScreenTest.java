/*
 * Base for tests that begin on the main screen. openMain starts the app, takes the intent the
 * splash started and builds MainActivity from it. Main thus gets the same intent and extras as
 * after the splash.
 */
package com.peltadex.walk.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.main.activity.MainActivity;

import java.util.Objects;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Base of tests that start on the main screen: the app starts at the splash, which fetches the config and opens it. */
public abstract class MainScreenTest extends StubServerTest {

    protected static ActivityController<MainActivity> openMain() {
        Intent next = startApp();
        hostWebSocketService();
        // Returns the controller, not the activity, so tests can send new intents to the same
        // instance.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The next activity the screen started with this action (null: an explicit one), passing over the others (the pages' permission requests). */
    protected static Intent nextStarted(Activity activity, String action) {
        // Each call removes the intent it returns, so non-matching ones are dropped for good and a
        // later call continues after the match. Returns null once the queue runs out.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Objects.equals(action, i.getAction())) return i;
        }
        return null;
    }
}
