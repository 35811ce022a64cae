/*
 * Builds MarketPresenter instances. get runs the constructor with the provided Context, then sets
 * marketModel and mineModel through MarketPresenter_MembersInjector, so each call produces a new
 * presenter with both models filled.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MarketModel> marketModelProvider;

  private final Provider<MineModel> mineModelProvider;

  public MarketPresenter_Factory(Provider<Context> contextProvider,
      Provider<MarketModel> marketModelProvider,
      Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.marketModelProvider = marketModelProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public MarketPresenter get() {
    // The models are injected after construction, so the constructor cannot use them.
    MarketPresenter instance = newInstance(contextProvider.get());
    // marketModel is set before mineModel, which matches the order the providers are taken in.
    MarketPresenter_MembersInjector.injectMarketModel(instance, marketModelProvider.get());
    MarketPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  /**
   * Arguments are matched by position: the Context provider first, then MarketModel, then
   * MineModel.
   */
  public static MarketPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MarketModel> marketModelProvider, Provider<MineModel> mineModelProvider) {
    return new MarketPresenter_Factory(contextProvider, marketModelProvider, mineModelProvider);
  }

  /**
   * This only runs the constructor. Both model fields stay null until they are injected.
   */
  public static MarketPresenter newInstance(Context context) {
    return new MarketPresenter(context);
  }
}
