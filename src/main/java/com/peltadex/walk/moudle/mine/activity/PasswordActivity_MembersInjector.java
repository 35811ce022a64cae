package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.presenter.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PasswordActivity. The field is named emptyPresenter but typed
 * PasswordPresenter.
 */
public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<PasswordPresenter> emptyPresenterProvider;

  public PasswordActivity_MembersInjector(Provider<PasswordPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<PasswordPresenter> emptyPresenterProvider) {
    return new PasswordActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  public static void injectEmptyPresenter(
      PasswordActivity instance, PasswordPresenter emptyPresenter) {
    // Direct assignment, so the field must stay non-private.
    instance.emptyPresenter = emptyPresenter;
  }
}
