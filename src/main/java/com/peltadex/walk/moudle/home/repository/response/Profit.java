/*
 * Holds the profit and step summary that HomeModel's profit and uploadSteps calls return. Profit
 * amounts are reformatted on read: total_profit and today_profit pass through
 * StringUtils.keep4Decimal. The *_rp values gain a "≈" prefix and a currency symbol, which is read
 * from the "config" SPUtils store each time the getter runs. The step counts, contact handles,
 * unread total, steps_arr and notice_list are returned as stored.
 */
package com.peltadex.walk.moudle.home.repository.response;

import com.peltadex.walk.utils.StringUtils;
import com.peltadex.walk.utils.cache.SPUtils;

import java.util.List;

public class Profit {

    /**
     * notice_read : 1
     * total_profit : 大幅度
     * total_profit_rp : 3241.0 SYW
     * steps : 123
     * today_profit : 2134.2 SYW
     * today_profit_rp : 1937 SYW
     */

    private int notice_read;
    private String total_profit;
    private String total_profit_rp;
    /**
     * Int fields stay 0 when never set. steps, actual_steps and all_steps are separate counts kept
     * side by side.
     */
    private int steps;
    private int actual_steps;
    private int all_steps;
    private String today_profit;
    private String today_profit_rp;
    private String tg;
    private String whatsapp;
    private int unread;
    private List<Msg> notice_list;


    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    private List<Integer> steps_arr;

    public int getActual_steps() {
        return actual_steps;
    }

    public void setActual_steps(int actual_steps) {
        this.actual_steps = actual_steps;
    }

    public int getAll_steps() {
        return all_steps;
    }

    public void setAll_steps(int all_steps) {
        this.all_steps = all_steps;
    }

    public int getNotice_read() {
        return notice_read;
    }

    public void setNotice_read(int notice_read) {
        this.notice_read = notice_read;
    }

    public String getTotal_profit() {
        return StringUtils.keep4Decimal(total_profit);
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public String getTotal_profit_rp() {
        // With the sample text "3241.0 SYW" and a stored symbol S, the result is "≈S 3241.0 SYW".
        // The symbol is looked up on every call, so a changed config shows up on the next read.
        // getToday_profit_rp builds its text the same way.
        return "≈" + SPUtils.getInstance("config").getString("symbol") + " " + total_profit_rp;
    }

    public void setTotal_profit_rp(String total_profit_rp) {
        this.total_profit_rp = total_profit_rp;
    }

    public int getSteps() {
        return steps;
    }

    public List<Integer> getSteps_arr() {
        return steps_arr;
    }

    public void setSteps_arr(List<Integer> steps_arr) {
        this.steps_arr = steps_arr;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getToday_profit() {
        return StringUtils.keep4Decimal(today_profit);
    }

    public void setToday_profit(String today_profit) {
        this.today_profit = today_profit;
    }

    public String getToday_profit_rp() {
        return "≈" + SPUtils.getInstance("config").getString("symbol") + " " + today_profit_rp;
    }

    public void setToday_profit_rp(String today_profit_rp) {
        this.today_profit_rp = today_profit_rp;
    }

    public void setTg(String tg) {
        this.tg = tg;
    }

    public String getTg() {
        return tg;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public List<Msg> getNotice_list() {
        return notice_list;
    }

    public void setNotice_list(List<Msg> notice_list) {
        this.notice_list = notice_list;
    }
}
