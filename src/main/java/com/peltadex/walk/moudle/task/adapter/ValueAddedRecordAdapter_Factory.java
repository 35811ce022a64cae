/*
 * Produces ValueAddedRecordAdapter instances for Dagger. get pulls a Context from the stored
 * provider on every call, so each call yields a new adapter. newInstance builds one straight from
 * a Context.
 */
package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValueAddedRecordAdapter_Factory implements Factory<ValueAddedRecordAdapter> {
  private final Provider<Context> contextProvider;

  public ValueAddedRecordAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValueAddedRecordAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ValueAddedRecordAdapter_Factory create(Provider<Context> contextProvider) {
    return new ValueAddedRecordAdapter_Factory(contextProvider);
  }

  public static ValueAddedRecordAdapter newInstance(Context context) {
    return new ValueAddedRecordAdapter(context);
  }
}
