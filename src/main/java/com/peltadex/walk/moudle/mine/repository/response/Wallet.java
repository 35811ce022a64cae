/*
 * Read-only row of the balance history. amount stays a string and add is a separate flag, so any
 * plus or minus sign is for the caller to add.
 */
package com.peltadex.walk.moudle.mine.repository.response;

/**
 * One balance change: its kind, date and amount; add tells an income from a spending.
 */
public class Wallet {

    private String type;
    private String cdate;
    private String amount;
    private boolean add;

    public String getType() {
        return type;
    }

    public String getCdate() {
        return cdate;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isAdd() {
        return add;
    }
}
