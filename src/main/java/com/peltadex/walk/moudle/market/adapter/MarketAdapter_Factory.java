/*
 * Dagger factory that builds a MarketAdapter from a Context provider.
 */
package com.peltadex.walk.moudle.market.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketAdapter_Factory implements Factory<MarketAdapter> {
  private final Provider<Context> contextProvider;

  public MarketAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() makes a new MarketAdapter from whatever Context the provider returns at that
   * moment, and newInstance does the same for a given Context.
   */
  @Override
  public MarketAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static MarketAdapter_Factory create(Provider<Context> contextProvider) {
    return new MarketAdapter_Factory(contextProvider);
  }

  public static MarketAdapter newInstance(Context context) {
    return new MarketAdapter(context);
  }
}
