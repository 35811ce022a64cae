/*
 * Produces NoticeAdapter instances for injection: each get() fetches a Context from the provider
 * and constructs a new adapter, so this factory never hands out the same NoticeAdapter twice.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeAdapter_Factory implements Factory<NoticeAdapter> {
  private final Provider<Context> contextProvider;

  public NoticeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticeAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static NoticeAdapter_Factory create(Provider<Context> contextProvider) {
    return new NoticeAdapter_Factory(contextProvider);
  }

  public static NoticeAdapter newInstance(Context context) {
    return new NoticeAdapter(context);
  }
}
