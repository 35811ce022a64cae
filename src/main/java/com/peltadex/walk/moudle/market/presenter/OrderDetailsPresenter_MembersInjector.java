/*
 * Assigns the MarketModel field of an OrderDetailsPresenter. injectMembers does this on an
 * existing instance, and the static injectMarketModel does it directly for the factory.
 */
package com.peltadex.walk.moudle.market.presenter;

import com.peltadex.walk.moudle.market.repository.MarketModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPresenter_MembersInjector implements MembersInjector<OrderDetailsPresenter> {
    private final Provider<MarketModel> marketModelProvider;

    public OrderDetailsPresenter_MembersInjector(Provider<MarketModel> marketModelProvider) {
        this.marketModelProvider = marketModelProvider;
    }


    public static MembersInjector<OrderDetailsPresenter> create(Provider<MarketModel> marketModelProvider) {
        return new OrderDetailsPresenter_MembersInjector(marketModelProvider);
    }

    @Override
    public void injectMembers(OrderDetailsPresenter instance) {
        injectMarketModel(instance, marketModelProvider.get());
    }

    public static void injectMarketModel(OrderDetailsPresenter instance, MarketModel marketModel) {
        // Writes the package-visible field directly and takes whatever value is passed, null
        // included, without checks.
        instance.marketModel = marketModel;
    }
}
