/*
 * Supplies QuetionAdapter for Dagger: the constructor and create() only keep the Context provider.
 * Each get() resolves a context and calls newInstance, which builds a new adapter every time.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuetionAdapter_Factory implements Factory<QuetionAdapter> {
  private final Provider<Context> contextProvider;

  public QuetionAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuetionAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static QuetionAdapter_Factory create(Provider<Context> contextProvider) {
    return new QuetionAdapter_Factory(contextProvider);
  }

  public static QuetionAdapter newInstance(Context context) {
    return new QuetionAdapter(context);
  }
}
