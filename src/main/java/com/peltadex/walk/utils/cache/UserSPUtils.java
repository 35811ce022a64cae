/*
 * Keeps the current User as JSON in its own preferences table and derives fid, token and phone
 * from it, with each read parsing the stored JSON afresh.
 */
package com.peltadex.walk.utils.cache;

import com.peltadex.walk.bean.User;

public class UserSPUtils {
    /**
     * 项目中保存和用户信息相关的所有内容
     * */

    private static final String TABLE_NAME = "table_user";

    public static final String KEY_OBJECT_USER = "KEY_OBJECT_USER";
    /**
     * The key is per user: the fid is appended, or nothing when no user or fid is saved, so all
     * such cases share one key.
     */
    public static  String KEY_STATE_TIPS_REGISTER_SUCCESS(){ return "key_state_tips_register_success_"+( getUser()!=null&& getUser().getFid()!=null?getUser().getFid():"");}


    public static SPUtils getSPUtils() {
        return SPUtils.getInstance(TABLE_NAME);
    }


    public static void saveUser(User info){
        getSPUtils().put(KEY_OBJECT_USER,info);
    }

    public static User getUser(){
        return getSPUtils().get(KEY_OBJECT_USER, User.class);
    }

    public static String getFid(){
        User user = getUser();
        // An empty string stands in for no user or no fid.
        return user==null||user.getFid()==null?"":user.getFid();
    }
    public static String getToken(){
        User user = getUser();
        return user==null||user.getLogin_token()==null?"":user.getLogin_token();
    }

    public static String getPhone(){
        User user = getSPUtils().get(KEY_OBJECT_USER, User.class);
        // Unlike getFid, returns the username as is, which may be null.
        return user!=null?user.getUsername(): "";
    }

}
