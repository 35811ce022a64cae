/*
 * Builds a FriendListPresenter in two steps: the constructor receives a Context from one provider,
 * and FriendListPresenter_MembersInjector then sets the HomeModel field from the other. Each get()
 * call builds a new presenter; create only wraps the providers and builds nothing.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListPresenter_Factory implements Factory<FriendListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  public FriendListPresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public FriendListPresenter get() {
    FriendListPresenter instance = newInstance(contextProvider.get());
    // The field is set only after construction, so homeModel is still null inside the constructor
    // and must not be used there.
    FriendListPresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static FriendListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    return new FriendListPresenter_Factory(contextProvider, homeModelProvider);
  }

  public static FriendListPresenter newInstance(Context mContext) {
    return new FriendListPresenter(mContext);
  }
}
