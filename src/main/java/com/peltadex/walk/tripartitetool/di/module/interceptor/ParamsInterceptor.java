/*
 * Rewrites each outgoing request before it is sent. A form body is rebuilt field by field, the
 * token and a timestamp are added unless the caller set them, and a sign is computed over all
 * name-value pairs. Any other request gets only the token header, and only when a token exists.
 * The stored token is read on every request, so a login or logout shows up on the next call.
 */
package com.peltadex.walk.tripartitetool.di.module.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.utils.encrypt.EncryptUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Adds the parameters no call passes itself. Form posts get the login token (when logged in), a
 * timestamp in seconds and a sign over all their fields made with EnvironmentConstants.KEY.
 * Other requests (the multipart upload, which carries its own timestamp and sign) get the token
 * as a "token" header.
 */
@Singleton
public class ParamsInterceptor implements Interceptor {
    public static final String KEY_TOKEN = "token";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_SIGN = "sign";

    private final Context context;

    @Inject
    public ParamsInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        String token = UserSPUtils.getToken();
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < form.size(); i++) {
                // Copies the already-encoded pairs so the rebuilt body keeps the exact bytes; the
                // decoded pair goes into the map that is signed.
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                // A repeated field name keeps only its last value in the map, so the sign covers
                // one value per name while the body still sends all of them.
                params.put(form.name(i), form.value(i));
            }
            if (!TextUtils.isEmpty(token) && !params.containsKey(KEY_TOKEN)) {
                builder.add(KEY_TOKEN, token);
                params.put(KEY_TOKEN, token);
            }
            if (!params.containsKey(KEY_TIMESTAMP)) {
                // Whole seconds, truncated; for example, 12,345 ms becomes "12".
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                builder.add(KEY_TIMESTAMP, timestamp);
                params.put(KEY_TIMESTAMP, timestamp);
            }
            // Added after every other field, so the sign covers each of them, including the token
            // and timestamp added above.
            builder.add(KEY_SIGN, EncryptUtil.createSign(params, EnvironmentConstants.KEY));
            // Keeps the original method, url and headers; only the body is swapped.
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else if (!TextUtils.isEmpty(token)) {
            // A multipart upload carries its own timestamp and sign; the token goes as a header.
            request = request.newBuilder().header(KEY_TOKEN, token).build();
        }
        return chain.proceed(request);
    }
}
