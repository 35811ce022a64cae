/*
 * Sets BuyPresenter's two model fields from Dagger providers. injectMembers reads each provider
 * once and writes the fields through static setters. BuyPresenter_Factory calls those setters
 * directly right after construction.
 */
package com.peltadex.walk.moudle.market.presenter;

import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyPresenter_MembersInjector implements MembersInjector<BuyPresenter> {
  private final Provider<MineModel> mineModelProvider;

  private final Provider<MarketModel> marketModelProvider;

  public BuyPresenter_MembersInjector(Provider<MineModel> mineModelProvider,
      Provider<MarketModel> marketModelProvider) {
    this.mineModelProvider = mineModelProvider;
    this.marketModelProvider = marketModelProvider;
  }

  public static MembersInjector<BuyPresenter> create(Provider<MineModel> mineModelProvider,
      Provider<MarketModel> marketModelProvider) {
    return new BuyPresenter_MembersInjector(mineModelProvider, marketModelProvider);
  }

  /**
   * mineModel is fetched and set before marketModel.
   */
  @Override
  public void injectMembers(BuyPresenter instance) {
    injectMineModel(instance, mineModelProvider.get());
    injectMarketModel(instance, marketModelProvider.get());
  }

  /**
   * The setter writes the package-visible field directly and needs no injector instance, which is
   * how BuyPresenter_Factory uses it.
   */
  public static void injectMineModel(BuyPresenter instance, MineModel mineModel) {
    instance.mineModel = mineModel;
  }

  public static void injectMarketModel(BuyPresenter instance, MarketModel marketModel) {
    instance.marketModel = marketModel;
  }
}
