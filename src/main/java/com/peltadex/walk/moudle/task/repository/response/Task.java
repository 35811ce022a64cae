/*
 * Describes one task offered in the task list, and also the task returned after an exchange. It
 * keeps the server's values as Strings and implements Serializable so a Task object can be
 * serialized whole. Getters add display formatting: trailing spaces on steps and day, rounding to
 * four decimals through StringUtils, a leading plus sign, an " SYW" suffix, and a
 * run_quantity/hold_times pair. isBuyFinish() compares the same two counts.
 */
package com.peltadex.walk.moudle.task.repository.response;

import com.peltadex.walk.utils.StringUtils;

import java.io.Serializable;

public class Task implements Serializable {

    private int id;//兑换任务id
    private String name;//任务名称
    private String new_price;//最新价格
    private String steps;//任务步数
    private String day;//任务天数
    private String day_produce;//日均产能
    private String day_produce_incer;//日均产能增值
    private String total_produce;//总产能
    private String hold_times;//最高持仓量
    private String exchange;//兑换SYW
    private String run_quantity;//已购买次数

    public String getNew_price() {
        return new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 步数
     */
    public String getSteps() {
        // The trailing space is part of the returned value, and a null steps gives the text "null
        // " rather than null.
        return steps + " ";
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    /**
     * 周期
     */
    public String getDay() {
        return day + " ";
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * 日均产能
     */
    public String getDay_produce() {
        return StringUtils.keep4Decimal(day_produce);
    }

    public void setDay_produce(String day_produce) {
        this.day_produce = day_produce;
    }

    /**
     * 日均产能增值
     */
    public String getDay_produce_incer() {
        // Applies the same rounding as getDay_produce_incer1() but adds "+" in front; use the 1
        // variant wherever the sign must not appear.
        return "+" + StringUtils.keep4Decimal(day_produce_incer);
    }

    public String getDay_produce_incer1() {
        return StringUtils.keep4Decimal(day_produce_incer);
    }

    public void setDay_produce_incer(String day_produce_incer) {
        this.day_produce_incer = day_produce_incer;
    }

    /**
     * 总产能
     */
    public String getTotal_produce() {
        return total_produce;
    }

    public void setTotal_produce(String total_produce) {
        this.total_produce = total_produce;
    }

    /**
     * 最大持仓
     */
    public String getHold_times() {
        return hold_times;
    }

    public void setHold_times(String hold_times) {
        this.hold_times = hold_times;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExchangeStr() {
        return exchange + " SYW";
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getRun_quantity() {
        return run_quantity;
    }

    public void setRun_quantity(String run_quantity) {
        this.run_quantity = run_quantity;
    }

    /**
     * 持仓状态
     */
    public String getTimes() {
        // Joins the two counts into text such as "3/5" from run_quantity "3" and hold_times "5"; a
        // missing field shows as "null".
        return run_quantity + "/" + hold_times;
    }

    /**
     * 是否买完
     */
    public boolean isBuyFinish() {
        // The counts are compared as Strings, not numbers, so "5" against "5" is finished but "5"
        // against "5.0" is not. A null on either side gives false.
        return run_quantity != null && hold_times != null  && run_quantity.equals(hold_times);
    }
}
