/*
 * Dagger MembersInjector that gives MessageActivity its EmptyPresenter. injectMembers asks the
 * stored Provider for one value and assigns it to the activity's emptyPresenter field through the
 * static helper.
 */
package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.base.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<EmptyPresenter> emptyPresenterProvider;

  public MessageActivity_MembersInjector(Provider<EmptyPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<EmptyPresenter> emptyPresenterProvider) {
    return new MessageActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Each call to injectMembers pulls a new value from the provider.
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  public static void injectEmptyPresenter(MessageActivity instance,
      EmptyPresenter emptyPresenter) {
    instance.emptyPresenter = emptyPresenter;
  }
}
