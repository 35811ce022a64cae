/*
 * Builds FriendListAdapter instances for Dagger: each get() call pulls a Context from the provider
 * and constructs a fresh, unshared adapter.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListAdapter_Factory implements Factory<FriendListAdapter> {
  private final Provider<Context> contextProvider;

  public FriendListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendListAdapter get() {
    // The provider is queried on every call and nothing is cached, so two calls give two separate
    // adapters.
    return newInstance(contextProvider.get());
  }

  public static FriendListAdapter_Factory create(Provider<Context> contextProvider) {
    return new FriendListAdapter_Factory(contextProvider);
  }

  public static FriendListAdapter newInstance(Context context) {
    return new FriendListAdapter(context);
  }
}
