package com.peltadex.walk.moudle.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes straight into SplashActivity.emptyPresenter, so that field must stay non-private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> emptyPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> emptyPresenterProvider) {
    return new SplashActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls get() on each injection. Whether that returns a new presenter depends on how
    // SplashPresenter is bound.
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  public static void injectEmptyPresenter(
      SplashActivity instance, SplashPresenter emptyPresenter) {
    instance.emptyPresenter = emptyPresenter;
  }
}
