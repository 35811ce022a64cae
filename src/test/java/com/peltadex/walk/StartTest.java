/*
 * Checks start-up against the stub server. The splash screen must store the fetched config in the
 * config preferences and start MainActivity, which must then show five tabs and five pages. A
 * second test checks that RxUtil's response transformers finish without an error when a successful
 * answer carries no data.
 */
package com.peltadex.walk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.splash.SplashActivity;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataResult;
import com.peltadex.walk.tripartitetool.rxJava.RxUtil;
import com.peltadex.walk.utils.cache.SPUtils;

import io.reactivex.Observable;
import org.junit.Test;
import org.robolectric.Robolectric;
import retrofit2.Response;

public class StartTest extends StubServerTest {

    private static Intent startedFrom(SplashActivity splash) {
        return shadowOf(splash).peekNextStartedActivity();
    }

    @Test
    public void splashStoresTheConfigAndOpensMainWithFiveTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The test goes on only once the splash has recorded the intent for its next screen.
        waitFor(() -> startedFrom(splash) != null);

        Intent next = startedFrom(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SPUtils config = SPUtils.getInstance("config");
        assertEquals("$", config.getString("symbol"));
        assertEquals("15000", config.getString("usidr"));
        // The default of 10 differs from the expected 30, so this fails if upload_time was never
        // stored.
        assertEquals(30, config.getInt("upload_time", 10));
        // Replacing the leading ws with http (wss becomes https) lets the stored socket URL be
        // compared with the stub server's http URL.
        assertEquals(server.url() + "ws?token=", config.getString("ws_url").replaceFirst("^ws", "http"));

        hostWebSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Every bottom tab must be visible.
        for (int tab : new int[]{R.id.rb_home, R.id.rb_task_store, R.id.rb_market, R.id.rb_reward, R.id.rb_mine}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
        // The pager must hold one page for each of the five tabs.
        assertEquals(5, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    /** A success whose answer carries no data ends the call as done, not as an error. */
    @Test
    public void aSuccessWithoutDataCompletesWithoutAnError() {
        // The JSON carries code 200 and no data field.
        DataResult<Data> empty = new Gson().fromJson("{\"code\":200,\"status\":\"ok\",\"msg\":\"\"}",
                new TypeToken<DataResult<Data>>() {}.getType());
        // Both paths are checked, the Retrofit Response one here and the bare DataResult one
        // below; test() subscribes, and each must complete with no error.
        Observable.just(Response.success(empty)).compose(RxUtil.<Data>transResponseData()).test().assertNoErrors().assertComplete();
        Observable.just(empty).compose(RxUtil.<Data>transData()).test().assertNoErrors().assertComplete();
    }
}
