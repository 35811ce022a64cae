/*
 * Sets the homeModel field on an InvitationRecordPresenter that already exists. injectMembers
 * draws the value from the stored provider, while the static injectHomeModel takes it as an
 * argument and is also called by the factory.
 */
package com.peltadex.walk.moudle.home.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationRecordPresenter_MembersInjector implements MembersInjector<InvitationRecordPresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public InvitationRecordPresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<InvitationRecordPresenter> create(
      Provider<HomeModel> homeModelProvider) {
    return new InvitationRecordPresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(InvitationRecordPresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   * A null homeModel is stored as given.
   */
  public static void injectHomeModel(InvitationRecordPresenter instance, HomeModel homeModel) {
    instance.homeModel = homeModel;
  }
}
