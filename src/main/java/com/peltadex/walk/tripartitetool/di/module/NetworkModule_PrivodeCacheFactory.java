/*
 * Dagger factory that builds the OkHttp Cache by handing a Context to NetworkModule.privodeCache.
 * The Context comes from an injected Provider rather than being stored, so each get() asks that
 * provider first and then calls the module. A null Cache from the module raises a
 * NullPointerException.
 */
package com.peltadex.walk.tripartitetool.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_PrivodeCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_PrivodeCacheFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return privodeCache(module, contextProvider.get());
  }

  public static NetworkModule_PrivodeCacheFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_PrivodeCacheFactory(module, contextProvider);
  }

  public static Cache privodeCache(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.privodeCache(context));
  }
}
