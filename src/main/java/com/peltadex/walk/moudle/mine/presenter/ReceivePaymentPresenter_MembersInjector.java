/*
 * Sets mineModel on an existing ReceivePaymentPresenter. injectMembers pulls a MineModel from the
 * provider on each call, while the static injectMineModel lets ReceivePaymentPresenter_Factory
 * assign one it already holds.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivePaymentPresenter_MembersInjector implements MembersInjector<ReceivePaymentPresenter> {
  private final Provider<MineModel> mineModelProvider;

  public ReceivePaymentPresenter_MembersInjector(Provider<MineModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<ReceivePaymentPresenter> create(
      Provider<MineModel> mineModelProvider) {
    return new ReceivePaymentPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(ReceivePaymentPresenter instance) {
    injectMineModel(instance, mineModelProvider.get());
  }

  public static void injectMineModel(ReceivePaymentPresenter instance, MineModel mineModel) {
    // This direct field write works because mineModel is package-private and this class sits in
    // the same package.
    instance.mineModel = mineModel;
  }
}
