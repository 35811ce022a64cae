/*
 * Creates PasswordPresenter instances for Dagger. get() builds the presenter with a Context from
 * contextProvider, then assigns its loginModel field through PasswordPresenter_MembersInjector.
 * Each call asks both providers again and returns a new presenter.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModel> loginModelProvider;

  public PasswordPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginModel> loginModelProvider) {
    this.contextProvider = contextProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public PasswordPresenter get() {
    // The presenter must exist before its field can be set, so construction comes first. Returning
    // before the next line would leave loginModel null.
    PasswordPresenter instance = newInstance(contextProvider.get());
    PasswordPresenter_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static PasswordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginModel> loginModelProvider) {
    return new PasswordPresenter_Factory(contextProvider, loginModelProvider);
  }

  public static PasswordPresenter newInstance(Context context) {
    return new PasswordPresenter(context);
  }
}
