/*
 * WsManager calls these only when a listener is set: onReconnect just before each retry, onFailure
 * with OkHttp's response, which may be null, and onClosing when the server starts to close.
 */
package com.peltadex.walk.websocket.wsmanager.listener;

import okhttp3.Response;

import okio.ByteString;

/**
 * Callbacks of a WsManager connection, called on OkHttp's websocket thread (onReconnect on the
 * caller's). Override the ones you need; the others ignore the event.
 */
public abstract class WsStatusListener {

    public void onOpen(Response response) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    public void onReconnect() {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
