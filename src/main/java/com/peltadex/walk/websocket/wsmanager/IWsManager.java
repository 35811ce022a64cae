/*
 * Contract for a WebSocket connection manager: connect, disconnect, report or set a numeric
 * status, and send text or binary frames.
 */
package com.peltadex.walk.websocket.wsmanager;

import okhttp3.WebSocket;

import okio.ByteString;

interface IWsManager {

    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    int getCurrentStatus();

    void setCurrentStatus(int currentStatus);

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString byteString);

    WebSocket getWebSocket();

}
