/*
 * Fills the mineModel field of an already built FeedBackPresenter from a Provider. The factory
 * uses the static injectMineModel after construction, and injectMembers pulls one value per call.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackPresenter_MembersInjector implements MembersInjector<FeedBackPresenter> {
  private final Provider<MineModel> mineModelProvider;

  public FeedBackPresenter_MembersInjector(Provider<MineModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(Provider<MineModel> mineModelProvider) {
    return new FeedBackPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    injectMineModel(instance, mineModelProvider.get());
  }

  /**
   * Direct field write, which works only because the field is package-private and this class
   * shares its package.
   */
  public static void injectMineModel(FeedBackPresenter instance, MineModel mineModel) {
    instance.mineModel = mineModel;
  }
}
