package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.moudle.home.adapter.FriendListAdapter;
import com.peltadex.walk.moudle.home.presenter.FriendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the activity's presenter and adapter fields.
 */
public final class FriendListActivity_MembersInjector implements MembersInjector<FriendListActivity> {
  private final Provider<FriendListPresenter> teamPresenterProvider;

  private final Provider<FriendListAdapter> friendListAdapterProvider;

  public FriendListActivity_MembersInjector(Provider<FriendListPresenter> teamPresenterProvider,
      Provider<FriendListAdapter> friendListAdapterProvider) {
    this.teamPresenterProvider = teamPresenterProvider;
    this.friendListAdapterProvider = friendListAdapterProvider;
  }

  public static MembersInjector<FriendListActivity> create(
      Provider<FriendListPresenter> teamPresenterProvider,
      Provider<FriendListAdapter> friendListAdapterProvider) {
    return new FriendListActivity_MembersInjector(teamPresenterProvider, friendListAdapterProvider);
  }

  @Override
  public void injectMembers(FriendListActivity instance) {
    // Each call takes whatever the providers yield under their scopes; the presenter is set before
    // the adapter.
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectFriendListAdapter(instance, friendListAdapterProvider.get());
  }

  /**
   * The field is written directly, so it must not be private.
   */
  public static void injectTeamPresenter(FriendListActivity instance,
      FriendListPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectFriendListAdapter(FriendListActivity instance,
      FriendListAdapter friendListAdapter) {
    instance.friendListAdapter = friendListAdapter;
  }
}
