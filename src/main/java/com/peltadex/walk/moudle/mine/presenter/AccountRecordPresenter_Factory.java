/*
 * Builds an AccountRecordPresenter for Dagger. get() calls the Context constructor, then sets
 * mineModel through the members injector, and draws a new value from each provider on every call.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecordPresenter_Factory implements Factory<AccountRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  public AccountRecordPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public AccountRecordPresenter get() {
    AccountRecordPresenter instance = newInstance(contextProvider.get());
    // Field injection runs after construction, so the constructor cannot use mineModel.
    AccountRecordPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  public static AccountRecordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    return new AccountRecordPresenter_Factory(contextProvider, mineModelProvider);
  }

  /**
   * Builds without the model; a caller using this alone must set mineModel before optMyWalletList
   * runs.
   */
  public static AccountRecordPresenter newInstance(Context context) {
    return new AccountRecordPresenter(context);
  }
}
