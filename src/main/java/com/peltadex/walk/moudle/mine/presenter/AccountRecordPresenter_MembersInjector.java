/*
 * Assigns the mineModel field of an existing AccountRecordPresenter from a Provider. injectMembers
 * reads the provider once per call, and the factory calls the static injectMineModel right after
 * construction.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordPresenter_MembersInjector
    implements MembersInjector<AccountRecordPresenter> {
  private final Provider<MineModel> mineModelProvider;

  public AccountRecordPresenter_MembersInjector(Provider<MineModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<AccountRecordPresenter> create(
      Provider<MineModel> mineModelProvider) {
    return new AccountRecordPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(AccountRecordPresenter instance) {
    injectMineModel(instance, mineModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the presenter's
   * package.
   */
  public static void injectMineModel(AccountRecordPresenter instance, MineModel mineModel) {
    instance.mineModel = mineModel;
  }
}
