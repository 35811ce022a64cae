/*
 * Holds the saved payee's name, account, phone and bank as strings, with getters only. flag stays
 * a raw int, so the check of whether it is locked is left to the caller.
 */
package com.peltadex.walk.moudle.mine.repository.response;

/**
 * The payee account stored for the user. flag 1 = locked, it can no longer be changed.
 */
public class ReceivePayment {

    private String name;
    private String account;
    private String phone;
    private String bankName;
    private String bankCode;
    private int flag;

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public int getFlag() {
        return flag;
    }
}
