/*
 * Builds MyTaskAdapter instances for Dagger. get asks the stored Context provider on every call
 * and passes the result to newInstance, so each call returns a separate adapter.
 */
package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaskAdapter_Factory implements Factory<MyTaskAdapter> {
  private final Provider<Context> contextProvider;

  public MyTaskAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyTaskAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static MyTaskAdapter_Factory create(Provider<Context> contextProvider) {
    return new MyTaskAdapter_Factory(contextProvider);
  }

  public static MyTaskAdapter newInstance(Context context) {
    return new MyTaskAdapter(context);
  }
}
