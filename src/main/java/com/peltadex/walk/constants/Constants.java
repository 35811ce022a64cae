/*
 * Fixed string keys for first use, stored account data, login info, red-dot display and app exit,
 * shared so every caller uses the same spelling.
 */
package com.peltadex.walk.constants;

public class Constants {

    public static final String BD_EXIT_APP = "AVCONTEXT_EXIT_APP";
    //是否首次使用
    public static final String IS_FIRST = "is_first_use";
    public static final String IS_FIRSTUSE = "use_info";
    //存放用户账户信息的sp
    public static final String ACCOUNT_DATA = "account_data";
    //用户登录信息
    public static final String SPF_LOGIN = "login_info";
    //是否显示红点
    public static final String IS_RED_DOT = "is_red_dot";
}
