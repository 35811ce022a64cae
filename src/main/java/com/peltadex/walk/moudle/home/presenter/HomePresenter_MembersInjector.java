/*
 * Fills the HomeModel and MainModel fields of an already built HomePresenter. injectMembers draws
 * one value from each stored provider and assigns them in that order. HomePresenter_Factory calls
 * the two static setters directly after construction, bypassing this class's providers.
 */
package com.peltadex.walk.moudle.home.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.main.repository.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeModel> homeModelProvider;

  private final Provider<MainModel> mainModelProvider;

  public HomePresenter_MembersInjector(Provider<HomeModel> homeModelProvider,
      Provider<MainModel> mainModelProvider) {
    this.homeModelProvider = homeModelProvider;
    this.mainModelProvider = mainModelProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<HomeModel> homeModelProvider,
      Provider<MainModel> mainModelProvider) {
    return new HomePresenter_MembersInjector(homeModelProvider, mainModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
    injectMainModel(instance, mainModelProvider.get());
  }

  public static void injectHomeModel(HomePresenter instance, HomeModel homeModel) {
    instance.homeModel = homeModel;
  }

  /**
   * Within HomePresenter only stepsPower uses mainModel, so a presenter that skipped this
   * assignment would fail only there.
   */
  public static void injectMainModel(HomePresenter instance, MainModel mainModel) {
    instance.mainModel = mainModel;
  }
}
