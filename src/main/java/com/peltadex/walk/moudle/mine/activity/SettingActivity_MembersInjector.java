package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SettingActivity. The field is named emptyPresenter but typed
 * SettingPresenter.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> emptyPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> emptyPresenterProvider) {
    return new SettingActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  public static void injectEmptyPresenter(
      SettingActivity instance, SettingPresenter emptyPresenter) {
    // Direct assignment, so the field must stay non-private.
    instance.emptyPresenter = emptyPresenter;
  }
}
