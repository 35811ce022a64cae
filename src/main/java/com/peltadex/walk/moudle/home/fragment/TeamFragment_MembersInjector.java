/*
 * Gives a TeamFragment its TeamPresenter: on each injectMembers call the single stored provider is
 * asked for a value, and the static setter writes it into the fragment's teamPresenter field.
 */
package com.peltadex.walk.moudle.home.fragment;

import com.peltadex.walk.moudle.home.presenter.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  private final Provider<TeamPresenter> teamPresenterProvider;

  public TeamFragment_MembersInjector(Provider<TeamPresenter> teamPresenterProvider) {
    this.teamPresenterProvider = teamPresenterProvider;
  }

  public static MembersInjector<TeamFragment> create(
      Provider<TeamPresenter> teamPresenterProvider) {
    return new TeamFragment_MembersInjector(teamPresenterProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    injectTeamPresenter(instance, teamPresenterProvider.get());
  }

  /**
   * This overwrites any earlier value, so injecting the same fragment twice replaces its
   * presenter.
   */
  public static void injectTeamPresenter(TeamFragment instance, TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }
}
