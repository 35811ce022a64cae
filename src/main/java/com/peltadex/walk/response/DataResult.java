/*
 * Generic reply wrapper: T is the payload type, chosen per call, and code, status and msg sit
 * beside it with getters only.
 */
package com.peltadex.walk.response;

/**
 * The envelope of every answer: {"code":200,"status":"ok","msg":"","data":...}.
 */
public class DataResult<T> {

    private int code;
    private String status;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
