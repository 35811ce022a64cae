/*
 * A Dagger factory that keeps providers for the context and the controller and resolves them only
 * when get runs. The values used are therefore whatever the providers return at build time, not
 * when the factory itself is created.
 */
package com.peltadex.walk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new CrashHandler from the current providers; the singleton scope in the
 * component keeps one.
 */
public final class CrashHandler_Factory implements Factory<CrashHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityController> activityControllerProvider;

  public CrashHandler_Factory(
      Provider<Context> contextProvider, Provider<ActivityController> activityControllerProvider) {
    this.contextProvider = contextProvider;
    this.activityControllerProvider = activityControllerProvider;
  }

  @Override
  public CrashHandler get() {
    // The context provider is called first, then the controller provider, and both values go
    // straight into newInstance.
    return newInstance(contextProvider.get(), activityControllerProvider.get());
  }

  public static CrashHandler_Factory create(
      Provider<Context> contextProvider, Provider<ActivityController> activityControllerProvider) {
    return new CrashHandler_Factory(contextProvider, activityControllerProvider);
  }

  public static CrashHandler newInstance(Context context, ActivityController activityController) {
    return new CrashHandler(context, activityController);
  }
}
