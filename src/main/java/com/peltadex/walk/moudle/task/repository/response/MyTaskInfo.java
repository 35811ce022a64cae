/*
 * Holds the user's task summary returned by the myTask endpoint, with every amount kept as the
 * server's String. Four getters pass their value through StringUtils.keep4Decimal for display,
 * while today_profit_rp and increment_rate are returned unchanged. isCanGet() reads the raw
 * extract_amount to decide whether extraction is possible.
 */
package com.peltadex.walk.moudle.task.repository.response;

import com.peltadex.walk.utils.StringUtils;

public class MyTaskInfo {

    private String today_profit;//今日获利
    private String today_profit_rp;//可转赠
    private String increment_rate;//日增值比例
    private String task_extra_amount;//奖金剩余金额
    private String extract_amount;//可提取饼干
    private String total_increment;//累计增值金额

    /**
     * 今日获利
     */
    public String getToday_profit() {
        return StringUtils.keep4Decimal(today_profit);
    }

    public void setToday_profit(String today_profit) {
        this.today_profit = today_profit;
    }

    /**
     * 可转赠
     */
    public String getToday_profit_rp() {
        return today_profit_rp;
    }

    public void setToday_profit_rp(String today_profit_rp) {
        this.today_profit_rp = today_profit_rp;
    }

    /**
     * 增值比例
     */
    public String getIncrement_rate() {
        return increment_rate;
    }

    public void setIncrement_rate(String increment_rate) {
        this.increment_rate = increment_rate;
    }

    /**
     * 奖金剩余金额
     */
    public String getTask_extra_amount() {
        return StringUtils.keep4Decimal(task_extra_amount);
    }

    public void setTask_extra_amount(String task_extra_amount) {
        this.task_extra_amount = task_extra_amount;
    }

    /**
     * 可提取饼干
     */
    public String getExtract_amount() {
        return StringUtils.keep4Decimal(extract_amount);
    }

    public void setExtract_amount(String extract_amount) {
        this.extract_amount = extract_amount;
    }

    /**
     * 累计增值金额
     */
    public String getTotal_increment() {
        return StringUtils.keep4Decimal(total_increment);
    }

    /**
     * 是否可以提取饼干
     */
    public boolean isCanGet() {
        // Parses the raw field rather than the rounded getter value. A null value gives false,
        // "0.5" gives true and "0" gives false, while a non-numeric value makes Double.parseDouble
        // throw NumberFormatException.
        return extract_amount != null && Double.parseDouble(extract_amount) > 0;
    }

    public void setTotal_increment(String total_increment) {
        this.total_increment = total_increment;
    }
}
