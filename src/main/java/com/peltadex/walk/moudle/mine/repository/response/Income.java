/*
 * Holds one income entry as four strings, username, bouns_income, bouns and cdate, each behind a
 * plain getter and setter with no conversion or checks, so numeric and date values reach callers
 * exactly as stored.
 */
package com.peltadex.walk.moudle.mine.repository.response;

public class Income {
    private String username;
    private String bouns_income;
    private String bouns;
    private String cdate;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBouns_income() {
        return bouns_income;
    }

    public void setBouns_income(String bouns_income) {
        this.bouns_income = bouns_income;
    }

    public String getBouns() {
        return bouns;
    }

    public void setBouns(String bouns) {
        this.bouns = bouns;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }
}
