/*
 * Shortens large decimal amounts for display by scaling them to thousands, millions or billions,
 * and keeps two decimals.
 */
package com.peltadex.walk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * A short form for large amounts: 2 decimals with K (thousand), M (million) or B (billion),
     * e.g. "1234567" -> "1.23M"; below 1000 the amount with 2 decimals. Text that is not a number
     * is returned as it is.
     */
    public static String formatPrice1(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0.00";
        }
        BigDecimal v;
        try {
            v = new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
        BigDecimal abs = v.abs();
        String unit = "";
        // The thresholds compare the absolute value, so negatives get units too: "-2500" gives
        // "-2.50K".
        if (abs.compareTo(BigDecimal.valueOf(1000000000L)) >= 0) {
            // Dividing by a power of ten always has an exact BigDecimal result, so divide without
            // a scale cannot throw here.
            v = v.divide(BigDecimal.valueOf(1000000000L));
            unit = "B";
        } else if (abs.compareTo(BigDecimal.valueOf(1000000L)) >= 0) {
            v = v.divide(BigDecimal.valueOf(1000000L));
            unit = "M";
        } else if (abs.compareTo(BigDecimal.valueOf(1000L)) >= 0) {
            v = v.divide(BigDecimal.valueOf(1000L));
            unit = "K";
        }
        // Rounds half up after scaling: 1234567 becomes 1.234567, then "1.23M". "999.999" stays
        // under 1000 and rounds to "1000.00" with no unit.
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString() + unit;
    }
}
