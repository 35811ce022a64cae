/*
 * Converts density-independent pixels to device pixels.
 */
package com.peltadex.walk.utils.bitmap;

import android.content.Context;

public class DpUtil {

    /** dp to whole pixels for the screen density, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values: 10 dp at density 2.75 is 27.5, giving
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
