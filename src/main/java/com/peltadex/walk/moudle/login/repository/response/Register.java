/*
 * Data holder for a registration result, with an int status in resgister and a message in msg.
 */
package com.peltadex.walk.moudle.login.repository.response;

public class Register {

    private int resgister;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResgister() {
        return resgister;
    }

    public void setResgister(int resgister) {
        this.resgister = resgister;
    }
}
