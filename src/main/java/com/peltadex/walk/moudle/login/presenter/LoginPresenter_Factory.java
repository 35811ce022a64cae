/*
 * Builds LoginPresenter instances for Dagger: get constructs one with the provided Context and
 * then fills its loginModel field, matching the presenter's constructor plus field injection.
 */
package com.peltadex.walk.moudle.login.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModel> loginModelProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoginModel> loginModelProvider) {
    this.contextProvider = contextProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // The model is injected only after construction, so the constructor cannot see it; each get
    // call returns a new presenter.
    LoginPresenter instance = newInstance(contextProvider.get());
    LoginPresenter_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LoginModel> loginModelProvider) {
    return new LoginPresenter_Factory(contextProvider, loginModelProvider);
  }

  /**
   * Constructs without injection; direct callers must set loginModel themselves, for example
   * through LoginPresenter_MembersInjector.injectLoginModel.
   */
  public static LoginPresenter newInstance(Context context) {
    return new LoginPresenter(context);
  }
}
