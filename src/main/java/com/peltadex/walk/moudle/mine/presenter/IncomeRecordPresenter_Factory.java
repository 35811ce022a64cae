/*
 * Builds an IncomeRecordPresenter for Dagger. get() calls the Context constructor, then sets
 * mineModel through the members injector, taking a new value from each provider on every call.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeRecordPresenter_Factory implements Factory<IncomeRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  public IncomeRecordPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public IncomeRecordPresenter get() {
    IncomeRecordPresenter instance = newInstance(contextProvider.get());
    // Field injection follows construction, so the constructor must not touch mineModel.
    IncomeRecordPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  public static IncomeRecordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    return new IncomeRecordPresenter_Factory(contextProvider, mineModelProvider);
  }

  /**
   * Builds without the model; optMyWalletList needs mineModel injected first.
   */
  public static IncomeRecordPresenter newInstance(Context context) {
    return new IncomeRecordPresenter(context);
  }
}
