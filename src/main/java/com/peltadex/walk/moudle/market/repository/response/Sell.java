/*
 * Holds the quantity and price of a sell reply as strings. Both have setters, so a caller may
 * replace them after the reply is read.
 */
package com.peltadex.walk.moudle.market.repository.response;

/**
 * The answer to a sell order: the quantity put up for sale and its price.
 */
public class Sell {

    private String number;
    private String price;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
