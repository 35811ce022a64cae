/*
 * Dagger MembersInjector that sets TeamActivity's teamPresenter. The Provider given to the
 * constructor or create is queried once per injectMembers call, and its result is assigned
 * directly to the activity field.
 */
package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.moudle.home.presenter.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamActivity_MembersInjector implements MembersInjector<TeamActivity> {
  private final Provider<TeamPresenter> teamPresenterProvider;

  public TeamActivity_MembersInjector(Provider<TeamPresenter> teamPresenterProvider) {
    this.teamPresenterProvider = teamPresenterProvider;
  }

  public static MembersInjector<TeamActivity> create(
      Provider<TeamPresenter> teamPresenterProvider) {
    return new TeamActivity_MembersInjector(teamPresenterProvider);
  }

  @Override
  public void injectMembers(TeamActivity instance) {
    injectTeamPresenter(instance, teamPresenterProvider.get());
  }

  public static void injectTeamPresenter(TeamActivity instance,
      TeamPresenter teamPresenter) {
    // This is a plain assignment without checks, usable on its own to set the presenter.
    instance.teamPresenter = teamPresenter;
  }
}
