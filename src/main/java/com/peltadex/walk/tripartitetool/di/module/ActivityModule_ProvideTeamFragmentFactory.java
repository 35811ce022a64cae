/*
 * Dagger factory for TeamFragment. The module reference is fixed at construction and never
 * changed, so every get() consults the same ActivityModule. The static provider calls it, checks
 * the result for null, and returns a new fragment each time.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.moudle.home.fragment.TeamFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTeamFragmentFactory implements Factory<TeamFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTeamFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TeamFragment get() {
    return provideTeamFragment(module);
  }

  public static ActivityModule_ProvideTeamFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTeamFragmentFactory(module);
  }

  public static TeamFragment provideTeamFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamFragment());
  }
}
