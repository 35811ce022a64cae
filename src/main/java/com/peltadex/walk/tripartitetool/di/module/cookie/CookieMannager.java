/*
 * Keeps cookies per host in one process-wide jar. OkHttp stores each response's cookies here and
 * asks for them before each request. All access is synchronized on the single instance.
 */
package com.peltadex.walk.tripartitetool.di.module.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of the app's client: the cookies each host set, kept in memory.
 */
public class CookieMannager implements CookieJar {
    private static CookieMannager instance;

    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public static synchronized CookieMannager getInstance(Context context) {
        // The context is not used, so the first call fixes the jar and later contexts change
        // nothing.
        if (instance == null) {
            instance = new CookieMannager();
        }
        return instance;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        // Replaces the host's list instead of merging it. For example, a reply that sets only
        // cookie b after an earlier one set a leaves just b.
        cookies.put(url.host(), new ArrayList<>(list));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return result;
        for (Cookie cookie : hostCookies) {
            // Keeps only cookies whose domain, path and secure rules fit this url, so a stored
            // cookie can still be left out.
            if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    /**
     * Forgets every cookie (used on logout).
     */
    public synchronized void removeAll() {
        cookies.clear();
    }
}
