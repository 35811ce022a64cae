/*
 * Android service that owns the market WebSocket. On creation it builds the URL from the stored
 * "ws_url" plus the user token, starts the shared WebSocketManager and registers a listener. Each
 * text frame is parsed by Gson into a WebSocketData and posted on the default EventBus, so
 * receivers subscribe to events rather than bind. Binary frames and status callbacks only call the
 * base listener. Binding returns a binder that exposes this service instance, and destroying the
 * service closes the connection.
 */
package com.peltadex.walk.websocket.wsmanager;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.gson.Gson;
import com.peltadex.walk.utils.cache.SPUtils;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.websocket.WebSocketData;
import com.peltadex.walk.websocket.wsmanager.listener.WsStatusListener;

import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketService extends Service {

    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private WebSocketManager wsManager;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * 初始化websocket连接
     */
    private void initWebSocket() {
        // The token is appended straight onto the stored ws_url, with no separator.
        String wss = SPUtils.getInstance("config").getString("ws_url") + UserSPUtils.getToken();
        wsManager = WebSocketManager.getInstance();
        wsManager.initAndStartConnect(this, wss);
        // The listener is registered only after initAndStartConnect has already started
        // connecting.
        wsManager.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onOpen(Response response) {
                super.onOpen(response);
            }

            @Override
            public void onMessage(String text) {
                super.onMessage(text);
                // A frame that fails to parse is logged with its stack trace and dropped, instead
                // of the exception propagating to the caller.
                try {
                    WebSocketData webSocketData = new Gson().fromJson(text, WebSocketData.class);
                    EventBus.getDefault().post(webSocketData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(ByteString bytes) {
                super.onMessage(bytes);
            }

            @Override
            public void onReconnect() {
                super.onReconnect();
            }

            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);
            }

            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);
            }

            @Override
            public void onFailure(Throwable t, Response response) {
                super.onFailure(t, response);
            }
        });
    }

    public class JWebSocketClientBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {
        // The connection is set up before super.onCreate is called.
        initWebSocket();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // wsManager stays null if initWebSocket never assigned it, which is why it is checked
        // here.
        if (wsManager != null) {
            wsManager.close();
        }
        super.onDestroy();
    }
}
