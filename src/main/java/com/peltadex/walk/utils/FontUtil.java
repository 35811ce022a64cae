/*
 * Styles every non-overlapping occurrence of a substring with colour, absolute size and bold
 * spans.
 */
package com.peltadex.walk.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FontUtil {

    /**
     * Returns text with every occurrence of target shown bold, in color and at textSizePx pixels.
     */
    public static SpannableString setTextMediumAndBig(String text, String target, int color, int textSizePx) {
        SpannableString span = new SpannableString(text);
        // A null or empty target returns the text unstyled. An empty target would otherwise match
        // at every index without advancing, and the loop would never end.
        if (text == null || target == null || target.isEmpty()) {
            return span;
        }
        int start = text.indexOf(target);
        while (start >= 0) {
            int end = start + target.length();
            // Three new span objects are made per match because a span instance set again would
            // move to the new range instead of being copied.
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(textSizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching from end keeps matches from overlapping: target "aa" in "aaaa" styles 0–2
            // and 2–4, never 1–3.
            start = text.indexOf(target, end);
        }
        return span;
    }
}
