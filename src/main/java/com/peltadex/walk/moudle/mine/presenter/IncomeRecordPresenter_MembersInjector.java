/*
 * Assigns the mineModel field of an already built IncomeRecordPresenter from a Provider. The
 * factory uses the static injectMineModel after construction, and injectMembers pulls one value
 * per call.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeRecordPresenter_MembersInjector
    implements MembersInjector<IncomeRecordPresenter> {
  private final Provider<MineModel> mineModelProvider;

  public IncomeRecordPresenter_MembersInjector(Provider<MineModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<IncomeRecordPresenter> create(
      Provider<MineModel> mineModelProvider) {
    return new IncomeRecordPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(IncomeRecordPresenter instance) {
    injectMineModel(instance, mineModelProvider.get());
  }

  /**
   * Direct write to the package-private field, so this class must remain in the presenter's
   * package.
   */
  public static void injectMineModel(IncomeRecordPresenter instance, MineModel mineModel) {
    instance.mineModel = mineModel;
  }
}
