/*
 * Backs a selectable list row. Only checked can change, through the public field or setChecked,
 * while the code and name fields stay as received. Which name pair a caller reads depends on the
 * list the row came from.
 */
package com.peltadex.walk.moudle.mine.repository.response;

/**
 * A payment channel or bank to choose from: code/name for pay channels, bankCode/bankName for
 * payee banks. checked marks the chosen row; Kotlin writes both `checked` (the field) and
 * `isChecked` (the accessors).
 */
public class Bank {

    private String code;
    private String name;
    private String bankName;
    private String bankCode;
    public boolean checked;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
