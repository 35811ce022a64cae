/*
 * Holds the answer to a buy request. Only number and price have setters, so only they can be
 * overwritten after the reply is read; the order number, countdown and url stay as received.
 */
package com.peltadex.walk.moudle.market.repository.response;

/**
 * A buy order being placed: its number, price and quantity, the seconds left to pay and the
 * payment page url.
 */
public class Buy {

    private String orderno;
    private String number;
    private String price;
    private long seconds;
    private String url;

    public String getOrderno() {
        return orderno;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getSeconds() {
        return seconds;
    }

    public String getUrl() {
        return url;
    }
}
