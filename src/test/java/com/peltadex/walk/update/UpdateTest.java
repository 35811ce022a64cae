/*
 * Tests the update check that MainActivity runs on resume and on a tab switch, driven by the stub
 * server's latestVersion and forceUpdate. A newer version brings up UpdateDialog. Downloading
 * shows a ProgressDialog, writes the APK to the external cache and starts an install view intent.
 * A forced update hides cancel, cannot be cancelled and finishes the activity. A refused storage
 * permission leads to an alert that opens the app's settings. AppUtil.compareVersions decides what
 * counts as newer.
 */
package com.peltadex.walk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.peltadex.walk.R;
import com.peltadex.walk.main.MainScreenTest;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.utils.AppUtil;
import com.peltadex.walk.utils.cache.SPUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class UpdateTest extends MainScreenTest {

    /**
     * The MIME type an install intent must carry for a package archive.
     */
    private static final String APK = "application/vnd.android.package-archive";

    /** FileProvider keeps each authority's roots in a static cache; each test has its own storage directories. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private, so reflection opens it; get(null) reads it because it is static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the main screen (its onResume checks for an update) and switches a tab (which checks again). */
    private static MainActivity mainAfterTabSwitch() {
        MainActivity main = openMain().get();
        // rb_task_store is the tab switch that makes the second check.
        main.findViewById(R.id.rb_task_store).performClick();
        return main;
    }

    private static Dialog latestShowing(Class<? extends Dialog> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is of the given type and still showing, so waitFor
        // keeps polling while another dialog is latest or the prompt is hidden.
        return type.isInstance(dialog) && dialog.isShowing() ? dialog : null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // 1.0.17 is newer than the app's own version, which the prompt shows as v1.0.16.
        server.state.latestVersion = "1.0.17";
        grantStorage();
        MainActivity main = mainAfterTabSwitch();
        waitFor(() -> latestShowing(UpdateDialog.class) != null);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("v1.0.16->v1.0.17", text(prompt, R.id.tv_version));
        assertEquals("Version 1.0.17", text(prompt, R.id.tv_update_content));
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.bt_cancel).getVisibility());
        prompt.findViewById(R.id.tv_download).performClick();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found, and the assignment
        // inside the condition keeps that first match.
        waitFor(() -> (install[0] = nextStarted(main, Intent.ACTION_VIEW)) != null);

        assertEquals(APK, install[0].getType());
        // The saved file's name is the version joined to the download's file name.
        File apk = new File(main.getExternalCacheDir(), "1.0.17walk-1.0.17.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            // Opens the downloaded file as a zip. Its version.txt asset must hold the server's
            // version line, which shows the downloaded bytes were written whole.
            assertEquals("walk 1.0.17\n", new String(zip.getInputStream(zip.getEntry("assets/version.txt")).readAllBytes(), "UTF-8"));
        }
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertEquals(100, progress.getProgress());
        // Without forceUpdate, installing leaves the main screen running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndClosesTheAppForTheInstaller() {
        server.state.latestVersion = "1.0.17";
        server.state.forceUpdate = true;
        grantStorage();
        MainActivity main = mainAfterTabSwitch();
        waitFor(() -> latestShowing(UpdateDialog.class) != null);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, prompt.findViewById(R.id.bt_cancel).getVisibility());
        // With forceUpdate, neither a cancel button nor the back key can dismiss the prompt.
        assertFalse(shadowOf(prompt).isCancelable());
        // the prompt's second link hands the file's address to the browser instead
        prompt.findViewById(R.id.tv_web_download).performClick();
        assertEquals(server.url() + "download/walk-1.0.17.apk", nextStarted(main, Intent.ACTION_VIEW).getDataString());
        prompt.findViewById(R.id.tv_download).performClick();
        // The forced download finishes the activity and still starts the install intent.
        waitFor(main::isFinishing);
        assertEquals(APK, nextStarted(main, Intent.ACTION_VIEW).getType());
    }

    @Test
    public void refusedStoragePermissionAsksForTheSettingsInstead() {
        server.state.latestVersion = "1.0.17";
        // No grantStorage here, so starting the update asks for the permission. The wait holds
        // until the last request is for exactly the write permission.
        MainActivity main = mainAfterTabSwitch();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        waitFor(() -> shadowOf(main).getLastRequestedPermission() != null
                && Arrays.equals(storage, shadowOf(main).getLastRequestedPermission().requestedPermissions));
        // The denial is sent with the request's own code, so the activity matches it to its
        // request.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, storage,
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog alert = (AlertDialog) latestShowing(AlertDialog.class);
        assertEquals(main.getString(R.string.need_permission), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted, so the settings intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("package:com.peltadex.walk", nextStarted(main, Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getDataString());
    }

    @Test
    public void onlyAStrictlyNewerServerVersionCountsAsAnUpdate() {
        // Returns 1 when the second version is newer. Parts compare as numbers, so 100 beats 17
        // and "1.1" beats "1.0.16" at the second part; equal versions give 0 and an older one
        // gives -1.
        assertEquals(1, AppUtil.compareVersions("1.0.16", "1.0.17"));
        assertEquals(1, AppUtil.compareVersions("1.0.16", "1.0.100"));
        assertEquals(1, AppUtil.compareVersions("1.0.16", "1.1"));
        assertEquals(0, AppUtil.compareVersions("1.0.16", "1.0.16"));
        assertEquals(-1, AppUtil.compareVersions("1.0.16", "1.0.9"));

        // the server offers an older version: switching tabs asks for no update
        server.state.latestVersion = "1.0.9";
        grantStorage();
        mainAfterTabSwitch();
        // Idling lets the check finish before the last dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }
}
