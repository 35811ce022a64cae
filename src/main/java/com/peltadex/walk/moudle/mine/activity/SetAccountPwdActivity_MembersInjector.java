/*
 * Injects a SecurityPasswordPresenter into a SetAccountPwdActivity, whose field is named for the
 * presenter type rather than the activity. The provider is stored when the injector is built, and
 * one value is taken from it on every injectMembers call.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.presenter.SecurityPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SetAccountPwdActivity.
 */
public final class SetAccountPwdActivity_MembersInjector implements
    MembersInjector<SetAccountPwdActivity> {
  private final Provider<SecurityPasswordPresenter> securityPasswordPresenterProvider;

  public SetAccountPwdActivity_MembersInjector(
      Provider<SecurityPasswordPresenter> securityPasswordPresenterProvider) {
    this.securityPasswordPresenterProvider = securityPasswordPresenterProvider;
  }

  public static MembersInjector<SetAccountPwdActivity> create(
      Provider<SecurityPasswordPresenter> securityPasswordPresenterProvider) {
    return new SetAccountPwdActivity_MembersInjector(securityPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(SetAccountPwdActivity instance) {
    injectSecurityPasswordPresenter(instance, securityPasswordPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it needs package access; a null instance throws
   * NullPointerException.
   */
  public static void injectSecurityPasswordPresenter(
      SetAccountPwdActivity instance,
      SecurityPasswordPresenter securityPasswordPresenter) {
    instance.securityPasswordPresenter = securityPasswordPresenter;
  }
}
