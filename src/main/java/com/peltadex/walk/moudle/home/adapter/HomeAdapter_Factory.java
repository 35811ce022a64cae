/*
 * Creates HomeAdapter instances for Dagger, reading the Context from the provider at each get() so
 * every call returns a new adapter.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  private final Provider<Context> contextProvider;

  public HomeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeAdapter get() {
    // No instance is cached here; any sharing must come from the caller's scope.
    return newInstance(contextProvider.get());
  }

  public static HomeAdapter_Factory create(Provider<Context> contextProvider) {
    return new HomeAdapter_Factory(contextProvider);
  }

  public static HomeAdapter newInstance(Context context) {
    return new HomeAdapter(context);
  }
}
