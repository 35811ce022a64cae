/*
 * Sets the injected mineModel field on an existing InfoPresenter. injectMembers pulls a MineModel
 * from the provider on each call, while the static injectMineModel lets InfoPresenter_Factory
 * assign one it already holds.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoPresenter_MembersInjector implements MembersInjector<InfoPresenter> {
  private final Provider<MineModel> mineModelProvider;

  public InfoPresenter_MembersInjector(Provider<MineModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<InfoPresenter> create(Provider<MineModel> mineModelProvider) {
    return new InfoPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(InfoPresenter instance) {
    injectMineModel(instance, mineModelProvider.get());
  }

  public static void injectMineModel(InfoPresenter instance, MineModel mineModel) {
    // This direct write works only because the field is package-private and this class is in the
    // same package.
    instance.mineModel = mineModel;
  }
}
