/*
 * Dagger factory that builds a ParamsInterceptor from whatever Context the provider yields when
 * get is called, not when the factory is created.
 */
package com.peltadex.walk.tripartitetool.di.module.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new ParamsInterceptor; the singleton scope in the component keeps one.
 */
public final class ParamsInterceptor_Factory implements Factory<ParamsInterceptor> {
  private final Provider<Context> contextProvider;

  public ParamsInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParamsInterceptor get() {
    // The provider is asked on every get, so each new interceptor takes the provider's current
    // context.
    return newInstance(contextProvider.get());
  }

  public static ParamsInterceptor_Factory create(Provider<Context> contextProvider) {
    return new ParamsInterceptor_Factory(contextProvider);
  }

  public static ParamsInterceptor newInstance(Context context) {
    // A plain constructor call that can be used directly when no provider is at hand.
    return new ParamsInterceptor(context);
  }
}
