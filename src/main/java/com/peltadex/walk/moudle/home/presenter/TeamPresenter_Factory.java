/*
 * Provides TeamPresenter to Dagger. get() constructs it from the Context provider and then sets
 * homeModel through TeamPresenter_MembersInjector. create wraps the providers. newInstance only
 * calls the constructor, so homeModel is still null afterwards.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamPresenter_Factory implements Factory<TeamPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  public TeamPresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
  }

  /**
   * Every call builds a new presenter and draws a HomeModel from the provider, which fills the
   * field once the object exists.
   */
  @Override
  public TeamPresenter get() {
    TeamPresenter instance = newInstance(contextProvider.get());
    TeamPresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static TeamPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    return new TeamPresenter_Factory(contextProvider, homeModelProvider);
  }

  public static TeamPresenter newInstance(Context context) {
    return new TeamPresenter(context);
  }
}
