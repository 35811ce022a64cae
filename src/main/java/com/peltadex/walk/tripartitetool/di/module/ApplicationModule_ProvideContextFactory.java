/*
 * A Dagger factory for the Context binding. get and the static provideContext both call the
 * module's provideContext, and a null result is rejected with an exception instead of being
 * injected.
 */
package com.peltadex.walk.tripartitetool.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; it always hands back the same application.
   */
  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    // Only wraps the module; no context is requested until get is called.
    return new ApplicationModule_ProvideContextFactory(module);
  }

  /**
   * Throws NullPointerException if the module hands back null.
   */
  public static Context provideContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
