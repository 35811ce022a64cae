/*
 * Assigns the homeModel field of a MessageDetailPresenter that already exists. The value comes
 * either from the stored provider in injectMembers or as an argument to the static
 * injectHomeModel, which the factory calls.
 */
package com.peltadex.walk.moudle.home.presenter;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailPresenter_MembersInjector implements MembersInjector<MessageDetailPresenter> {
  private final Provider<HomeModel> homeModelProvider;

  public MessageDetailPresenter_MembersInjector(Provider<HomeModel> homeModelProvider) {
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<MessageDetailPresenter> create(
      Provider<HomeModel> homeModelProvider) {
    return new MessageDetailPresenter_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(MessageDetailPresenter instance) {
    injectHomeModel(instance, homeModelProvider.get());
  }

  /**
   * Direct field write that depends on package access, so this class must share the presenter's
   * package. Null is not rejected.
   */
  public static void injectHomeModel(MessageDetailPresenter instance, HomeModel homeModel) {
    instance.homeModel = homeModel;
  }
}
