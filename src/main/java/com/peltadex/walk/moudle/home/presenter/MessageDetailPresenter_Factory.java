/*
 * Builds MessageDetailPresenter for Dagger. get() runs the constructor with a Context from its
 * provider and then sets homeModel through MessageDetailPresenter_MembersInjector. create stores
 * the two providers in a new factory. newInstance skips field injection, so homeModel stays null
 * until it is set separately.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  public MessageDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
  }

  /**
   * Each call gives a fresh presenter, with a HomeModel drawn from the provider at that moment.
   * The constructor has to run before the field can be assigned.
   */
  @Override
  public MessageDetailPresenter get() {
    MessageDetailPresenter instance = newInstance(contextProvider.get());
    MessageDetailPresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static MessageDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    return new MessageDetailPresenter_Factory(contextProvider, homeModelProvider);
  }

  public static MessageDetailPresenter newInstance(Context context) {
    return new MessageDetailPresenter(context);
  }
}
