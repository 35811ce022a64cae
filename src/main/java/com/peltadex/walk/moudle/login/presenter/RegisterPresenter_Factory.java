/*
 * Produces RegisterPresenter instances: get creates one from the provided Context and then injects
 * LoginModel into its field, giving each call a fresh presenter.
 */
package com.peltadex.walk.moudle.login.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModel> loginModelProvider;

  public RegisterPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoginModel> loginModelProvider) {
    this.contextProvider = contextProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Constructor first, field second: the constructor takes only Context, so loginModel cannot be
    // passed in and stays null until the next line.
    RegisterPresenter instance = newInstance(contextProvider.get());
    RegisterPresenter_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LoginModel> loginModelProvider) {
    return new RegisterPresenter_Factory(contextProvider, loginModelProvider);
  }

  /**
   * Returns a presenter with no model set; use get, or inject the model afterward.
   */
  public static RegisterPresenter newInstance(Context context) {
    return new RegisterPresenter(context);
  }
}
