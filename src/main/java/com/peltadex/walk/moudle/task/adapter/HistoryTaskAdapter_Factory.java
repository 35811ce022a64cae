/*
 * Supplies HistoryTaskAdapter instances for Dagger. get reads a Context from the stored provider
 * and passes it to newInstance, so every call builds a new adapter. newInstance also builds one
 * without any provider.
 */
package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryTaskAdapter_Factory implements Factory<HistoryTaskAdapter> {
  private final Provider<Context> contextProvider;

  public HistoryTaskAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryTaskAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static HistoryTaskAdapter_Factory create(Provider<Context> contextProvider) {
    return new HistoryTaskAdapter_Factory(contextProvider);
  }

  public static HistoryTaskAdapter newInstance(Context context) {
    return new HistoryTaskAdapter(context);
  }
}
