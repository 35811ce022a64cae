/*
 * Saves and loads a single Configure object as JSON under one key in its own preferences table,
 * through SPUtils.
 */
package com.peltadex.walk.utils.cache;

import com.peltadex.walk.moudle.main.repository.response.Configure;

public class ConfigSPUtils {
    /**
     * 系统巡常参数
     * */
    private static final String TABLE_NAME = "table_config";
    public static final String KEY_OBJECT_CONFIG = "KEY_OBJECT_CONFIG";

    public static SPUtils getSPUtils() {
        return SPUtils.getInstance(TABLE_NAME);
    }


    public static void saveConfigure(Configure info){
        getSPUtils().put(KEY_OBJECT_CONFIG,info);
    }

    public static Configure getConfigure(){
        // Returns null when nothing is saved yet or when the stored JSON fails to parse.
        return getSPUtils().get(KEY_OBJECT_CONFIG, Configure.class);
    }
}
