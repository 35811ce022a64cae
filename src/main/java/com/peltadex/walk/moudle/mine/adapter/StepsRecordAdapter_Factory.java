/*
 * Creates StepsRecordAdapter instances: get() takes a Context from contextProvider and returns a
 * new adapter via newInstance on every call. create() merely stores the provider, so no context is
 * requested until the first get().
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsRecordAdapter_Factory implements Factory<StepsRecordAdapter> {
  private final Provider<Context> contextProvider;

  public StepsRecordAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StepsRecordAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static StepsRecordAdapter_Factory create(Provider<Context> contextProvider) {
    return new StepsRecordAdapter_Factory(contextProvider);
  }

  public static StepsRecordAdapter newInstance(Context context) {
    return new StepsRecordAdapter(context);
  }
}
