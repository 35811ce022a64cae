package com.peltadex.walk.moudle.splash;

import com.peltadex.walk.moudle.main.repository.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the package-visible mineModel field, which therefore must not become private.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<MainModel> mineModelProvider;

  public SplashPresenter_MembersInjector(Provider<MainModel> mineModelProvider) {
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<MainModel> mineModelProvider) {
    return new SplashPresenter_MembersInjector(mineModelProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Fetches a MainModel from the provider on each injection.
    injectMineModel(instance, mineModelProvider.get());
  }

  public static void injectMineModel(SplashPresenter instance, MainModel mineModel) {
    instance.mineModel = mineModel;
  }
}
