/*
 * Plain mutable data holder that the caller fills field by field and UpdateAgent reads. Only url
 * and version have getters.
 */
package com.peltadex.walk.update;

/**
 * What UpdateAgent needs to know about a new version and how to deliver it.
 */
public class UpdateInfo {
    public boolean hasUpdate;
    // download without asking, with a notification instead of the progress dialog
    public boolean isSilent;
    // the user may not skip it
    public boolean isForce;
    /**
     * UpdateManager always sets this to true for an announced update.
     */
    public boolean isAutoInstall;
    // download without asking, with the progress dialog
    public boolean isAutoDown;
    public String url;
    public String version;
    public String content;
    // background picture of the prompt
    public String bg;
    // page to download from in the browser instead
    public String websiteUrl;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
