/*
 * Creates MainModel objects for Dagger from a context provider and a Retrofit provider. get asks
 * both providers on every call and passes their values straight to the constructor, while
 * newInstance builds a model from values the caller already holds.
 */
package com.peltadex.walk.moudle.main.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * MainModel的实例生成工厂类
 */
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> retrofitProvider;
  public MainModel_Factory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }
  @Override
  public MainModel get() {
    // No member injection follows, since MainModel receives everything through its constructor.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }
  public static MainModel_Factory create(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new MainModel_Factory(contextProvider, retrofitProvider);
  }
  public static MainModel newInstance(Context context, Retrofit retrofit) {
    return new MainModel(context, retrofit);
  }
}
