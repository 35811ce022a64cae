/*
 * Process-wide holder of a single WsManager. It builds the OkHttp client, configures reconnection
 * and starts the connection, then forwards sends, listener registration and close to that manager.
 */
package com.peltadex.walk.websocket.wsmanager;

import android.content.Context;

import com.peltadex.walk.websocket.wsmanager.listener.WsStatusListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class WebSocketManager {

    private WsManager wsManager;

    private static WebSocketManager instance;

    /**
     * Creates the instance lazily, checking for null again inside the class lock before
     * constructing it.
     */
    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化websocket连接
     *
     * @param app
     */
    public void initAndStartConnect(Context app, String wsUrl) {
        // OkHttp pings every 10 seconds over the open socket and retries connections that fail.
        OkHttpClient mClient = new OkHttpClient().newBuilder()
                .pingInterval(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // Reconnect settings are passed in milliseconds: a 10 000 ms interval and a 120 000 ms
        // maximum. Connecting starts as soon as the manager is built.
        wsManager = new WsManager.Builder(app)
                .wsUrl(wsUrl)
                .needReconnect(true)
                .client(mClient)
                .setHeaders(null)
                .setReconnnectInterval(10 * 1000)
                .setReconnnectIMaxTime(2 * 60 * 1000)
                .build();
        wsManager.startConnect();
    }

    /**
     * Until initAndStartConnect has run, wsManager is null, and this method, setWsStatusListener
     * and close do nothing.
     */
    public void sendMessage(String msg) {
        if (wsManager != null) {
            wsManager.sendMessage(msg);
        }
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        if (wsManager != null) {
            wsManager.setWsStatusListener(wsStatusListener);
        }
    }

    public void close() {
        if (wsManager != null) {
            wsManager.stopConnect();
        }
    }
}
