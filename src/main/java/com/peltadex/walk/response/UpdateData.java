/*
 * Read-only holder for the newest version's notes, download url and version name, all kept as
 * received text.
 */
package com.peltadex.walk.response;

/**
 * The newest app version: release notes (memo), download url and version name.
 */
public class UpdateData {

    private String memo;
    private String url;
    private String version;

    public String getMemo() {
        return memo;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
