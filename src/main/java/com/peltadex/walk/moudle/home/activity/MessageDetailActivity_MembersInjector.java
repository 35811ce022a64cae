package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.moudle.home.presenter.MessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector; emptyPresenterProvider supplies a MessageDetailPresenter.
 */
public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> emptyPresenterProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<MessageDetailPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> emptyPresenterProvider) {
    return new MessageDetailActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Each call gets a value from the provider according to its scope.
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private.
   */
  public static void injectEmptyPresenter(MessageDetailActivity instance,
      MessageDetailPresenter emptyPresenter) {
    instance.emptyPresenter = emptyPresenter;
  }
}
