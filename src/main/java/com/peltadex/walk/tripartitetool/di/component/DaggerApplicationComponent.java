/*
 * Implements ApplicationComponent by building a chain of providers once in the constructor and
 * serving objects from them on demand. Each provider is wrapped in DoubleCheck, so the first get()
 * creates the object and every later get() returns that same instance, which makes it a single
 * instance per component. Builder collects the two modules, inject pushes three shared objects
 * into the application, and the provision methods hand out the Context, Retrofit and OkHttpClient.
 */
package com.peltadex.walk.tripartitetool.di.component;

import android.content.Context;

import com.peltadex.walk.ActivityController;
import com.peltadex.walk.ActivityController_Factory;
import com.peltadex.walk.CrashHandler;
import com.peltadex.walk.CrashHandler_Factory;
import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.CustomizesApplication_MembersInjector;
import com.peltadex.walk.tripartitetool.di.module.ApplicationModule;
import com.peltadex.walk.tripartitetool.di.module.ApplicationModule_ProvideContextFactory;
import com.peltadex.walk.tripartitetool.di.module.NetworkModule;
import com.peltadex.walk.tripartitetool.di.module.NetworkModule_PrivodeCacheFactory;
import com.peltadex.walk.tripartitetool.di.module.NetworkModule_PrivodeOkHttpClientFactory;
import com.peltadex.walk.tripartitetool.di.module.NetworkModule_PrivodeRetrofitFactory;
import com.peltadex.walk.tripartitetool.di.module.interceptor.ParamsInterceptor;
import com.peltadex.walk.tripartitetool.di.module.interceptor.ParamsInterceptor_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityController> activityControllerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CrashHandler> crashHandlerProvider;

  private Provider<ParamsInterceptor> paramsInterceptorProvider;

  private Provider<Cache> privodeCacheProvider;

  private Provider<OkHttpClient> privodeOkHttpClientProvider;

  private Provider<Retrofit> privodeRetrofitProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it is given at this moment, so a
   * provider must be assigned before any line that passes it; moving the OkHttpClient line above
   * the cache line would hand it null.
   */
  private void initialize(final Builder builder) {
    this.activityControllerProvider =
        DoubleCheck.provider(ActivityController_Factory.create());
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.crashHandlerProvider =
        DoubleCheck.provider(
            CrashHandler_Factory.create(provideContextProvider, activityControllerProvider));
    this.paramsInterceptorProvider =
        DoubleCheck.provider(ParamsInterceptor_Factory.create(provideContextProvider));
    this.privodeCacheProvider =
        DoubleCheck.provider(
            NetworkModule_PrivodeCacheFactory.create(builder.networkModule, provideContextProvider));
    // The client depends on the interceptor, cache and context, and Retrofit below depends on the
    // client, so calling retrofit() first builds this whole chain.
    this.privodeOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_PrivodeOkHttpClientFactory.create(
                builder.networkModule,
                paramsInterceptorProvider,
                privodeCacheProvider,
                provideContextProvider));
    this.privodeRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_PrivodeRetrofitFactory.create(
                builder.networkModule, privodeOkHttpClientProvider));
  }

  @Override
  public void inject(CustomizesApplication customizesApplication) {
    injectCustomizesApplication(customizesApplication);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return privodeRetrofitProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Because of DoubleCheck this is the same client injected into the application and passed to
    // Retrofit.
    return privodeOkHttpClientProvider.get();
  }

  private CustomizesApplication injectCustomizesApplication(
      CustomizesApplication instance) {
    // The application receives the single ActivityController, the same one the CrashHandler was
    // built with.
    CustomizesApplication_MembersInjector.injectActivityController(
        instance, activityControllerProvider.get());
    CustomizesApplication_MembersInjector.injectCrashHandler(
        instance, crashHandlerProvider.get());
    CustomizesApplication_MembersInjector.injectOkHttpClient(
        instance, privodeOkHttpClientProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never set, since the Context comes
      // from it; NetworkModule alone falls back to a no-argument instance.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null argument fails here at once rather than later at build().
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
