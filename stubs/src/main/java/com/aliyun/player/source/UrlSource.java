package com.aliyun.player.source;

/**
 * Stand-in for the Aliyun player SDK's UrlSource (not served by the registries): the address of the media to play.
 */
public class UrlSource {

    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
