/*
 * Declares data as a String, so an encrypted payload reads as plain text.
 */
package com.peltadex.walk.response;

/**
 * An envelope whose data is still the encrypted string.
 */
public class DataString {

    private String data;

    public String getData() {
        return data;
    }
}
