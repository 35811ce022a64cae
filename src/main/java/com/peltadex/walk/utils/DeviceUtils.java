/*
 * Identifies the install for the app. getUniqueDeviceId prefers the system ANDROID_ID; otherwise
 * it creates a random id once and stores it under device_id in the SPUtils store named device.
 * getChannelId reads the CHANNEL meta-data from the app's own manifest.
 */
package com.peltadex.walk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.utils.cache.SPUtils;

import java.util.UUID;

public class DeviceUtils {

    private static final String SP_NAME = "device";
    private static final String KEY_DEVICE_ID = "device_id";
    /** The manifest meta-data that names the distribution channel. */
    private static final String CHANNEL_META = "CHANNEL";

    /**
     * The device's ANDROID_ID; when the system gives none, a random id made once and kept in
     * preferences, so the value stays the same for this installation.
     */
    public static String getUniqueDeviceId() {
        Context context = CustomizesApplication.getApplication();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A non-empty ANDROID_ID wins every time, so the stored fallback is only created and read
        // on devices that return none.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        id = sp.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            // The result is 32 hex characters: the UUID text with its four dashes removed.
            id = UUID.randomUUID().toString().replace("-", "");
            // Stored before returning so that later calls read the same id. The third argument
            // true is passed to SPUtils as it stands.
            sp.put(KEY_DEVICE_ID, id, true);
        }
        return id;
    }

    /**
     * The channel from the manifest's meta-data CHANNEL, or "unknown" when there is none.
     */
    public static String getChannelId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Uses get and toString because meta-data values may be stored as numbers as well
                // as strings; a numeric channel comes back as its text.
                Object channel = info.metaData.get(CHANNEL_META);
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the package lookup fails, or when the meta-data or its CHANNEL entry is
        // missing or empty.
        return "unknown";
    }
}
