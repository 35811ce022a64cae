/*
 * Carries two lists of rate data: POSITION_PRICE entries each hold one usdt string, and
 * POSITION_TIME_RATE entries pair a second value with a rate. Every value stays a string, so
 * callers must parse any number themselves.
 */
package com.peltadex.walk.response;

import java.util.List;

public class OuRate {

    /**
     * Both lists start null, not empty, until a setter runs, so callers must check before
     * iterating.
     */
    private List<POSITIONPRICEBean> POSITION_PRICE;
    private List<POSITIONTIMERATEBean> POSITION_TIME_RATE;

    public List<POSITIONPRICEBean> getPOSITION_PRICE() {
        return POSITION_PRICE;
    }

    public void setPOSITION_PRICE(List<POSITIONPRICEBean> POSITION_PRICE) {
        this.POSITION_PRICE = POSITION_PRICE;
    }

    public List<POSITIONTIMERATEBean> getPOSITION_TIME_RATE() {
        return POSITION_TIME_RATE;
    }

    public void setPOSITION_TIME_RATE(List<POSITIONTIMERATEBean> POSITION_TIME_RATE) {
        this.POSITION_TIME_RATE = POSITION_TIME_RATE;
    }

    public static class POSITIONPRICEBean {

        private String usdt;

        public String getUsdt() {
            return usdt;
        }

        public void setUsdt(String usdt) {
            this.usdt = usdt;
        }
    }

    /**
     * The second and rate strings of an entry are independent fields; nothing here ties, validates
     * or orders them.
     */
    public static class POSITIONTIMERATEBean {

        private String second;
        private String rate;

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
