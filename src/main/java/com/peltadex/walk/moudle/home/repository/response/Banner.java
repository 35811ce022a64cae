/*
 * Read-only holder for one banner's image and tap target. There are no setters, so both values
 * stay as they were filled.
 */
package com.peltadex.walk.moudle.home.repository.response;

/**
 * One home banner from the config's adlist: the picture and where a tap leads (an http link or an
 * in-app keyword such as "task_activity").
 */
public class Banner {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
