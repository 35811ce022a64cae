/*
 * Same shape as the wallet row: type, date and amount as strings and a boolean add, all read-only,
 * with no parsing of amount here.
 */
package com.peltadex.walk.moudle.task.repository.response;

/**
 * One value-added record: its kind, date and amount; add tells an income from a spending.
 */
public class ValueAdded {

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
