/*
 * Dagger factory for StepsRecordPresenter. On each get() it builds the presenter from a Context
 * and then injects a MineModel into its field. create() only wraps the two providers, and
 * newInstance() only constructs the presenter.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsRecordPresenter_Factory implements Factory<StepsRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  public StepsRecordPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public StepsRecordPresenter get() {
    StepsRecordPresenter instance = newInstance(contextProvider.get());
    // Construction comes first, so mineModel stays null until this call, and stepsList depends on
    // it being set.
    StepsRecordPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  public static StepsRecordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    return new StepsRecordPresenter_Factory(contextProvider, mineModelProvider);
  }

  public static StepsRecordPresenter newInstance(Context context) {
    return new StepsRecordPresenter(context);
  }
}
