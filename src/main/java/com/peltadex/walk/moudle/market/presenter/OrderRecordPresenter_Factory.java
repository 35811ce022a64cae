/*
 * Builds OrderRecordPresenter objects for Dagger. get() runs the Context constructor and then
 * injects the MarketModel field, giving a new presenter on every call.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.market.repository.MarketModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRecordPresenter_Factory implements Factory<OrderRecordPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<MarketModel> marketModelProvider;

    public OrderRecordPresenter_Factory(Provider<Context> contextProvider, Provider<MarketModel> marketModelProvider) {
        this.contextProvider = contextProvider;
        this.marketModelProvider = marketModelProvider;
    }

    @Override
    public OrderRecordPresenter get() {
        OrderRecordPresenter instance = newInstance(contextProvider.get());
        // Injection comes after construction because marketModel is a field, not a constructor
        // argument, and newInstance alone leaves it null.
        OrderRecordPresenter_MembersInjector.injectMarketModel(instance, marketModelProvider.get());
        return instance;
    }

    public static OrderRecordPresenter_Factory create(Provider<Context> contextProvider, Provider<MarketModel> marketModelProvider) {
        // create only stores the two providers, and nothing is requested from them until get()
        // runs.
        return new OrderRecordPresenter_Factory(contextProvider, marketModelProvider);
    }

    public static OrderRecordPresenter newInstance(Context mContext) {
        return new OrderRecordPresenter(mContext);
    }
}
