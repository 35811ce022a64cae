/*
 * Carries one message's id, title, body, creation date and optional link, plus its read status and
 * an unread count, all read as received.
 */
package com.peltadex.walk.moudle.home.repository.response;

import java.io.Serializable;

/**
 * A message or notice. Serializable because MessageDetailActivity receives it as an extra.
 * status 1 = read; unread counts what is still unread; href, when set, is opened instead.
 */
public class Msg implements Serializable {

    private String id;
    private String title;
    private String content;
    private String cdate;
    private String href;
    private int status;
    private int unread;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCdate() {
        return cdate;
    }

    public String getHref() {
        return href;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so marking a message read changes this object in
     * place.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getUnread() {
        return unread;
    }
}
