/*
 * Dagger members injector for SplashPresenter. injectMembers asks the provider for a MainModel on
 * each call and hands it to the static injectMainModel. SplashPresenter_Factory calls that same
 * method right after constructing the presenter, so both paths set the field the same way.
 */
package com.peltadex.walk.moudle.splash;

import com.peltadex.walk.moudle.main.repository.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the package-visible mainModel field, which therefore must not become private.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<MainModel> mainModelProvider;

  public SplashPresenter_MembersInjector(Provider<MainModel> mainModelProvider) {
    this.mainModelProvider = mainModelProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<MainModel> mainModelProvider) {
    return new SplashPresenter_MembersInjector(mainModelProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMainModel(instance, mainModelProvider.get());
  }

  public static void injectMainModel(SplashPresenter instance, MainModel mainModel) {
    instance.mainModel = mainModel;
  }
}
