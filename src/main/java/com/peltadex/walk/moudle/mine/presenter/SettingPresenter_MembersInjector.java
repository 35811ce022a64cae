/*
 * Fills SettingPresenter's loginModel field, either from the held provider in injectMembers or
 * from an explicit instance in the static injectLoginModel that SettingPresenter_Factory calls.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector
    implements MembersInjector<SettingPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  public SettingPresenter_MembersInjector(Provider<LoginModel> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<LoginModel> loginModelProvider) {
    return new SettingPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Asks the provider for a LoginModel on every call rather than caching one here.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(
      SettingPresenter instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }
}
