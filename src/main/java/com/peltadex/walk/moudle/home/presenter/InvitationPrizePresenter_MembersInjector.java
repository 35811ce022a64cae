/*
 * Assigns the HomeModel field of an existing InvitationPrizePresenter. injectMembers takes the
 * value from the stored provider, while the static injectHomeModel takes one the caller already
 * holds, which is how InvitationPrizePresenter_Factory uses it.
 */
package com.peltadex.walk.moudle.home.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationPrizePresenter_MembersInjector implements MembersInjector<InvitationPrizePresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public InvitationPrizePresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<InvitationPrizePresenter> create(
      Provider<HomeModel> homeModelProvider) {
    return new InvitationPrizePresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(InvitationPrizePresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  public static void injectHomeModel(InvitationPrizePresenter instance, HomeModel homeModel) {
    // Replaces any earlier model, with no null check.
    instance.homeModel = homeModel;
  }
}
