/*
 * Sets the HomeModel field of an existing FriendListPresenter. injectMembers draws a value from
 * the stored provider on each call. FriendListPresenter_Factory instead uses the static
 * injectHomeModel right after constructing the presenter.
 */
package com.peltadex.walk.moudle.home.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListPresenter_MembersInjector implements MembersInjector<FriendListPresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public FriendListPresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<FriendListPresenter> create(
      Provider<HomeModel> homeModelProvider) {
    return new FriendListPresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(FriendListPresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  /**
   * This assigns the package-visible field directly, so this class must stay in the presenter's
   * package.
   */
  public static void injectHomeModel(FriendListPresenter instance, HomeModel homeModel) {
    instance.homeModel = homeModel;
  }
}
