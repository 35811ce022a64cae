/*
 * Supplies MarketBuySywAdapter instances to Dagger, taking the Context from an injected provider.
 */
package com.peltadex.walk.moudle.market.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketBuySywAdapter_Factory implements Factory<MarketBuySywAdapter> {
  private final Provider<Context> contextProvider;

  public MarketBuySywAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: every call builds a separate adapter and queries the provider again.
   */
  @Override
  public MarketBuySywAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static MarketBuySywAdapter_Factory create(Provider<Context> contextProvider) {
    return new MarketBuySywAdapter_Factory(contextProvider);
  }

  /**
   * Direct construction for callers that already hold a Context.
   */
  public static MarketBuySywAdapter newInstance(Context context) {
    return new MarketBuySywAdapter(context);
  }
}
