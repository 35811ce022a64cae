/*
 * Dagger MembersInjector that fills FriendListActivity's presenter and adapter fields from two
 * Providers. The constructor, or create, stores the providers. injectMembers takes one value from
 * each and passes it to the matching static inject method, which assigns the activity field
 * directly.
 */
package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.moudle.home.adapter.FriendListAdapter;
import com.peltadex.walk.moudle.home.presenter.FriendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListActivity_MembersInjector implements MembersInjector<FriendListActivity> {
  private final Provider<FriendListPresenter> friendListPresenterProvider;

  private final Provider<FriendListAdapter> friendListAdapterProvider;

  public FriendListActivity_MembersInjector(Provider<FriendListPresenter> friendListPresenterProvider,
      Provider<FriendListAdapter> friendListAdapterProvider) {
    this.friendListPresenterProvider = friendListPresenterProvider;
    this.friendListAdapterProvider = friendListAdapterProvider;
  }

  public static MembersInjector<FriendListActivity> create(
      Provider<FriendListPresenter> friendListPresenterProvider,
      Provider<FriendListAdapter> friendListAdapterProvider) {
    return new FriendListActivity_MembersInjector(friendListPresenterProvider, friendListAdapterProvider);
  }

  @Override
  public void injectMembers(FriendListActivity instance) {
    // The presenter is set before the adapter. Each call asks the provider again, so whether an
    // instance is shared between activities depends on the provider.
    injectFriendListPresenter(instance, friendListPresenterProvider.get());
    injectFriendListAdapter(instance, friendListAdapterProvider.get());
  }

  public static void injectFriendListPresenter(FriendListActivity instance,
      FriendListPresenter friendListPresenter) {
    // The assignment is direct, so the field must be visible from this package. The static form
    // lets a caller inject one field with a ready value.
    instance.friendListPresenter = friendListPresenter;
  }

  public static void injectFriendListAdapter(FriendListActivity instance,
      FriendListAdapter friendListAdapter) {
    instance.friendListAdapter = friendListAdapter;
  }
}
