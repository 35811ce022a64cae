/*
 * Sets the mainModel field of an existing MainPresenter. injectMembers asks the provider for one
 * model per call, while the static injectMainModel assigns a model the caller already holds and is
 * what MainPresenter_Factory uses after construction.
 */
package com.peltadex.walk.moudle.main.presenter;

import com.peltadex.walk.moudle.main.repository.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MainPresenter的成员注入类
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainModel> mainModelProvider;
  public MainPresenter_MembersInjector(Provider<MainModel> mainModelProvider) {
    this.mainModelProvider = mainModelProvider;
  }
  public static MembersInjector<MainPresenter> create(Provider<MainModel> mainModelProvider) {
    return new MainPresenter_MembersInjector(mainModelProvider);
  }
  @Override
  public void injectMembers(MainPresenter instance) {
    injectMainModel(instance, mainModelProvider.get());
  }
  public static void injectMainModel(MainPresenter instance, MainModel mainModel) {
    // Direct field assignment means mainModel must stay non-private and visible within this
    // package.
    instance.mainModel = mainModel;
  }
}
