/*
 * Sets the loginModel field of an existing ForgotPasswordPresenter from a Provider. injectMembers
 * reads the provider once per call, and the factory calls the static injectLoginModel right after
 * construction.
 */
package com.peltadex.walk.moudle.mine.presenter;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector
    implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  public ForgotPasswordPresenter_MembersInjector(Provider<LoginModel> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(
      Provider<LoginModel> loginModelProvider) {
    return new ForgotPasswordPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which ties this class to the presenter's package.
   */
  public static void injectLoginModel(ForgotPasswordPresenter instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }
}
