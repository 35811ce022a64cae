package com.icechao.klinelib.utils;

import android.content.Context;

/**
 * Stand-in for klinelib's DpUtil (com.icechao.klinelib, not served by the registries): only the members this app calls.
 */
public class DpUtil {

    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
