/*
 * Creates a new HomePresenter on each get(). The Context provider feeds the constructor, and
 * HomeModel and MainModel are then assigned through HomePresenter_MembersInjector's static
 * setters. create and the constructor only store the three providers.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.main.repository.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  private final Provider<MainModel> mainModelProvider;

  public HomePresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider, Provider<MainModel> mainModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public HomePresenter get() {
    // Both model fields are still null when the constructor runs and become usable only after the
    // two assignments below, so they cannot be used inside the constructor.
    HomePresenter instance = newInstance(contextProvider.get());
    HomePresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    HomePresenter_MembersInjector.injectMainModel(instance, mainModelProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider, Provider<MainModel> mainModelProvider) {
    return new HomePresenter_Factory(contextProvider, homeModelProvider, mainModelProvider);
  }

  public static HomePresenter newInstance(Context mContext) {
    return new HomePresenter(mContext);
  }
}
