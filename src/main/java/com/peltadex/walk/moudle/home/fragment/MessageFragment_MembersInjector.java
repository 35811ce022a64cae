/*
 * Supplies a MessageFragment with its MsgPresenter and MessageAdapter. The two providers are fixed
 * at construction, and each injectMembers call asks each one for a value and stores it through a
 * static setter, presenter before adapter. The setters are public and static, which lets callers
 * holding ready values skip the providers.
 */
package com.peltadex.walk.moudle.home.fragment;

import com.peltadex.walk.moudle.home.adapter.MessageAdapter;
import com.peltadex.walk.moudle.home.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MsgPresenter> msgPresenterProvider;

  private final Provider<MessageAdapter> messageAdapterProvider;

  public MessageFragment_MembersInjector(Provider<MsgPresenter> msgPresenterProvider,
      Provider<MessageAdapter> messageAdapterProvider) {
    this.msgPresenterProvider = msgPresenterProvider;
    this.messageAdapterProvider = messageAdapterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MsgPresenter> msgPresenterProvider,
      Provider<MessageAdapter> messageAdapterProvider) {
    return new MessageFragment_MembersInjector(msgPresenterProvider, messageAdapterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // If the presenter provider throws here, the adapter provider is never asked and the adapter
    // field stays untouched.
    injectMsgPresenter(instance, msgPresenterProvider.get());
    injectMessageAdapter(instance, messageAdapterProvider.get());
  }

  public static void injectMsgPresenter(MessageFragment instance, MsgPresenter msgPresenter) {
    instance.msgPresenter = msgPresenter;
  }

  public static void injectMessageAdapter(MessageFragment instance,
      MessageAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }
}
