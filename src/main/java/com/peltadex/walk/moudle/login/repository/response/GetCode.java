/*
 * Plain data holder for the sms/validate result that LoginModel.getCode emits after unwrapping.
 */
package com.peltadex.walk.moudle.login.repository.response;

public class GetCode {

    private String countryCode;
    /**
     * The primitive fields read as false or 0 until their setters are called.
     */
    private boolean validVcode;
    private boolean userExists;
    private String phone;
    private String msg;
    /**
     * This is held as an int rather than a boolean, unlike userExists, and this class gives its
     * values no meaning.
     */
    private int isRegister;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isValidVcode() {
        return validVcode;
    }

    public void setValidVcode(boolean validVcode) {
        this.validVcode = validVcode;
    }

    public boolean isUserExists() {
        return userExists;
    }

    public void setUserExists(boolean userExists) {
        this.userExists = userExists;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }
}
