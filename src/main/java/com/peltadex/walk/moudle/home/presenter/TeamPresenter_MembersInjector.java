/*
 * Fills homeModel on an existing TeamPresenter. injectMembers takes the value from the stored
 * provider, while the static injectHomeModel takes it as an argument and is what the factory
 * calls.
 */
package com.peltadex.walk.moudle.home.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamPresenter_MembersInjector implements MembersInjector<TeamPresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public TeamPresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<TeamPresenter> create(Provider<HomeModel> homeModelProvider) {
    return new TeamPresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(TeamPresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so it only works from the presenter's package. Null
   * is stored as passed.
   */
  public static void injectHomeModel(TeamPresenter instance, HomeModel homeModel) {
    instance.homeModel = homeModel;
  }
}
