/*
 * Carries a numeric reason why an update did not go ahead. isError splits informational outcomes
 * from real failures, and toString gives the message shown to the user.
 */
package com.peltadex.walk.update;

/**
 * Why an update did not happen. Codes below 2000 are outcomes, not errors: they are reported only
 * when the user asked for the check.
 */
public class UpdateError {
    /**
     * Skipped versions and "no newer version" sit below 2000, so isError reports them as false.
     */
    public static final int UPDATE_IGNORED = 1001;
    public static final int UPDATE_NO_NEWER = 1002;
    public static final int CHECK_NO_INFO = 2001;
    public static final int CHECK_NO_WIFI = 2002;
    public static final int CHECK_NO_NETWORK = 2003;
    public static final int DOWNLOAD_FAILED = 3001;

    public final int code;

    public UpdateError(int code) {
        this.code = code;
    }

    public boolean isError() {
        return code >= 2000;
    }

    @Override
    public String toString() {
        switch (code) {
            case UPDATE_IGNORED:
                return "This version was skipped";
            case UPDATE_NO_NEWER:
                return "Already the latest version";
            case CHECK_NO_INFO:
                return "No update information";
            case CHECK_NO_WIFI:
                return "Not connected to Wi-Fi";
            case CHECK_NO_NETWORK:
                return "No network connection";
            case DOWNLOAD_FAILED:
                return "Download failed";
            default:
                // An unknown code still yields a readable message with its number, for example
                // "Update error 4000".
                return "Update error " + code;
        }
    }
}
