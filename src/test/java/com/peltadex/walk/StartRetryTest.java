/*
 * Points the app at a free port where nothing listens. Waits for the splash's retry view to show
 * and checks that no next screen was started. Then starts ApiServer on that port, clicks retry,
 * and expects MainActivity and the stored config.
 */
package com.peltadex.walk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.splash.SplashActivity;
import com.peltadex.walk.utils.cache.SPUtils;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.ApiServer;

public class StartRetryTest extends StubServerTest {

    private static int port;

    /** The app is pointed at a port where no server answers yet. */
    @BeforeClass
    public static void pointAtNoServer() throws IOException {
        // Port 0 lets the system pick a free port; the socket closes at the end of the try, so
        // ApiServer can bind the port later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set in @BeforeClass, so the address is in place before any activity is built.
        System.setProperty("walk.api", "http://127.0.0.1:" + port + "/");
    }

    @Test
    public void splashOffersRetryWhileTheServerIsUnreachableAndGoesOnOnceItAnswers() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.findViewById(R.id.tv_retry);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        new ApiServer().start(port);
        retry.performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        // The stored symbol shows that the config from the retried call was saved.
        assertEquals("$", SPUtils.getInstance("config").getString("symbol"));
    }
}
