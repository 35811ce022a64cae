/*
 * Sets the homeModel field on an existing NoticeCenterPresenter. injectMembers pulls a value from
 * the provider on each call, while the static injectHomeModel serves callers such as
 * NoticeCenterPresenter_Factory that already hold one.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeCenterPresenter_MembersInjector implements MembersInjector<NoticeCenterPresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public NoticeCenterPresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<NoticeCenterPresenter> create(
      Provider<HomeModel> homeModelProvider) {
    return new NoticeCenterPresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(NoticeCenterPresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  public static void injectHomeModel(NoticeCenterPresenter instance, HomeModel homeModel) {
    // This direct write relies on homeModel being package-private and this class sharing its
    // package.
    instance.homeModel = homeModel;
  }
}
