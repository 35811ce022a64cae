/*
 * Holds two string values, rate and uObj, read and written only through their getters and setters.
 */
package com.peltadex.walk.response;

public class DataOubj {

    private String rate;
    private String uObj;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getuObj() {
        return uObj;
    }

    public void setuObj(String uObj) {
        this.uObj = uObj;
    }
}
