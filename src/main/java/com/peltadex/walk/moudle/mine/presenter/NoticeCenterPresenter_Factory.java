/*
 * Creates NoticeCenterPresenter instances for Dagger. get() builds the presenter with a Context
 * from contextProvider, then sets its homeModel field through
 * NoticeCenterPresenter_MembersInjector. Each get() asks both providers again and returns a new
 * presenter.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeCenterPresenter_Factory implements Factory<NoticeCenterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  public NoticeCenterPresenter_Factory(
      Provider<Context> contextProvider, Provider<HomeModel> homeModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public NoticeCenterPresenter get() {
    NoticeCenterPresenter instance = newInstance(contextProvider.get());
    NoticeCenterPresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static NoticeCenterPresenter_Factory create(
      Provider<Context> contextProvider, Provider<HomeModel> homeModelProvider) {
    return new NoticeCenterPresenter_Factory(contextProvider, homeModelProvider);
  }

  /**
   * newInstance only runs the constructor; the result has no homeModel until injectHomeModel is
   * called on it.
   */
  public static NoticeCenterPresenter newInstance(Context context) {
    return new NoticeCenterPresenter(context);
  }
}
