/*
 * Dagger factory for IncomeRecordAdapter: the context provider is stored by create() or by the
 * constructor. Each get() calls that provider and builds a fresh adapter through newInstance,
 * which can also be called directly with a context.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeRecordAdapter_Factory implements Factory<IncomeRecordAdapter> {
  private final Provider<Context> contextProvider;

  public IncomeRecordAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IncomeRecordAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static IncomeRecordAdapter_Factory create(Provider<Context> contextProvider) {
    return new IncomeRecordAdapter_Factory(contextProvider);
  }

  public static IncomeRecordAdapter newInstance(Context context) {
    return new IncomeRecordAdapter(context);
  }
}
