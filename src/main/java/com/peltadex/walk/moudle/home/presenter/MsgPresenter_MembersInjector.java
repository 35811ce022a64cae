/*
 * Sets homeModel on an existing MsgPresenter. injectMembers draws the value from the provider, and
 * the static injectHomeModel, used by the factory, takes it directly.
 */
package com.peltadex.walk.moudle.home.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgPresenter_MembersInjector implements MembersInjector<MsgPresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public MsgPresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<MsgPresenter> create(Provider<HomeModel> homeModelProvider) {
    return new MsgPresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(MsgPresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  /**
   * Relies on package-private field access, so it must stay in the presenter's package. The value
   * is stored without a null check.
   */
  public static void injectHomeModel(MsgPresenter instance, HomeModel homeModel) {
    instance.homeModel = homeModel;
  }
}
