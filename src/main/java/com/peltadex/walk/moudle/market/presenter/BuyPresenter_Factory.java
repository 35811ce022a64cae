/*
 * Builds BuyPresenter instances. get runs the constructor with the provided Context, then sets the
 * two model fields through BuyPresenter_MembersInjector, so each call produces a new presenter
 * with both models filled.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPresenter_Factory implements Factory<BuyPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  private final Provider<MarketModel> marketModelProvider;

  public BuyPresenter_Factory(Provider<Context> contextProvider,
      Provider<MineModel> mineModelProvider,
      Provider<MarketModel> marketModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
    this.marketModelProvider = marketModelProvider;
  }

  @Override
  public BuyPresenter get() {
    // The models are injected only after the constructor returns, so the constructor cannot use
    // mineModel or marketModel.
    BuyPresenter instance = newInstance(contextProvider.get());
    BuyPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    BuyPresenter_MembersInjector.injectMarketModel(instance, marketModelProvider.get());
    return instance;
  }

  /**
   * Arguments are stored in the same order the constructor takes them.
   */
  public static BuyPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MineModel> mineModelProvider, Provider<MarketModel> marketModelProvider) {
    return new BuyPresenter_Factory(contextProvider, mineModelProvider, marketModelProvider);
  }

  /**
   * This only runs the constructor. The model fields stay null until something injects them.
   */
  public static BuyPresenter newInstance(Context context) {
    return new BuyPresenter(context);
  }
}
