/*
 * A mutable account record: each field has a plain getter and setter with no checks or copying.
 * The accessors keep the fields' underscore names, for example getLogin_token and getInvite_code.
 */
package com.peltadex.walk.bean;

/**
 * The logged-in account as the server returns it; UserSPUtils keeps it as JSON. An empty User
 * (all null) stands for "logged out".
 */
public class User {

    private String fid;
    /**
     * Null in an empty User, like every String field of this class.
     */
    private String login_token;
    private String username;
    private String nickname;
    /**
     * Because this is a primitive, an empty User reads false here rather than null.
     */
    private boolean modify;
    private String invite_code;
    private String question;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The name shown for the account (api/chgInfo changes it); username is the phone.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Whether the account name may still be changed.
     */
    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
