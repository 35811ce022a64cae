/*
 * Read-only view of one order as the server sends it. Amounts, prices and quantities stay strings,
 * so any arithmetic or formatting is left to the caller. The snake_case buy_direct and
 * getBuy_direct follow the reply's key.
 */
package com.peltadex.walk.moudle.market.repository.response;

/**
 * One of the user's orders. buy_direct 1 = buy; status -1..4 with its text in statusStr; rp is
 * the amount in the local currency.
 */
public class OrderRecord {

    private String orderno;
    private int buy_direct;
    private int status;
    /**
     * The status number and its text arrive separately, so a caller can show statusStr without a
     * lookup table of its own.
     */
    private String statusStr;
    private String qty;
    private String price;
    private String amount;
    private String uptime;
    private String rp;

    public String getOrderno() {
        return orderno;
    }

    public int getBuy_direct() {
        return buy_direct;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getUptime() {
        return uptime;
    }

    public String getRp() {
        return rp;
    }
}
