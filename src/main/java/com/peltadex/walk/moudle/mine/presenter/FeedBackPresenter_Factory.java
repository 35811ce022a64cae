/*
 * Builds a FeedBackPresenter for Dagger. get() runs the Context constructor first and then fills
 * mineModel through the members injector, taking a fresh value from each provider on every call.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  public FeedBackPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance = newInstance(contextProvider.get());
    // Must follow construction, because the field is set on the instance that newInstance returns.
    FeedBackPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  public static FeedBackPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    return new FeedBackPresenter_Factory(contextProvider, mineModelProvider);
  }

  /**
   * Leaves mineModel unset; feedBack needs it, so callers must inject it before use.
   */
  public static FeedBackPresenter newInstance(Context context) {
    return new FeedBackPresenter(context);
  }
}
