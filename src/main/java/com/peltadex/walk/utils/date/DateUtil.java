/*
 * Static formatters for the current date and for given dates, in the default time zone. Each call
 * builds a new SimpleDateFormat, so no formatter is shared between threads. Locale.US fixes the
 * digits and month handling whatever the device language. currentDate and currentYearMonthDay give
 * the same text.
 */
package com.peltadex.walk.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text in the device's time zone, with ASCII digits whatever the language.
 */
public class DateUtil {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String currentDate() {
        return format("yyyy-MM-dd", new Date());
    }

    /** This year as "yyyy". */
    public static String currentYear() {
        return format("yyyy", new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String currentYearMonthDay() {
        return format("yyyy-MM-dd", new Date());
    }

    /** Day of the week, Monday = 1 ... Sunday = 7. */
    public static int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday = 1 through Saturday = 7. Sunday is moved to 7 and the rest shift
        // down by one, so Monday (2) becomes 1.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /** Day of the month, "dd" (e.g. "01"). */
    public static String timeDay(Date date) {
        return format("dd", date);
    }

    /** Hour of the day, "HH". */
    public static String timeHour(Date date) {
        return format("HH", date);
    }

    /** "HH:mm". */
    public static String timeHourAndMin(Date date) {
        return format("HH:mm", date);
    }

    /** Minute of the hour, "mm". */
    public static String timeMinute(Date date) {
        return format("mm", date);
    }

    /** Month, "MM". */
    public static String timeMonth(Date date) {
        return format("MM", date);
    }

    /** "MM-dd HH:mm". */
    public static String timeMonthAndDayHourMintue(Date date) {
        return format("MM-dd HH:mm", date);
    }

    /** "yyyy-MM-dd". */
    public static String timeYearMonthAndDay(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String timeYearMonthDayHourMin(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }
}
