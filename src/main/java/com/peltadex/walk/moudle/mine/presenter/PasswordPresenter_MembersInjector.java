/*
 * Sets the loginModel field on an existing PasswordPresenter. injectMembers pulls a LoginModel
 * from the provider on each call, while the static injectLoginModel lets PasswordPresenter_Factory
 * assign one it already holds.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordPresenter_MembersInjector implements MembersInjector<PasswordPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  public PasswordPresenter_MembersInjector(Provider<LoginModel> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<PasswordPresenter> create(Provider<LoginModel> loginModelProvider) {
    return new PasswordPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(PasswordPresenter instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(PasswordPresenter instance, LoginModel loginModel) {
    // This direct write works because the field is package-private and this class shares its
    // package.
    instance.loginModel = loginModel;
  }
}
