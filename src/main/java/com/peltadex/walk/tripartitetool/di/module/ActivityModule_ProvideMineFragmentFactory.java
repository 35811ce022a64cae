/*
 * Dagger factory producing MineFragment through the stored ActivityModule. The static method is
 * the single path for both get() and direct callers, so the null check on the module's result
 * applies either way. Each call creates a separate fragment instance.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.moudle.mine.fragment.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideMineFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MineFragment get() {
    return provideMineFragment(module);
  }

  public static ActivityModule_ProvideMineFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMineFragmentFactory(module);
  }

  public static MineFragment provideMineFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMineFragment());
  }
}
