/*
 * Fills the presenter field of an already built LoginActivity through Dagger's MembersInjector
 * contract: create or the constructor keeps a provider, and injectMembers asks it for a presenter
 * and stores it straight into the activity.
 */
package com.peltadex.walk.moudle.login.activity;

import com.peltadex.walk.moudle.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is queried again on every call, so injecting the same activity twice replaces
    // its presenter with whatever the provider returns then.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    // This is a direct field write, so loginPresenter must be non-private in LoginActivity.
    instance.loginPresenter = loginPresenter;
  }
}
