package com.peltadex.walk.moudle.home.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A creation functional interface used by constructor references to create
 * instances of {@link HomeModel}. This should only be accessed
 * by generated code!
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
  /**
   * Dagger factory for HomeModel. Each get() asks both providers again and builds a new HomeModel,
   * so nothing is cached at this level.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModel_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeModel get() {
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static HomeModel_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModel_Factory(contextProvider, retrofitProvider);
  }

  /**
   * This builds directly from values already in hand and skips the providers.
   */
  public static HomeModel newInstance(Context context, Retrofit retrofit) {
    return new HomeModel(context, retrofit);
  }
}
