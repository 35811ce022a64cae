/*
 * Holds account and market figures as raw strings and formats them on read. The decimal getters
 * pass the stored value through a StringUtils keep-decimal helper. The *_rp getters prefix it with
 * "≈", the symbol read from the "config" SPUtils store, and a space. The setters store the raw
 * value, so the stored data stays unformatted and each get formats it again.
 */
package com.peltadex.walk.moudle.login.repository.response;

import com.peltadex.walk.utils.StringUtils;
import com.peltadex.walk.utils.cache.SPUtils;

public class Info {

    private long id;
    private String username;
    private String tg;
    private String balance;
    private String balance_rp;
    private String whatsapp;
    private int is_receive;
    private String high;
    private String low;
    private String customer_service;
    private String today_wsc;
    private String total_profit;
    private String total_profit_rp;
    private String total_commission;
    private String total_commission_rp;
    private String vol;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Uses keep5Decimal, the same as getLow, while getVol uses keep2Decimal instead.
     */
    public String getHigh() {
        return StringUtils.keep5Decimal(high);
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return StringUtils.keep5Decimal(low);
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getVol() {
        return StringUtils.keep2Decimal(vol);
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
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

    /**
     * Returns the raw balance, while getBalanceStr returns the keep4Decimal form. Choose by
     * whether the caller needs the unformatted string.
     */
    public String getBalance() {
        return balance;
    }

    public String getBalanceStr() {
        return StringUtils.keep4Decimal(balance);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Reads the symbol on each call, so a change in the config store shows up without rebuilding
     * this object. For example, with symbol "$" and balance_rp "12.5", the result is "≈$ 12.5". A
     * null balance_rp is joined in as the text "null".
     */
    public String getBalance_rp() {
        return "≈" + SPUtils.getInstance("config").getString("symbol") + " " + balance_rp;
    }

    public void setBalance_rp(String balance_rp) {
        this.balance_rp = balance_rp;
    }

    /**
     * today_wsc, total_profit and total_commission all use the keep4Decimal formatting of
     * getBalanceStr.
     */
    public String getToday_wsc() {
        return StringUtils.keep4Decimal(today_wsc);
    }

    public void setToday_wsc(String today_wsc) {
        this.today_wsc = today_wsc;
    }

    public String getTotal_profit() {
        return StringUtils.keep4Decimal(total_profit);
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public String getTotal_profit_rp() {
        return "≈" + SPUtils.getInstance("config").getString("symbol") + " " + total_profit_rp;
    }

    public void setTotal_profit_rp(String total_profit_rp) {
        this.total_profit_rp = total_profit_rp;
    }

    public String getTotal_commission() {
        return StringUtils.keep4Decimal(total_commission);
    }

    public void setTotal_commission(String total_commission) {
        this.total_commission = total_commission;
    }

    public String getTotal_commission_rp() {
        return "≈" + SPUtils.getInstance("config").getString("symbol") + " " + total_commission_rp;
    }

    public void setTotal_commission_rp(String total_commission_rp) {
        this.total_commission_rp = total_commission_rp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
