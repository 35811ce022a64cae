/*
 * Supplies MarketModel instances for Dagger. get() reads a Context and a Retrofit from the
 * providers and passes them to the constructor.
 */
package com.peltadex.walk.moudle.market.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarketModel_Factory implements Factory<MarketModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Retrofit> retrofitProvider;

    public MarketModel_Factory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        this.contextProvider = contextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketModel get() {
        // A new MarketModel is built on every call, so any reuse has to come from the scope of
        // whatever holds this factory.
        return newInstance(contextProvider.get(), retrofitProvider.get());
    }

    public static MarketModel_Factory create(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        return new MarketModel_Factory(contextProvider, retrofitProvider);
    }

    /**
     * newInstance skips the providers, for callers that already hold both values.
     */
    public static MarketModel newInstance(Context context, Retrofit retrofit) {
        return new MarketModel(context, retrofit);
    }
}
