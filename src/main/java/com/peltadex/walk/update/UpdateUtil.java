/*
 * Gathers the helpers the update flow shares. It checks connectivity through ConnectivityManager
 * and keeps two strings in the private preferences file update_util: the version the user chose to
 * skip and the file being fetched. It also hands the apk to the installer through an ACTION_VIEW
 * intent and writes debug logs. Writes use apply, so the disk write happens asynchronously while
 * reads in the same process already see the new value.
 */
package com.peltadex.walk.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.utils.bitmap.BitmapUtil;

import java.io.File;

/**
 * Network checks, the remembered ignored/started update, and handing the apk to the installer.
 */
public class UpdateUtil {
    private static final String TAG = "UpdateUtil";
    private static final String PREFS = "update_util";
    private static final String KEY_IGNORE = "ignore";
    private static final String KEY_UPDATE = "update";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service counts as no network rather than throwing.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean checkNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Any connected transport counts, whether Wi-Fi or mobile.
        return info != null && info.isConnected();
    }

    public static boolean checkWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only the active network is looked at: a device whose active connection is mobile data
        // returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isIgnore(Context context, String name) {
        // Exact match against the single stored name. A null name never matches, and storing a new
        // name replaces the previous one.
        return name != null && name.equals(prefs(context).getString(KEY_IGNORE, null));
    }

    public static void setIgnore(Context context, String name) {
        prefs(context).edit().putString(KEY_IGNORE, name).apply();
    }

    /**
     * Remembers the file of the update being fetched.
     */
    public static void setUpdate(Context context, String name) {
        prefs(context).edit().putString(KEY_UPDATE, name).apply();
    }

    /**
     * Opens the system installer on the apk. A forced update then closes the app, so the old
     * version cannot be used on.
     */
    public static void install(Context context, File apk, boolean force) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The apk is passed as a FileProvider content uri. The read-permission flag lets the
        // installer open it, and NEW_TASK lets a non-activity context start it.
        intent.setDataAndType(BitmapUtil.getUriForFile(context, apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        // The exit runs right after startActivity returns, while the installer is still opening.
        if (force) {
            CustomizesApplication.getApplication().getActivityController().exitApplication(false);
        }
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
