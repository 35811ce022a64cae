/*
 * Formats today with a new formatter on each call, using the device's default time zone and
 * Locale.US digits.
 */
package com.peltadex.walk.step.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** Today as "yyyy-MM-dd", the key of a day's steps. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
