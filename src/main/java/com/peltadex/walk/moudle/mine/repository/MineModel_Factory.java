/*
 * Dagger factory that constructs a new MineModel on each get() from a Context provider and a
 * Retrofit provider. MineModel uses only constructor injection, so no member injection step
 * follows.
 */
package com.peltadex.walk.moudle.mine.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MineModel_Factory(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineModel get() {
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static MineModel_Factory create(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new MineModel_Factory(contextProvider, retrofitProvider);
  }

  public static MineModel newInstance(Context context, Retrofit retrofit) {
    return new MineModel(context, retrofit);
  }
}
