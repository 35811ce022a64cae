/*
 * Dagger members injector for SplashActivity. injectMembers asks the provider for a
 * SplashPresenter on every call and passes it to the static injectSplashPresenter. That static
 * method can also be called directly with a presenter that is already in hand.
 */
package com.peltadex.walk.moudle.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes straight into SplashActivity.splashPresenter, so that field must stay non-private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> splashPresenterProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashPresenter(instance, splashPresenterProvider.get());
  }

  public static void injectSplashPresenter(
      SplashActivity instance, SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}
