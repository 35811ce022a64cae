/*
 * Holds configuration values as public fields with no logic, filled and read directly, with the
 * comments above the fields marking what each holds. Prices, fees and addresses are kept as
 * strings, and the lists of banners, notices, markets and number series stay null until assigned.
 */
package com.peltadex.walk.moudle.main.repository.response;

import com.peltadex.walk.moudle.home.repository.response.Banner;

import java.util.List;

public class Configure {
    /**
     * An int, so it reads 0 when never set, while the object fields read null.
     */
    public int upload_time;
    //USD/IDR行情
    public String usidr;
    //最小卖价
    public String min_sale;
    //最小买价
    public String min_buy;
    //Ws地址
    public String ws_url;
    //H5学习地址（FTC）
    public String h5_ftc;
    //H5学习地址
    public String h5_study;
    //H5任务地址
    public String h5_task_url;
    //客服
    public String customer_service;
    //邀请地址
    public String invite_url;
    //默认邀请码
    public String default_invite_code;
    //WSC
    public String wsc_cost;
    //手续费
    public String service_charge;
    //海报
    public List<String> poster;
    //轮播图
    public List<Banner> adlist;
    //视频地址
    public String video;
    //产能
    public List<Double> produce;
    //任务
    public List<Double> tasks;
    //计算器地址
    public String calculator_url;
    //倒计时
    public String countdown;
    //弹框地址
    public String popup_url;
    //交易市场
    public List<String> markets;
    //公告
    public List<Banner> notices;
    public String aboutus;
    public String questions;
    public String symbol;
    public String safety;
    public List<Integer> holds;
}
