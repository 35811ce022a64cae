/*
 * Builds BankAdapter instances on demand: get() pulls a Context from contextProvider and passes it
 * to newInstance, which always calls the constructor, so nothing is shared between calls.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAdapter_Factory implements Factory<BankAdapter> {
  private final Provider<Context> contextProvider;

  public BankAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BankAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BankAdapter_Factory create(Provider<Context> contextProvider) {
    return new BankAdapter_Factory(contextProvider);
  }

  public static BankAdapter newInstance(Context context) {
    return new BankAdapter(context);
  }
}
