/*
 * Hands out the shared SPUtils store named by TABLE_NAME, plus the key names other code reads and
 * writes there.
 */
package com.peltadex.walk.utils.cache;

public class AppSpUtils {
    /**
     *  app相关缓存
     * */
    private static final String TABLE_NAME = "table_app";

    public static final String KEY_TRADE_EXPLAIN_DATE  = "key_trade_explain_date";
    public static final String KEY_ENVIRONMENT_INDEX = "key_environment_index";


    public static SPUtils getSPUtils() {
        return SPUtils.getInstance(TABLE_NAME);
    }

}
