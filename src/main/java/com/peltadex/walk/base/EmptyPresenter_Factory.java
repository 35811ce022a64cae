/*
 * Dagger factory for EmptyPresenter: each get call takes a Context from the provider and builds a
 * new presenter through newInstance, and create wraps a provider in a factory.
 */
package com.peltadex.walk.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  private final Provider<Context> contextProvider;

  public EmptyPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmptyPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static EmptyPresenter_Factory create(Provider<Context> contextProvider) {
    return new EmptyPresenter_Factory(contextProvider);
  }

  public static EmptyPresenter newInstance(Context context) {
    return new EmptyPresenter(context);
  }
}
