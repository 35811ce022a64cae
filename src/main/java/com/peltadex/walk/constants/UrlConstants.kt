/*
 * Builds the web page addresses the app opens by joining one base address,
 * EnvironmentConstants.WEB_URL, to fixed page paths. The joins run once, in the init block on the
 * object's first access, so every field holds the base address as read at that moment; they are
 * vars and can be reassigned later.
 */
package com.peltadex.walk.constants

object UrlConstants {
    var URL_GLOBAL_RULE: String
    var URL_GLOBAL_YIWEN: String

    //邀好友
    var URL_RECRUITING_FRIENDS: String

    //H5注册页面
    var URL_REGISTER: String

    //玩法指南
    var URL_PLAY: String

    //帮助中心
    var URL_HELP: String

    //课堂
    var URL_SCHOOL: String

    //成为主播
    var URL_ANCHOR: String

    //招募好友
    var URL_RECRUITING_FRIENDS_REGISTER: String

    var URL_INCOME: String

    var URL_FUWENBEN: String

    //保证金
    var URL_BAOZHENG: String

    //规则介绍
    var URL_RULE: String

    //简介
    var URL_INTRODUCE: String

    /**
     * The fields have no initializers, which Kotlin accepts only because this block assigns every
     * one of them.
     */
    init {
        URL_GLOBAL_RULE = EnvironmentConstants.WEB_URL + "rule_tk/index.html"
        URL_GLOBAL_YIWEN = EnvironmentConstants.WEB_URL + "question_tk.html"
        // Addresses ending in ?invite_code= are prefixes, and the caller appends the code; for a
        // code ABC the page receives invite_code=ABC.
        URL_RECRUITING_FRIENDS = EnvironmentConstants.WEB_URL + "invite/index.html?invite_code="
        URL_REGISTER = EnvironmentConstants.WEB_URL + "h5_register/index.html?invite_code="
        URL_PLAY = EnvironmentConstants.WEB_URL + "play_guide/index.html"
        URL_HELP = EnvironmentConstants.WEB_URL + "h5_help/index.html"
        URL_SCHOOL = EnvironmentConstants.WEB_URL + "introduce/index.html"
        URL_ANCHOR = EnvironmentConstants.WEB_URL + "anchor/index.html"
        // Same path and query as URL_REGISTER, so both fields start out equal.
        URL_RECRUITING_FRIENDS_REGISTER =
            EnvironmentConstants.WEB_URL + "h5_register/index.html?invite_code="
        URL_INCOME = EnvironmentConstants.WEB_URL + "income/index.html?invite_code="
        URL_FUWENBEN = EnvironmentConstants.WEB_URL + "novice_guide.html"
        URL_BAOZHENG = EnvironmentConstants.WEB_URL + "security/index.html"
        URL_RULE = EnvironmentConstants.WEB_URL + "withdrawal_rules/index.html"
        // Same page as URL_SCHOOL, but with the invite_code query left open for the caller to
        // fill.
        URL_INTRODUCE = EnvironmentConstants.WEB_URL + "introduce/index.html?invite_code="
    }
}
