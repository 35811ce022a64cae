package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.presenter.SecurityPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SetAccountPwdActivity. The field is named emptyPresenter but typed
 * SecurityPasswordPresenter.
 */
public final class SetAccountPwdActivity_MembersInjector implements
    MembersInjector<SetAccountPwdActivity> {
  private final Provider<SecurityPasswordPresenter> emptyPresenterProvider;

  public SetAccountPwdActivity_MembersInjector(
      Provider<SecurityPasswordPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<SetAccountPwdActivity> create(
      Provider<SecurityPasswordPresenter> emptyPresenterProvider) {
    return new SetAccountPwdActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(SetAccountPwdActivity instance) {
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  public static void injectEmptyPresenter(
      SetAccountPwdActivity instance,
      SecurityPasswordPresenter emptyPresenter) {
    // Direct assignment, so the field must stay non-private.
    instance.emptyPresenter = emptyPresenter;
  }
}
