/*
 * Small static helpers: a connectivity check, a numeric comparison of dotted version strings, and
 * a raw-typed bridge for setting any adapter on a Banner.
 */
package com.peltadex.walk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class AppUtil {

    /**
     * True when the device has a connected network.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Any connected active network counts, whatever its type.
        return info != null && info.isConnected();
    }

    /**
     * Compares dotted versions part by part as numbers ("1.0.16" < "1.0.17" < "1.1").
     * Returns 1 when remote is newer than local, -1 when local is newer, 0 when they are equal.
     * A missing part counts as 0 and a part that is not a number counts as 0.
     */
    public static int compareVersions(String local, String remote) {
        // Null is treated as having no parts, so it compares like "0": (null, "0.0") gives 0 and
        // (null, "1") gives 1.
        String[] l = local == null ? new String[0] : local.trim().split("\\.");
        String[] r = remote == null ? new String[0] : remote.trim().split("\\.");
        // Walks the longer list and pads the shorter one with 0. So "1.1" against "1.1.0" gives 0,
        // and "1.0.16" against "1.0.17" returns 1 at the third part.
        int n = Math.max(l.length, r.length);
        for (int i = 0; i < n; i++) {
            long lv = i < l.length ? part(l[i]) : 0;
            long rv = i < r.length ? part(r[i]) : 0;
            // The first differing part decides, and later parts are never read.
            if (rv > lv) {
                return 1;
            }
            if (rv < lv) {
                return -1;
            }
        }
        return 0;
    }

    private static long part(String s) {
        try {
            // Parts such as "2b", an empty part or a number beyond long range parse as 0, so "1.x"
            // equals "1.0".
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Banner is generic over its data and adapter; this sets any adapter on it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setAdapter(Banner banner, BannerAdapter adapter) {
        banner.setAdapter(adapter);
    }
}
