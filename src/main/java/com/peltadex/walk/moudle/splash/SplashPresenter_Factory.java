package com.peltadex.walk.moudle.splash;

import android.content.Context;

import com.peltadex.walk.moudle.main.repository.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashPresenter through its Context constructor, then sets mainModel.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MainModel> mainModelProvider;

  public SplashPresenter_Factory(
      Provider<Context> contextProvider, Provider<MainModel> mainModelProvider) {
    this.contextProvider = contextProvider;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public SplashPresenter get() {
    // mainModel is still null at this point. It is set in the next step, before the instance is
    // returned.
    SplashPresenter instance = newInstance(contextProvider.get());
    SplashPresenter_MembersInjector.injectMainModel(instance, mainModelProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MainModel> mainModelProvider) {
    return new SplashPresenter_Factory(contextProvider, mainModelProvider);
  }

  /**
   * Skips field injection, so getConfig on this instance alone would hit a null mainModel.
   */
  public static SplashPresenter newInstance(Context context) {
    return new SplashPresenter(context);
  }
}
