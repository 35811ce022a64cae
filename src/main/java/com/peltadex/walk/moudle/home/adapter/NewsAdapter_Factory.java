/*
 * Gives Dagger NewsAdapter instances, each built from a Context the provider returns at that get()
 * call.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAdapter_Factory implements Factory<NewsAdapter> {
  private final Provider<Context> contextProvider;

  public NewsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsAdapter get() {
    // Each call constructs a new adapter; none is reused.
    return newInstance(contextProvider.get());
  }

  public static NewsAdapter_Factory create(Provider<Context> contextProvider) {
    return new NewsAdapter_Factory(contextProvider);
  }

  public static NewsAdapter newInstance(Context context) {
    return new NewsAdapter(context);
  }
}
