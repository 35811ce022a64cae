/*
 * Supplies the network objects that Dagger injects: a disk cache in the app's cache dir, one
 * OkHttpClient that uses it with the params interceptor and the cookie jar, and one Retrofit over
 * that client. Each is singleton-scoped, so the cache directory is opened once and every API
 * shares the same client, cookies and timeouts. Replies are read through the nested converter
 * factory, and calls are adapted to RxJava 2 types.
 */
package com.peltadex.walk.tripartitetool.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.tripartitetool.di.module.cookie.CookieMannager;
import com.peltadex.walk.tripartitetool.di.module.interceptor.ParamsInterceptor;
import com.peltadex.walk.tripartitetool.retrofit.GsonResponseBodyConverter;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The HTTP stack: one OkHttpClient (common params, cookies, cache) and one Retrofit on
 * EnvironmentConstants.BASE_URL as it is when the component is built.
 */
@Module
public class NetworkModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Applied separately to connect, read and write, so each phase has its own 15-second limit.
     */
    private static final long TIMEOUT_SECONDS = 15;

    public NetworkModule() {
    }

    @Singleton
    @Provides
    Cache privodeCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "http_cache"), CACHE_SIZE);
    }

    @Singleton
    @Provides
    OkHttpClient privodeOkHttpClient(ParamsInterceptor paramsInterceptor, Cache cache, Context context) {
        // Added as an application interceptor, so it runs before the cache and also rewrites
        // requests that the cache ends up answering.
        return new OkHttpClient.Builder()
                .addInterceptor(paramsInterceptor)
                .cookieJar(CookieMannager.getInstance(context))
                .cache(cache)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    Retrofit privodeRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(EnvironmentConstants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Reads every reply through GsonResponseBodyConverter, which checks the status and decodes
     * encoded payloads. Requests need no converter: fields go as strings, bodies as RequestBody.
     */
    static final class GsonConverterFactory extends Converter.Factory {
        private final Gson gson;

        GsonConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            // Returned for every type and annotation set, so any converter factory added after
            // this one is never used for replies.
            return new GsonResponseBodyConverter<>(gson, type);
        }
    }
}
