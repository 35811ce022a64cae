/*
 * Holds the mutable endpoint and key settings read at runtime, plus two fixed value sets for the
 * online and test environments. switchEnvironment copies one set into the mutable fields and
 * records the chosen index through AppSpUtils under KEY_ENVIRONMENT_INDEX.
 * switchToCurrentEnvironment reads that index back, defaulting to 0, and reapplies it, but only
 * when isDebug() returns true. A switch affects only reads made after it; a string already copied
 * out of these fields keeps its old value. MARKET_URL belongs to neither set and is never changed
 * by a switch.
 */
package com.peltadex.walk.constants;

import com.peltadex.walk.utils.cache.AppSpUtils;

public class EnvironmentConstants {

    public static String BASE_URL = "https://api.prod.example/";
    public static String WEB_URL = "https://api.prod.example/";
    /** The market host MarketModel loads the K-line pages from. */
    public static String MARKET_URL = "https://market.example/";
    public static String KEY = "|key=KEY_PLACEHOLDER";
    public static String SRCKEY = "SRCKEY_PLACEHOLDER";
    public static String IVKEY = "IVKEY_PLACEHOLDER";
    public static String WS_URL = "wss://ws.prod.example/hbws?token=";
    public static String RONGYUNKEY = "RONGYUN_APP_KEY_PLACEHOLDER";
    public static String encode = "1";

    /**
     * Display names for the two environments, in the same order as the index switchEnvironment
     * takes: 0 online, 1 test.
     */
    public static final String[] ENVIRONMENT_NAMES = new String[]{"正式环境", "测试环境"};

    public static final String TEST_BASE_URL = "https://api.test.example/";
    public static final String TEST_WEB_URL = "https://api.prod.example/";
    public static final String TEST_KEY = "|key=KEY_PLACEHOLDER";
    public static final String TEST_SRCKEY = "SRCKEY_PLACEHOLDER";
    public static final String TEST_IVKEY = "IVKEY_PLACEHOLDER";
    public static final String TEST_WS_URL = "wss://ws.prod.example/hbws?token=";
    public static final String TEST_RONGYUNKEY = "RONGYUN_APP_KEY_PLACEHOLDER";
    public static final String TEST_ENCODE = "0";

    public static final String ONLINE_BASE_URL = "https://api.prod.example/";
    public static final String ONLINE_WEB_URL = "https://api.prod.example/";
    public static final String ONLIVE_KEY = "|key=KEY_PLACEHOLDER";
    public static final String ONLIVE_SRCKEY = "SRCKEY_PLACEHOLDER";
    public static final String ONLIVE_IVKEY = "IVKEY_PLACEHOLDER";
    public static final String ONLIVE_WS_URL = "wss://ws.prod.example/hbws?token=";
    public static final String ONLIVE_RONGYUNKEY = "RONGYUN_APP_KEY_PLACEHOLDER";
    public static final String ONLINE_ENCODE = "1";

    /**
     * Index 0 applies the ONLINE/ONLIVE set and 1 applies the TEST set. Any other index leaves
     * every field unchanged but is still saved, so reapplying it later also changes nothing.
     */
    public static void switchEnvironment(int index){
        if(index == 0){
            BASE_URL = ONLINE_BASE_URL;
            WEB_URL = ONLINE_WEB_URL;
            WS_URL = ONLIVE_WS_URL;
            KEY = ONLIVE_KEY;
            SRCKEY = ONLIVE_SRCKEY;
            IVKEY = ONLIVE_IVKEY;
            RONGYUNKEY = ONLIVE_RONGYUNKEY;
            encode = ONLINE_ENCODE;
        }else if(index == 1){
            BASE_URL = TEST_BASE_URL;
            WEB_URL = TEST_WEB_URL;
            WS_URL = TEST_WS_URL;
            KEY = TEST_KEY;
            SRCKEY = TEST_SRCKEY;
            IVKEY = TEST_IVKEY;
            RONGYUNKEY = TEST_RONGYUNKEY;
            encode = TEST_ENCODE;
        }
        AppSpUtils.getSPUtils().put(AppSpUtils.KEY_ENVIRONMENT_INDEX,index);
    }

    public static void switchToCurrentEnvironment(){

        if(isDebug()){
            int index = AppSpUtils.getSPUtils().getInt(AppSpUtils.KEY_ENVIRONMENT_INDEX,0);
            switchEnvironment(index);
        }
    }

    /**
     * Matches by substring against both fixed base URLs, so a URL for either environment counts
     * whichever one is active; null gives false.
     */
    public static boolean isBaseUrl(String url){
        return url != null && (url.contains(TEST_BASE_URL) || url.contains(ONLINE_BASE_URL));
    }

    public static boolean isDebug(){
        return false;
    }

}
