/*
 * Pairs an OuRate with a User object; both start null and are set and read only through plain
 * accessors.
 */
package com.peltadex.walk.response;

import com.peltadex.walk.bean.User;

public class DataUser {

    private OuRate rate;
    private User uObj;

    public OuRate getRate() {
        return rate;
    }

    public void setRate(OuRate rate) {
        this.rate = rate;
    }

    public User getuObj() {
        return uObj;
    }

    public void setuObj(User uObj) {
        this.uObj = uObj;
    }
}
