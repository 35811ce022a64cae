/*
 * Dagger factory that constructs an OrderRecordAdapter from a Context provider.
 */
package com.peltadex.walk.moudle.market.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRecordAdapter_Factory implements Factory<OrderRecordAdapter> {
  private final Provider<Context> contextProvider;

  public OrderRecordAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new adapter on every call, so it keeps no instance of its own.
   */
  @Override
  public OrderRecordAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only stores the provider, and nothing is built until get() is called.
   */
  public static OrderRecordAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderRecordAdapter_Factory(contextProvider);
  }

  public static OrderRecordAdapter newInstance(Context context) {
    return new OrderRecordAdapter(context);
  }
}
