/*
 * Dagger factory for HomeFragment. get() calls the module's provider on every invocation, and that
 * provider builds a new fragment each time, so two calls yield two different fragments unless the
 * caller keeps one. A null result raises a NullPointerException.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.moudle.home.fragment.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideHomeFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return provideHomeFragment(module);
  }

  public static ActivityModule_ProvideHomeFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideHomeFragmentFactory(module);
  }

  public static HomeFragment provideHomeFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeFragment());
  }
}
