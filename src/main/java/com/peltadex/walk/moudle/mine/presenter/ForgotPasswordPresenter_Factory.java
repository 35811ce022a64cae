/*
 * Builds a ForgotPasswordPresenter for Dagger. get() runs the Context constructor, then sets
 * loginModel through the members injector, and draws a fresh value from each provider on every
 * call.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModel> loginModelProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginModel> loginModelProvider) {
    this.contextProvider = contextProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    ForgotPasswordPresenter instance = newInstance(contextProvider.get());
    // Runs after construction, so loginModel is not available to the constructor.
    ForgotPasswordPresenter_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginModel> loginModelProvider) {
    return new ForgotPasswordPresenter_Factory(contextProvider, loginModelProvider);
  }

  /**
   * Returns a presenter whose loginModel is still null; each request method needs it, so inject it
   * before calling them.
   */
  public static ForgotPasswordPresenter newInstance(Context context) {
    return new ForgotPasswordPresenter(context);
  }
}
