/*
 * Saves and loads one Info object as JSON in its own preferences table through SPUtils;
 * getUserInfo gives null when nothing valid is stored.
 */
package com.peltadex.walk.utils.cache;

import com.peltadex.walk.moudle.login.repository.response.Info;

public class UserInfoSPUtils {
    /**
     * 用户信息
     * */
    private static final String TABLE_NAME = "table_user_info";

    public static final String KEY_OBJECT_USER_INFO = "KEY_OBJECT_USER_INFO";



    public static SPUtils getSPUtils() {
        return SPUtils.getInstance(TABLE_NAME);
    }


    public static void saveUserInfo(Info info){
        getSPUtils().put(KEY_OBJECT_USER_INFO,info);
    }

    public static Info getUserInfo(){
        return getSPUtils().get(KEY_OBJECT_USER_INFO, Info.class);
    }

}
