/*
 * Sets the injected mineModel field on a SecurityPasswordPresenter that is already built. It does
 * this either from the stored provider in injectMembers, or from a given instance in the static
 * injectMineModel, which the factory also calls.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityPasswordPresenter_MembersInjector
    implements MembersInjector<SecurityPasswordPresenter> {
  private final Provider<MineModel> mineModelProvider;

  public SecurityPasswordPresenter_MembersInjector(
      Provider<MineModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<SecurityPasswordPresenter> create(
      Provider<MineModel> mineModelProvider) {
    return new SecurityPasswordPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(SecurityPasswordPresenter instance) {
    injectMineModel(instance, mineModelProvider.get());
  }

  public static void injectMineModel(
      SecurityPasswordPresenter instance, MineModel mineModel) {
    // Writes the package-visible field directly, which is only possible because this class shares
    // the presenter's package.
    instance.mineModel = mineModel;
  }
}
