/*
 * Formats a player position for display.
 */
package com.peltadex.walk.utils;

import java.util.Locale;

public class TimeFormater {

    /**
     * A play position in milliseconds as "mm:ss", or "H:mm:ss" from one hour on; negative counts
     * as 0.
     */
    public static String formatMs(long ms) {
        // Integer division drops the partial second: 61999 ms is 61 s, shown as "01:01".
        long totalSeconds = Math.max(0, ms) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Minutes stay two digits in both forms: 3661000 ms gives "1:01:01".
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
