/*
 * Sets the LoginModel field on an existing LoginPresenter; the factory calls the static
 * injectLoginModel directly, while injectMembers serves callers that already hold a presenter.
 */
package com.peltadex.walk.moudle.login.presenter;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  public LoginPresenter_MembersInjector(Provider<LoginModel> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginModel> loginModelProvider) {
    return new LoginPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(LoginPresenter instance, LoginModel loginModel) {
    // A plain write into the non-private field, so this class must stay in the presenter's
    // package.
    instance.loginModel = loginModel;
  }
}
