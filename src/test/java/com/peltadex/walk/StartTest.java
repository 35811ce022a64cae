package com.peltadex.walk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.splash.SplashActivity;
import com.peltadex.walk.utils.cache.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends StubServerTest {

    private static Intent startedFrom(SplashActivity splash) {
        return shadowOf(splash).peekNextStartedActivity();
    }

    @Test
    public void splashStoresTheConfigAndOpensMainWithFiveTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> startedFrom(splash) != null);

        Intent next = startedFrom(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SPUtils config = SPUtils.getInstance("config");
        assertEquals("$", config.getString("symbol"));
        assertEquals("15000", config.getString("usidr"));
        assertEquals(30, config.getInt("upload_time", 10));
        assertEquals(server.url() + "ws?token=", config.getString("ws_url").replaceFirst("^ws", "http"));

        hostWebSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int tab : new int[]{R.id.rb_home, R.id.rb_task_store, R.id.rb_market, R.id.rb_reward, R.id.rb_mine}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
        assertEquals(5, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
