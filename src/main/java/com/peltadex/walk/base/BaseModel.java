/*
 * Shared base for repositories, typed by their Retrofit service interface S. Subclasses name the
 * interface in defServiceType; getServer turns it into a Retrofit proxy on first use and caches
 * it. getLocale maps the stored language choice to the code sent with requests.
 */
package com.peltadex.walk.base;

import android.content.Context;

import com.github.jokar.multilanguages.library.MultiLanguage;
import com.peltadex.walk.utils.language.SPUtil;

import java.util.Locale;

import retrofit2.Retrofit;

/**
 * Base of the repositories: makes the Retrofit service of defServiceType() once and gives the
 * locale code every request sends.
 */
public abstract class BaseModel<S> {
    protected Context context;
    protected Retrofit retrofit;
    private S server;

    public BaseModel(Context context, Retrofit retrofit) {
        this.context = context;
        this.retrofit = retrofit;
    }

    protected abstract Class<S> defServiceType();

    protected S getServer() {
        // The proxy is created on the first call and reused after that, so defServiceType is
        // consulted only then.
        if (server == null) {
            server = retrofit.create(defServiceType());
        }
        return server;
    }

    /**
     * The selected language as the server's locale code: 1 gives en, 3 zh-CN, 0 follows the
     * system language (zh, en, otherwise id-ID), anything else id-ID. Same rule as
     * BasePresenter.getLocale().
     */
    public String getLocale() {
        int select = SPUtil.getInstance(context).getSelectLanguage();
        if (select == 1) {
            return "en";
        } else if (select == 3) {
            return "zh-CN";
        } else if (select == 0) {
            Locale locale = MultiLanguage.getSystemLocal(context);
            // The check uses the system language alone: a zh_TW system gives language zh and so
            // zh-CN, while a system language such as fr falls through to id-ID.
            if (locale.getLanguage().endsWith("zh")) {
                return "zh-CN";
            } else if (locale.getLanguage().endsWith("en")) {
                return "en";
            }
        }
        return "id-ID";
    }
}
