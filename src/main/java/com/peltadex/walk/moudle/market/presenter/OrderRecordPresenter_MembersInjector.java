/*
 * Sets the MarketModel field of an OrderRecordPresenter. injectMembers takes a fresh value from
 * the provider on each call, and the static injectMarketModel lets the factory assign a value it
 * already holds.
 */
package com.peltadex.walk.moudle.market.presenter;

import com.peltadex.walk.moudle.market.repository.MarketModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRecordPresenter_MembersInjector implements MembersInjector<OrderRecordPresenter> {
    private final Provider<MarketModel> marketModelProvider;

    public OrderRecordPresenter_MembersInjector(Provider<MarketModel> marketModelProvider) {
        this.marketModelProvider = marketModelProvider;
    }


    public static MembersInjector<OrderRecordPresenter> create(Provider<MarketModel> marketModelProvider) {
        return new OrderRecordPresenter_MembersInjector(marketModelProvider);
    }

    @Override
    public void injectMembers(OrderRecordPresenter instance) {
        injectMarketModel(instance, marketModelProvider.get());
    }

    public static void injectMarketModel(OrderRecordPresenter instance, MarketModel marketModel) {
        // Plain field write with no null check, relying on the field being package-visible.
        instance.marketModel = marketModel;
    }
}
