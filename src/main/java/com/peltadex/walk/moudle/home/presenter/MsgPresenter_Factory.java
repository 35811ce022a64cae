/*
 * Creates MsgPresenter for Dagger. get() builds the presenter from the Context provider and then
 * fills homeModel through MsgPresenter_MembersInjector. create holds the two providers.
 * newInstance only constructs the presenter and leaves homeModel unset.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  public MsgPresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
  }

  /**
   * Constructor first, field second: every call returns a new instance with a HomeModel drawn from
   * its provider.
   */
  @Override
  public MsgPresenter get() {
    MsgPresenter instance = newInstance(contextProvider.get());
    MsgPresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static MsgPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    return new MsgPresenter_Factory(contextProvider, homeModelProvider);
  }

  public static MsgPresenter newInstance(Context context) {
    return new MsgPresenter(context);
  }
}
