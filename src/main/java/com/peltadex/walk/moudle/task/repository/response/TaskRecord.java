/*
 * Describes one task the user already holds, as listed by the myTaskList endpoint, with every
 * value kept as the server's String. Getters format values for display: steps gets a trailing
 * space, and day_produce and total_produce are rounded to four decimals through
 * StringUtils.keep4Decimal. day_produce_incer and day_produce_rp get a leading plus sign, and
 * day_produce_rp is also rounded.
 */
package com.peltadex.walk.moudle.task.repository.response;

import com.peltadex.walk.utils.StringUtils;

public class TaskRecord {

    private int id;//兑换任务id
    private String name;//任务名称
    private String steps;//任务步数
    private String day;//任务天数
    private String day_produce;//日均产能
    private String day_produce_incer;//日均增值
    private String total_produce;//累计产出
    private String edate;//过期时间
    private String day_produce_rp; //复购收益
    private String exchange; //兑换SYW
    private String run_quantity;//已购买次数

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * 日均增值
     */
    public String getDay_produce_incer() {
        // Unlike the Task version, this getter does not round, so a server value of 1.23456 shows
        // as "+1.23456" and a null field shows as "+null".
        return "+" + day_produce_incer;
    }

    public void setDay_produce_incer(String day_produce_incer) {
        this.day_produce_incer = day_produce_incer;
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

    public String getSteps() {
        return steps + " ";
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getDay() {
        return day;
    }

    public String getRun_quantity() {
        return run_quantity;
    }

    public void setRun_quantity(String run_quantity) {
        this.run_quantity = run_quantity;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay_produce() {
        return StringUtils.keep4Decimal(day_produce);
    }

    public void setDay_produce(String day_produce) {
        this.day_produce = day_produce;
    }

    public String getTotal_produce() {
        return StringUtils.keep4Decimal(total_produce);
    }

    public void setTotal_produce(String total_produce) {
        this.total_produce = total_produce;
    }

    public String getEdate() {
        return edate;
    }

    /**
     * 复购收益
     */
    public String getDay_produce_rp() {
        // Rounds first and then adds the sign to whatever keep4Decimal returns.
        return "+" + StringUtils.keep4Decimal(day_produce_rp);
    }

    public void setDay_produce_rp(String day_produce_rp) {
        this.day_produce_rp = day_produce_rp;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }


}
