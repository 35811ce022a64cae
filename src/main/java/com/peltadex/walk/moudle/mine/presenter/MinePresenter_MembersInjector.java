/*
 * Assigns the two injected model fields of an existing MinePresenter. injectMembers takes fresh
 * values from both providers, while the static methods let MinePresenter_Factory set each field
 * from a value it already holds.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<MineModel> mineModelProvider;

  private final Provider<LoginModel> loginModelProvider;

  public MinePresenter_MembersInjector(
      Provider<MineModel> mineModelProvider, Provider<LoginModel> loginModelProvider) {
    this.mineModelProvider = mineModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<MineModel> mineModelProvider, Provider<LoginModel> loginModelProvider) {
    return new MinePresenter_MembersInjector(mineModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // The two assignments write separate fields, so their order has no effect on the result.
    injectMineModel(instance, mineModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Direct writes like this one and the next work because both fields are package-private and this
   * class is in the same package.
   */
  public static void injectMineModel(MinePresenter instance, MineModel mineModel) {
    instance.mineModel = mineModel;
  }

  public static void injectLoginModel(MinePresenter instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }
}
