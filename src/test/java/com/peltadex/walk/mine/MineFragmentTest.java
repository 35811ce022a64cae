/*
 * Checks the fifth main tab against the shared server: the account info it loads, the screens,
 * links and pages its buttons open, logout through its dialog, and the step-counting permission
 * flow. mineTab builds Main for a user already stored by loggedIn, picks the tab and clears the
 * intents started along the way. tap then clicks one button in the fragment, runs the main looper
 * and returns what was started. Each check therefore reads only the intent that its own tap
 * produced.
 */
package com.peltadex.walk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.viewpager.widget.ViewPager;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity;
import com.peltadex.walk.moudle.mine.activity.AccountRecordActivity;
import com.peltadex.walk.moudle.mine.activity.IncomeRecordActivity;
import com.peltadex.walk.moudle.mine.activity.LanguageActivity;
import com.peltadex.walk.moudle.mine.activity.SettingActivity;
import com.peltadex.walk.moudle.mine.activity.StepsRecordActivity;
import com.peltadex.walk.moudle.task.activity.MyTaskActivity;
import com.peltadex.walk.moudle.web.WebActivity;
import com.peltadex.walk.tripartitetool.di.module.cookie.CookieMannager;
import com.peltadex.walk.utils.cache.SPUtils;
import com.peltadex.walk.utils.cache.UserSPUtils;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState.Account;

public class MineFragmentTest extends MineTestBase {

    /** MainActivity with its fifth tab chosen, once info/details has filled it. */
    private static MainActivity mineTab() {
        // The WebSocket service is hosted before Main is built, as in the market tests.
        hostWebSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Waits until the fragment's binding holds the info loaded from the server.
        waitFor(() -> main.getMineFragment().getViewDataBinding().getInfoData() != null);
        // Drains every started intent, so the first intent read after a tap is the one that tap
        // produced.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the system's permission prompts of the first tabs
        }
        return main;
    }

    private static void click(MainActivity main, int id) {
        main.getMineFragment().requireView().findViewById(id).performClick();
    }

    private static Intent tap(MainActivity main, int id) {
        click(main, id);
        // Idling runs work the click posted, so an activity started from a posted task is recorded
        // before it is read. Returns null when the tap started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mineTabShowsTheAccountAndOpensItsScreens() {
        loggedIn("8800000001");
        // Set before mineTab; the next check shows the value reaching the "config" cache while
        // Main loads.
        server.state.config.put("customer_service", "https://service.invalid/desk?u=");
        MainActivity main = mineTab();
        assertEquals("Walker One", main.getMineFragment().getViewDataBinding().getInfoData().getUsername());
        assertEquals("https://service.invalid/desk?u=", SPUtils.getInstance("config").getString("customer_service"));

        // Pairs of button id and the activity class it must open; each button is tapped in turn
        // and the started class name is compared.
        Object[][] screens = {{R.id.bt_account_record, AccountRecordActivity.class}, {R.id.bt_income_record, IncomeRecordActivity.class},
                {R.id.bt_step_record, StepsRecordActivity.class}, {R.id.bt_account_manager, SettingActivity.class},
                {R.id.bt_order_record, OrderRecordActivity.class}, {R.id.bt_languge, LanguageActivity.class}};
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[1]).getName(), tap(main, (Integer) screen[0]).getComponent().getClassName());
        }
        // bt_value_added opens MyTaskActivity with type 1.
        Intent task = tap(main, R.id.bt_value_added);
        assertEquals(MyTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(1, task.getIntExtra("type", -1));
        // The customer-service url is the configured prefix with the account's phone appended. The
        // safety, about and school pages use fixed paths, and the last two add the English locale.
        assertEquals("https://service.invalid/desk?u=8800000001", tap(main, R.id.bt_kf).getStringExtra("url"));
        assertEquals("https://service.invalid/safety", tap(main, R.id.bt_sec).getStringExtra("url"));
        assertEquals("https://service.invalid/about?locale=en", tap(main, R.id.bt_about_we).getStringExtra("url"));
        Intent school = tap(main, R.id.cl_school);
        assertEquals(WebActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("https://service.invalid/school?locale=en", school.getStringExtra("url"));
        // ll_task and ll_team carry key_index 1 and 3. wa and tg start intents whose data is the
        // server's whatsapp and telegram values.
        assertEquals(1, tap(main, R.id.ll_task).getIntExtra("key_index", -1));
        assertEquals(3, tap(main, R.id.ll_team).getIntExtra("key_index", -1));
        assertEquals(server.state.whatsapp, tap(main, R.id.wa).getDataString());
        assertEquals(server.state.telegram, tap(main, R.id.tg).getDataString());

        // iv_buy and iv_sell each switch the pager to page 2; rb_mine is clicked between them to
        // come back to this tab.
        tap(main, R.id.iv_buy);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        main.findViewById(R.id.rb_mine).performClick();
        tap(main, R.id.iv_sell);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void logoutAsksThenEndsTheSessionOnTheServerAndTheDevice() {
        Account a = loggedIn("8800000001");
        HttpUrl url = HttpUrl.get(server.url());
        CookieMannager cookies = CookieMannager.getInstance(RuntimeEnvironment.getApplication());
        // A cookie for the server's URL is stored first, so the logout can be shown to clear it.
        cookies.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "sid=1")));
        MainActivity main = mineTab();

        // the dialog's confirm only closes it; its other button logs out
        click(main, R.id.logout);
        // The latest dialog is the logout prompt. After txt_confirm it is closed and the server
        // still holds the token.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(a.token);

        // On the second try txt_cancel logs out. Main opens LoginActivity, the server drops the
        // token, the stored user has no fid, and the cookie store has nothing for the server's
        // URL.
        click(main, R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(a.token);
        assertNull(UserSPUtils.getUser().getFid());
        assertTrue(cookies.loadForRequest(url).isEmpty());
    }

    @Test
    public void stepCountingAsksForThePermissionThenOffersTheSettings() {
        loggedIn("8800000001");
        MainActivity main = mineTab();
        // asked when the tab is first shown: refused, the app points to the settings
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The request made when the tab was first shown includes ACTIVITY_RECOGNITION; both
        // results passed back are denials.
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACTIVITY_RECOGNITION));
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Idling lets the refusal handling run; it shows an alert with the need_permission text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.need_permission), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // granted later: bt_open asks again and gets it; the next tap offers the settings
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS);
        // With both permissions granted, bt_open asks again and the fragment turns on. A second
        // tap opens a dialog whose txt_cancel starts the app-details settings for a result with
        // request code 201.
        click(main, R.id.bt_open);
        assertTrue(main.getMineFragment().isOpen());
        click(main, R.id.bt_open);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(201, settings.requestCode);
    }
}
