/*
 * Fills the two injected fields of a MarketPresenter. injectMembers pulls one MarketModel and one
 * MineModel from the providers given at construction and assigns each through a static helper.
 * Those helpers write the presenter's fields directly, so the fields cannot be private.
 */
package com.peltadex.walk.moudle.market.presenter;

import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketPresenter_MembersInjector implements MembersInjector<MarketPresenter> {
    private final Provider<MarketModel> marketModelProvider;
    private final Provider<MineModel> mineModelProvider;

    public MarketPresenter_MembersInjector(Provider<MarketModel> marketModelProvider, Provider<MineModel> mineModelProvider) {
        this.marketModelProvider = marketModelProvider;
        this.mineModelProvider = mineModelProvider;
    }


    public static MembersInjector<MarketPresenter> create(Provider<MarketModel> marketModelProvider, Provider<MineModel> mineModelProvider) {
        return new MarketPresenter_MembersInjector(marketModelProvider, mineModelProvider);
    }

    @Override
    public void injectMembers(MarketPresenter instance) {
        // Each call to injectMembers asks both providers again, so whether instances are shared
        // depends on how those providers scope them.
        injectMarketModel(instance, marketModelProvider.get());
        injectMineModel(instance, mineModelProvider.get());
    }

    public static void injectMarketModel(MarketPresenter instance, MarketModel marketModel) {
        instance.marketModel = marketModel;
    }

    public static void injectMineModel(MarketPresenter instance, MineModel mineModel) {
        instance.mineModel = mineModel;
    }
}
