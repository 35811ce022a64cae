/*
 * Dagger factory that yields the BaseActivity held by an ActivityModule. The static
 * provideBaseActivity reads it from the module and throws a NullPointerException if the module
 * returns null; get() just forwards to it with the stored module.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideBaseActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideBaseActivity(module);
  }

  public static ActivityModule_ProvideBaseActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideBaseActivityFactory(module);
  }

  public static BaseActivity provideBaseActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseActivity());
  }
}
