/*
 * Holds a PasswordPresenter provider from construction. Every injectMembers call draws one
 * presenter from it and stores that presenter straight into the activity's passwordPresenter
 * field.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.presenter.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PasswordActivity.
 */
public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<PasswordPresenter> passwordPresenterProvider;

  public PasswordActivity_MembersInjector(Provider<PasswordPresenter> passwordPresenterProvider) {
    this.passwordPresenterProvider = passwordPresenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<PasswordPresenter> passwordPresenterProvider) {
    return new PasswordActivity_MembersInjector(passwordPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    injectPasswordPresenter(instance, passwordPresenterProvider.get());
  }

  public static void injectPasswordPresenter(
      PasswordActivity instance, PasswordPresenter passwordPresenter) {
    // Because this is a plain field write, the field must not be private, and a null instance
    // throws NullPointerException.
    instance.passwordPresenter = passwordPresenter;
  }
}
