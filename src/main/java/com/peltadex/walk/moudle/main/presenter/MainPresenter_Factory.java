/*
 * Builds MainPresenter objects for Dagger. get creates each presenter with a context from its
 * provider and then sets mainModel through MainPresenter_MembersInjector, so every presenter it
 * returns already has its model.
 */
package com.peltadex.walk.moudle.main.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.main.repository.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * MainPresenter生成工厂
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<MainModel> mainModelProvider;
  public MainPresenter_Factory(Provider<Context> contextProvider, Provider<MainModel> mainModelProvider) {
    this.contextProvider = contextProvider;
    this.mainModelProvider = mainModelProvider;
  }
  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(contextProvider.get());
    // The model is set only after the constructor returns, so the constructor cannot use
    // mainModel, and a presenter made by newInstance alone has no model until something injects
    // one.
    MainPresenter_MembersInjector.injectMainModel(instance, mainModelProvider.get());
    return instance;
  }
  public static MainPresenter_Factory create(Provider<Context> contextProvider, Provider<MainModel> mainModelProvider) {
    return new MainPresenter_Factory(contextProvider, mainModelProvider);
  }
  public static MainPresenter newInstance(Context context) {
    return new MainPresenter(context);
  }
}
