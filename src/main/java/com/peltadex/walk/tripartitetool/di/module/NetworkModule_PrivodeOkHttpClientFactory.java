/*
 * Dagger factory that assembles the OkHttpClient from three inputs: a ParamsInterceptor, the Cache
 * and a Context. Each input comes from its own Provider, so upstream factories run whenever get()
 * needs a value. The module's privodeOkHttpClient then combines the three inputs, and a null
 * client from it throws a NullPointerException.
 */
package com.peltadex.walk.tripartitetool.di.module;

import android.content.Context;

import com.peltadex.walk.tripartitetool.di.module.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_PrivodeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_PrivodeOkHttpClientFactory(
      NetworkModule module,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the interceptor, then the cache, then the
    // context are resolved before the module runs. A failure in any of these providers stops the
    // client from being built, and the later providers are not called.
    return privodeOkHttpClient(
        module, paramsInterceptorProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static NetworkModule_PrivodeOkHttpClientFactory create(
      NetworkModule module,
      Provider<ParamsInterceptor> paramsInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_PrivodeOkHttpClientFactory(
        module, paramsInterceptorProvider, cacheProvider, contextProvider);
  }

  public static OkHttpClient privodeOkHttpClient(
      NetworkModule instance,
      ParamsInterceptor paramsInterceptor,
      Cache cache,
      Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.privodeOkHttpClient(paramsInterceptor, cache, context));
  }
}
