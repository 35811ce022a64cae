/*
 * Injects MessageDetailActivity's presenter field. The provider is stored at construction, and
 * each injectMembers call fetches one value from it and writes it through the static
 * injectMessageDetailPresenter.
 */
package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.moudle.home.presenter.MessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector; messageDetailPresenterProvider supplies a MessageDetailPresenter.
 */
public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<MessageDetailPresenter> messageDetailPresenterProvider) {
    this.messageDetailPresenterProvider = messageDetailPresenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> messageDetailPresenterProvider) {
    return new MessageDetailActivity_MembersInjector(messageDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // The provider decides whether repeated injections share one presenter. This class only calls
    // get once per activity.
    injectMessageDetailPresenter(instance, messageDetailPresenterProvider.get());
  }

  public static void injectMessageDetailPresenter(MessageDetailActivity instance,
      MessageDetailPresenter messageDetailPresenter) {
    // This is a direct field write, so messageDetailPresenter must be reachable from this package.
    instance.messageDetailPresenter = messageDetailPresenter;
  }
}
