/*
 * Dagger factory that builds a SecurityPasswordPresenter in two steps: it constructs the presenter
 * with a Context, then sets its mineModel field through the members injector. Each get() call
 * makes a fresh presenter and asks both providers again.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityPasswordPresenter_Factory
    implements Factory<SecurityPasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  public SecurityPasswordPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public SecurityPasswordPresenter get() {
    SecurityPasswordPresenter instance =
        newInstance(contextProvider.get());
    // Injection runs after construction, so the presenter's constructor cannot use mineModel.
    SecurityPasswordPresenter_MembersInjector.injectMineModel(
        instance, mineModelProvider.get());
    return instance;
  }

  public static SecurityPasswordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    return new SecurityPasswordPresenter_Factory(contextProvider, mineModelProvider);
  }

  /**
   * Builds the presenter without member injection, so a caller using this alone must set mineModel
   * before calling either request method.
   */
  public static SecurityPasswordPresenter newInstance(Context context) {
    return new SecurityPasswordPresenter(context);
  }
}
