/*
 * Builds InfoPresenter instances for Dagger. get() constructs the presenter with a Context from
 * contextProvider, then sets its mineModel field through InfoPresenter_MembersInjector, so each
 * call returns a new, fully injected presenter.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  public InfoPresenter_Factory(Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public InfoPresenter get() {
    // Construction must come first because the field belongs to the new instance. Each get() asks
    // both providers again.
    InfoPresenter instance = newInstance(contextProvider.get());
    InfoPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  public static InfoPresenter_Factory create(Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    return new InfoPresenter_Factory(contextProvider, mineModelProvider);
  }

  public static InfoPresenter newInstance(Context context) {
    return new InfoPresenter(context);
  }
}
