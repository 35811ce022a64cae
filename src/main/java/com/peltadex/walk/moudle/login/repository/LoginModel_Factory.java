/*
 * Dagger factory that builds LoginModel from a Context provider and a Retrofit provider, either
 * through an instance or through the static helpers.
 */
package com.peltadex.walk.moudle.login.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Retrofit> retrofitProvider;

    public LoginModel_Factory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        this.contextProvider = contextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Reads both providers on every call, so each get() builds a new LoginModel unless the bound
     * providers are scoped.
     */
    @Override
    public LoginModel get() {
        return newInstance(contextProvider.get(), retrofitProvider.get());
    }

    public static LoginModel_Factory create(Provider<Context> contextProvider,
                                            Provider<Retrofit> retrofitProvider) {
        return new LoginModel_Factory(contextProvider, retrofitProvider);
    }

    /**
     * Constructs directly from the given values and bypasses the providers.
     */
    public static LoginModel newInstance(Context context, Retrofit retrofit) {
        return new LoginModel(context, retrofit);
    }
}
