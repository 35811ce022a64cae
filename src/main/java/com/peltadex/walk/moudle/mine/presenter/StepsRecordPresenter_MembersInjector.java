/*
 * Sets StepsRecordPresenter's mineModel field, either through injectMembers from the stored
 * provider or through the static injectMineModel with a given model; the factory uses the latter
 * after construction.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsRecordPresenter_MembersInjector
    implements MembersInjector<StepsRecordPresenter> {
  private final Provider<MineModel> mineModelProvider;

  public StepsRecordPresenter_MembersInjector(Provider<MineModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<StepsRecordPresenter> create(
      Provider<MineModel> mineModelProvider) {
    return new StepsRecordPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(StepsRecordPresenter instance) {
    // Does a new provider lookup on each injection; whether that returns a shared model depends on
    // how the provider is bound.
    injectMineModel(instance, mineModelProvider.get());
  }

  public static void injectMineModel(
      StepsRecordPresenter instance, MineModel mineModel) {
    instance.mineModel = mineModel;
  }
}
