/*
 * Dagger factory for SettingPresenter. Each get() constructs a new presenter from the Context
 * provider, then injects a LoginModel from the second provider into its field.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.login.repository.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModel> loginModelProvider;

  public SettingPresenter_Factory(
      Provider<Context> contextProvider, Provider<LoginModel> loginModelProvider) {
    this.contextProvider = contextProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = newInstance(contextProvider.get());
    // Field injection happens only after the constructor, so loginModel stays null until this line
    // runs. A presenter built by newInstance alone needs the field set before logout() is called.
    SettingPresenter_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(
      Provider<Context> contextProvider, Provider<LoginModel> loginModelProvider) {
    return new SettingPresenter_Factory(contextProvider, loginModelProvider);
  }

  public static SettingPresenter newInstance(Context context) {
    return new SettingPresenter(context);
  }
}
