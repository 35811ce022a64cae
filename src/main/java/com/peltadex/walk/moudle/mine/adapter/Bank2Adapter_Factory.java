/*
 * Creates Bank2Adapter objects for Dagger: get() resolves a Context from the held provider and
 * constructs a new adapter with it on each call, while create() only wraps the provider without
 * building anything.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Bank2Adapter_Factory implements Factory<Bank2Adapter> {
  private final Provider<Context> contextProvider;

  public Bank2Adapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Bank2Adapter get() {
    return newInstance(contextProvider.get());
  }

  public static Bank2Adapter_Factory create(Provider<Context> contextProvider) {
    return new Bank2Adapter_Factory(contextProvider);
  }

  public static Bank2Adapter newInstance(Context context) {
    return new Bank2Adapter(context);
  }
}
