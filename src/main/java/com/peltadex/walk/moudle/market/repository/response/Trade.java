/*
 * Read-only row of the trade list. Time, quantity and price are strings, the direction is an int,
 * and the chart-period switches are one string that this class leaves unparsed.
 */
package com.peltadex.walk.moudle.market.repository.response;

/**
 * One row of the market's trade list. buy_direct 1 = buy, otherwise sell. showK lists, comma
 * separated, which chart periods (15m, 60m, 1d, 1w, 1mon) to show ("1" = shown).
 */
public class Trade {

    private String showK;
    private String uptime;
    private String qty;
    private String price;
    private int buy_direct;

    public String getShowK() {
        return showK;
    }

    public String getUptime() {
        return uptime;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public int getBuy_direct() {
        return buy_direct;
    }
}
