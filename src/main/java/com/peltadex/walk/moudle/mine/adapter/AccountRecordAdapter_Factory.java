/*
 * Lets Dagger build AccountRecordAdapter instances: get() asks the Context provider for a context
 * and passes it to newInstance, which calls the adapter's constructor. Every get() therefore
 * yields a new adapter, and no instance is cached here.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecordAdapter_Factory implements Factory<AccountRecordAdapter> {
  private final Provider<Context> contextProvider;

  public AccountRecordAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRecordAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AccountRecordAdapter_Factory create(Provider<Context> contextProvider) {
    return new AccountRecordAdapter_Factory(contextProvider);
  }

  public static AccountRecordAdapter newInstance(Context context) {
    return new AccountRecordAdapter(context);
  }
}
