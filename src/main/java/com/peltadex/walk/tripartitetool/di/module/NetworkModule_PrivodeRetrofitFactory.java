/*
 * Dagger factory that turns an OkHttpClient into a Retrofit instance through
 * NetworkModule.privodeRetrofit. Each get() first resolves the client from its Provider, so
 * whatever work that provider does happens on every call unless it caches. It then calls the
 * module and throws a NullPointerException if the module returns null.
 */
package com.peltadex.walk.tripartitetool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_PrivodeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_PrivodeRetrofitFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return privodeRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_PrivodeRetrofitFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_PrivodeRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit privodeRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.privodeRetrofit(okHttpClient));
  }
}
