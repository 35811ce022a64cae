/*
 * Declares no data field, so reading a full reply into it keeps only code, status and encode and
 * ignores the payload. All three are read-only.
 */
package com.peltadex.walk.response;

/**
 * The envelope's head (status, code, encode) read before the payload; also the payload type of
 * calls whose answer carries nothing the app reads.
 */
public class Data {

    private String status;
    private int code;
    private boolean encode;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    /**
     * True when data is an AES-encrypted Base64 string instead of plain JSON.
     */
    public boolean isEncode() {
        return encode;
    }
}
