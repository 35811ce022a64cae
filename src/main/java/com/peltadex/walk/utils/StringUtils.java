/*
 * All four public methods go through keep and differ only in scale and rounding mode.
 * keep2Decimal, keep4Decimal and keep5Decimal round half up to 2, 4 or 5 places; keep2Price
 * truncates toward zero at 2.
 */
package com.peltadex.walk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats numeric strings for display with a fixed number of decimals ("2.5" -> "2.50"), without
 * grouping separators and independent of the locale, so the result can be parsed back.
 * Null or empty gives zero ("0.00"); text that is not a number is returned as it is.
 */
public class StringUtils {

    public static String keep2Decimal(String value) {
        return keep(value, 2, RoundingMode.HALF_UP);
    }

    public static String keep4Decimal(String value) {
        return keep(value, 4, RoundingMode.HALF_UP);
    }

    public static String keep5Decimal(String value) {
        return keep(value, 5, RoundingMode.HALF_UP);
    }

    /**
     * A price with 2 decimals, cut off rather than rounded ("1.239" -> "1.23"), so a price sent on
     * is never above the computed one.
     */
    public static String keep2Price(String value) {
        // DOWN rounds toward zero, so negatives are cut too: "-1.239" gives "-1.23".
        return keep(value, 2, RoundingMode.DOWN);
    }

    private static String keep(String value, int scale, RoundingMode mode) {
        if (value == null || value.trim().isEmpty()) {
            // setScale without a rounding mode is exact here, because zero needs no rounding.
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        try {
            // Pads or rounds to the scale: keep4Decimal("0.123456") gives "0.1235". toPlainString
            // keeps exponent input such as "1E+3" from coming back in exponent form; it gives
            // "1000.00".
            return new BigDecimal(value.trim()).setScale(scale, mode).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
