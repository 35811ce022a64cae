/*
 * Dagger factory for MessageAdapter: get() resolves a Context through the provider and returns a
 * new adapter on each call.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  private final Provider<Context> contextProvider;

  public MessageAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAdapter get() {
    // The provider is consulted per call, not once at construction.
    return newInstance(contextProvider.get());
  }

  public static MessageAdapter_Factory create(Provider<Context> contextProvider) {
    return new MessageAdapter_Factory(contextProvider);
  }

  public static MessageAdapter newInstance(Context context) {
    return new MessageAdapter(context);
  }
}
