/*
 * Creates MinePresenter instances for Dagger from three providers. get() builds the presenter with
 * a Context, then assigns mineModel and loginModel through MinePresenter_MembersInjector's static
 * methods. Each get() asks every provider again, so whether the models are shared depends on how
 * those providers are scoped.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  private final Provider<LoginModel> loginModelProvider;

  public MinePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MineModel> mineModelProvider,
      Provider<LoginModel> loginModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public MinePresenter get() {
    // Both model fields stay null until the two inject calls below finish. The instance is
    // returned only after both have run.
    MinePresenter instance = newInstance(contextProvider.get());
    MinePresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    MinePresenter_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MineModel> mineModelProvider,
      Provider<LoginModel> loginModelProvider) {
    return new MinePresenter_Factory(contextProvider, mineModelProvider, loginModelProvider);
  }

  public static MinePresenter newInstance(Context context) {
    return new MinePresenter(context);
  }
}
