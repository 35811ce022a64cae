/*
 * Tests WebActivity, the in-app page host. Its title bar shows only when a title is given, it
 * loads the url extra, and the JavaScript bridge it registers as "android" opens more pages, the
 * task tab of MainActivity and a Telegram link, and closes a page after a delay. The download
 * listener and file chooser are driven directly through Robolectric's WebView shadow.
 * WebViewFileChooser provides the parseResult that the Chromium provider would give.
 */
package com.peltadex.walk.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.peltadex.walk.R;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.web.WebActivity;
import com.peltadex.walk.moudle.web.WebForJs;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

public class WebActivityTest extends StubServerTest {

    private static String page() {
        // The page address is the stub server's h5_task_url config entry.
        return (String) server.state.config.get("h5_task_url");
    }

    private static WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.web);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_pagetitle)).getText().toString();
    }

    @Test
    public void aPageLoadsWithOrWithoutTitleBarAndItsBridgeOpensPagesTasksTelegramAndCloses() {
        // An empty title hides the toolbar, and iv_back stays visible as the way back.
        WebActivity bare = open(new Intent().putExtra("title", "").putExtra("url", page()));
        assertEquals(View.GONE, bare.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, bare.findViewById(R.id.iv_back).getVisibility());
        assertEquals(page(), shadowOf(web(bare)).getLastLoadedUrl());
        // Fetches the bridge from the shadow under the name the page would call it by.
        WebForJs android = (WebForJs) shadowOf(web(bare)).getJavascriptInterface("android");

        android.toWebPageTitle(page() + "/rules", "Rules");
        // toWebPageTitle starts another WebActivity. Building that activity from the started
        // intent checks that the title and url extras carry over.
        WebActivity rules = open(shadowOf(bare).getNextStartedActivity());
        assertEquals(View.VISIBLE, rules.findViewById(R.id.toolbar).getVisibility());
        assertEquals("Rules", title(rules));
        assertEquals(page() + "/rules", shadowOf(web(rules)).getLastLoadedUrl());
        android.toWebPage(page() + "/help");
        // toWebPage gives no title, so the new page is titled Instruction_details.
        assertEquals(bare.getString(R.string.Instruction_details), shadowOf(bare).getNextStartedActivity().getStringExtra("title"));
        android.toTelegram();
        assertEquals("https://t.me/ExampleGroup", shadowOf(bare).getNextStartedActivity().getDataString());

        // the deposit/withdrawal record closes its page after the time it names
        WebForJs rulesJs = (WebForJs) shadowOf(web(rules)).getJavascriptInterface("android");
        // The argument names the delay before the page closes. Idling the looper for 2 s covers
        // the named 1000, so the delayed finish has run.
        rulesJs.toDepositOrWthdrawalRecordActivity("1000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(rules::isFinishing);

        android.toVipPage();
        Intent toTasks = shadowOf(bare).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toTasks.getComponent().getClassName());
        // A default of -1 makes a missing key_index fail instead of passing as 0.
        assertEquals(1, toTasks.getIntExtra("key_index", -1));
        assertTrue(bare.isFinishing());
    }

    @Test
    public void anApkDownloadGoesToTheBrowserOnlyWithStoragePermissionOtherFilesOpenDirectly() {
        WebActivity web = open(new Intent().putExtra("title", "Pay").putExtra("url", page()));
        DownloadListener downloads = shadowOf(web(web)).getDownloadListener();
        String apk = server.url() + "download/walk-" + server.state.latestVersion + ".apk";

        // The first APK download happens without storage permission, so it only asks for it, and
        // the request is then denied.
        downloads.onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest ask = shadowOf(web).getLastRequestedPermission();
        web.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the permission request as a started activity. The null that follows
        // shows the denial opened no browser.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(web).getNextStartedActivity().getAction());
        assertNull(shadowOf(web).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the same download is handed to a browsable VIEW intent for
        // the APK address.
        downloads.onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 0);
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(apk, browser.getDataString());

        // A non-APK type opens directly as a plain VIEW, with no browsable category and no
        // permission check.
        downloads.onDownloadStart(page() + "/report.pdf", "", "", "application/pdf", 0);
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertFalse(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(page() + "/report.pdf", view.getDataString());
    }

    /** The WebView provider's part (Chromium's): the picked content of an accepted result, none otherwise. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class WebViewFileChooser {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Returns the picked URI only for an accepted result that carries data. A cancelled or
            // empty result gives null, which the page receives as no pick.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = WebViewFileChooser.class)
    public void theFileChooserAsksForAnImageAndHandsThePickToThePage() {
        WebActivity web = open(new Intent().putExtra("title", "Pay").putExtra("url", page()));
        // A holder that lets the callback lambda pass out the URIs it receives.
        Uri[][] picked = new Uri[1][];
        // true means the activity took the chooser request; the params argument is null.
        assertTrue(shadowOf(web(web)).getWebChromeClient().onShowFileChooser(web(web), uris -> picked[0] = uris, null));

        Intent ask = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        assertEquals("image/*", ask.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Delivers the pick to the activity's result handling, which passes it through parseResult
        // to the callback.
        shadowOf(web).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, picked[0]);
    }
}
