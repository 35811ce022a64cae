/*
 * Dagger factory for InvitationPrizeFragment, backed by the ActivityModule it stores. create() and
 * the constructor do the same thing. The static provideInvitationPrizeFragment can be called
 * directly with a module and checks the returned fragment for null. Each get() yields a new
 * fragment, because the module builds one per call.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.moudle.home.fragment.InvitationPrizeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideInvitationPrizeFragmentFactory implements Factory<InvitationPrizeFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideInvitationPrizeFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InvitationPrizeFragment get() {
    return provideInvitationPrizeFragment(module);
  }

  public static ActivityModule_ProvideInvitationPrizeFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideInvitationPrizeFragmentFactory(module);
  }

  public static InvitationPrizeFragment provideInvitationPrizeFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationPrizeFragment());
  }
}
