/*
 * Builds OrderDetailsPresenter objects for Dagger. get() constructs one with a Context from its
 * provider, then sets its MarketModel field through the members injector.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.market.repository.MarketModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MarketModel> marketModelProvider;

    public OrderDetailsPresenter_Factory(Provider<Context> contextProvider, Provider<MarketModel> marketModelProvider) {
        this.contextProvider = contextProvider;
        this.marketModelProvider = marketModelProvider;
    }

    @Override
    public OrderDetailsPresenter get() {
        // Every get() call makes a new presenter.
        OrderDetailsPresenter instance = newInstance(contextProvider.get());
        // Field injection must follow construction. An instance made by newInstance alone still
        // has a null marketModel and would fail on its first request.
        OrderDetailsPresenter_MembersInjector.injectMarketModel(instance, marketModelProvider.get());
        return instance;
    }

    public static OrderDetailsPresenter_Factory create(Provider<Context> contextProvider, Provider<MarketModel> marketModelProvider) {
        return new OrderDetailsPresenter_Factory(contextProvider, marketModelProvider);
    }

    public static OrderDetailsPresenter newInstance(Context mContext) {
        return new OrderDetailsPresenter(mContext);
    }
}
