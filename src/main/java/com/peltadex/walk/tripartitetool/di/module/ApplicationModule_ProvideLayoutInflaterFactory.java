/*
 * Dagger factory for the application LayoutInflater. get() asks the stored ApplicationModule,
 * which builds the inflater from the application object, and the static method throws a
 * NullPointerException if that comes back null. The factory keeps no instance, so @Singleton reuse
 * is not applied in this class.
 */
package com.peltadex.walk.tripartitetool.di.module;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLayoutInflaterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module);
  }

  public static ApplicationModule_ProvideLayoutInflaterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLayoutInflaterFactory(module);
  }

  public static LayoutInflater provideLayoutInflater(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater());
  }
}
