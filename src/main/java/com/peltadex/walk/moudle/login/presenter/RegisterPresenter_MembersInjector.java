/*
 * Injects LoginModel into an already created RegisterPresenter; the static injectLoginModel is
 * shared with the factory, and injectMembers first fetches the model from the held provider.
 */
package com.peltadex.walk.moudle.login.presenter;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  public RegisterPresenter_MembersInjector(Provider<LoginModel> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<LoginModel> loginModelProvider) {
    return new RegisterPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // The provider is asked on each call, so injecting twice may replace the model with a
    // different instance.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(RegisterPresenter instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }
}
