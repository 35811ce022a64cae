package com.peltadex.walk.tripartitetool.di.module.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of the app's client. Cookies are kept in memory per host and written to
 * SharedPreferences (one string set per host), so they survive a restart; expired ones are dropped.
 */
public class CookieMannager implements CookieJar {
    private static final String SP_NAME = "cookie_prefs";

    private static CookieMannager instance;

    private final SharedPreferences sp;
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    private CookieMannager(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set)) continue;
            HttpUrl url = HttpUrl.parse("http://" + entry.getKey() + "/");
            if (url == null) continue;
            Map<String, Cookie> hostCookies = new HashMap<>();
            for (Object value : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(url, String.valueOf(value));
                if (cookie != null) hostCookies.put(key(cookie), cookie);
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    public static synchronized CookieMannager getInstance(Context context) {
        if (instance == null) {
            instance = new CookieMannager(context);
        }
        return instance;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : list) {
            hostCookies.put(key(cookie), cookie);
        }
        persist(url.host(), hostCookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return result;
        boolean expired = false;
        Iterator<Cookie> it = hostCookies.values().iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
                expired = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (expired) persist(url.host(), hostCookies);
        return result;
    }

    /**
     * Forgets every cookie, in memory and on disk (used on logout).
     */
    public synchronized void removeAll() {
        cookies.clear();
        sp.edit().clear().apply();
    }

    private void persist(String host, Map<String, Cookie> hostCookies) {
        Set<String> values = new HashSet<>();
        for (Cookie cookie : hostCookies.values()) {
            if (cookie.persistent()) values.add(cookie.toString());
        }
        sp.edit().putStringSet(host, values).apply();
    }
}
