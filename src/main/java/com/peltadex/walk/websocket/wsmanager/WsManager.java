/*
 * Owns one OkHttp websocket and a status value. startConnect and the reconnect task both go
 * through buildConnect, which opens a socket only when none is connected or connecting and the
 * connection was not stopped by hand. The socket listener records the status and passes each event
 * to the optional WsStatusListener. On close or failure it asks tryReconnect to post a delayed
 * retry on the main thread. Status and manualClose are changed under the instance lock, so calls
 * from the socket thread and the caller's thread don't interleave.
 */
package com.peltadex.walk.websocket.wsmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.peltadex.walk.websocket.wsmanager.listener.WsStatusListener;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * One websocket connection to wsUrl. When needReconnect is set, a dropped connection is tried
 * again after reconnectInterval, then after twice that and so on, never waiting longer than
 * reconnectMaxTime. stopConnect closes it for good.
 */
public class WsManager implements IWsManager {
    private static final String TAG = "WsManager";

    /**
     * Status values kept in currentStatus. Only CONNECTED lets sendMessage send, and buildConnect
     * opens a socket only from DISCONNECTED or RECONNECT.
     */
    public static final int CONNECTED = 1;
    public static final int CONNECTING = 0;
    public static final int RECONNECT = 2;
    public static final int DISCONNECTED = -1;

    private final String wsUrl;
    private final boolean needReconnect;
    private final Map<String, String> headers;
    private final long reconnectInterval;
    private final long reconnectMaxTime;
    private OkHttpClient client;
    private WebSocket webSocket;
    private WsStatusListener wsStatusListener;
    private int currentStatus = DISCONNECTED;
    /**
     * Set by stopConnect and cleared by startConnect. While it is set, neither buildConnect nor
     * tryReconnect starts anything, including for the events of the socket being closed.
     */
    private boolean manualClose;
    /**
     * Counts retries since the last open. It sets the retry delay, and onOpen and stopConnect
     * reset it to 0.
     */
    private int reconnectCount;
    /**
     * Main-looper handler, so reconnectRunnable always runs on the main thread, whatever thread
     * the socket closed or failed on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (wsStatusListener != null) {
                wsStatusListener.onReconnect();
            }
            // buildConnect checks the status again, so a retry that fires while connected or
            // stopped opens nothing, though onReconnect has already been called.
            buildConnect();
        }
    };

    private final WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            webSocket = ws;
            setCurrentStatus(CONNECTED);
            // A successful open resets the back-off, so the next drop starts again from
            // reconnectInterval.
            reconnectCount = 0;
            if (wsStatusListener != null) {
                wsStatusListener.onOpen(response);
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (wsStatusListener != null) {
                wsStatusListener.onMessage(text);
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (wsStatusListener != null) {
                wsStatusListener.onMessage(bytes);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Answering the server's close frame with the same code completes the close handshake,
            // after which onClosed follows.
            ws.close(code, reason);
            if (wsStatusListener != null) {
                wsStatusListener.onClosing(code, reason);
            }
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            setCurrentStatus(DISCONNECTED);
            if (wsStatusListener != null) {
                wsStatusListener.onClosed(code, reason);
            }
            // A close from either side leads to a retry, unless stopConnect set manualClose or
            // needReconnect is off.
            tryReconnect();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            Log.w(TAG, "websocket failure: " + t);
            setCurrentStatus(DISCONNECTED);
            if (wsStatusListener != null) {
                wsStatusListener.onFailure(t, response);
            }
            tryReconnect();
        }
    };

    private WsManager(Builder builder) {
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        client = builder.client;
        headers = builder.headers;
        reconnectInterval = builder.reconnectInterval;
        reconnectMaxTime = builder.reconnectMaxTime;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    @Override
    public synchronized void startConnect() {
        manualClose = false;
        buildConnect();
    }

    @Override
    public synchronized void stopConnect() {
        manualClose = true;
        handler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
        if (webSocket != null) {
            // close returns false when a graceful close can't be started, for example when the
            // socket is already closing; cancel then drops the connection at once.
            if (!webSocket.close(1000, "normal close")) {
                webSocket.cancel();
            }
            webSocket = null;
        }
        setCurrentStatus(DISCONNECTED);
    }

    private synchronized void buildConnect() {
        if (manualClose || currentStatus == CONNECTED || currentStatus == CONNECTING) {
            return;
        }
        setCurrentStatus(CONNECTING);
        if (client == null) {
            // Built on the first connect when the builder gave no client, and kept for later
            // reconnects.
            client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        }
        Request.Builder request = new Request.Builder().url(wsUrl);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        // newWebSocket returns at once; the handshake result arrives later through listener.onOpen
        // or onFailure.
        webSocket = client.newWebSocket(request.build(), listener);
    }

    private synchronized void tryReconnect() {
        if (!needReconnect || manualClose) {
            return;
        }
        setCurrentStatus(RECONNECT);
        reconnectCount++;
        // The delay grows linearly with the count and is capped. With the defaults of 10 s and 120
        // s, retries wait 10 s, 20 s, 30 s and so on, and 120 s from the 12th retry onward.
        long delay = Math.min(reconnectInterval * reconnectCount, reconnectMaxTime);
        // Removing the pending retry first keeps at most one waiting, even when several close or
        // failure events arrive.
        handler.removeCallbacks(reconnectRunnable);
        handler.postDelayed(reconnectRunnable, delay);
    }

    @Override
    public synchronized boolean isWsConnected() {
        return currentStatus == CONNECTED;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public boolean sendMessage(String msg) {
        WebSocket ws = webSocket;
        // The field is read once into ws, so the null check and the send use the same socket even
        // if stopConnect clears the field in between. False means not connected or the send was
        // refused.
        return ws != null && isWsConnected() && ws.send(msg);
    }

    @Override
    public boolean sendMessage(ByteString byteString) {
        WebSocket ws = webSocket;
        return ws != null && isWsConnected() && ws.send(byteString);
    }

    @Override
    public WebSocket getWebSocket() {
        return webSocket;
    }

    public static final class Builder {
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient client;
        private Map<String, String> headers;
        /**
         * Defaults in milliseconds, which tryReconnect uses as given.
         */
        private long reconnectInterval = 10 * 1000;
        private long reconnectMaxTime = 120 * 1000;

        /**
         * The connection needs nothing of the context; the parameter keeps the builder's usual form.
         */
        public Builder(Context context) {
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setReconnnectInterval(long reconnectInterval) {
            this.reconnectInterval = reconnectInterval;
            return this;
        }

        public Builder setReconnnectIMaxTime(long reconnectMaxTime) {
            this.reconnectMaxTime = reconnectMaxTime;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
