/*
 * A Dagger members injector for the application that holds one provider per injected field;
 * injectMembers asks each provider for a value and assigns it. The static inject methods perform
 * just the assignment, so a caller that already holds a value can set one field without the
 * providers.
 */
package com.peltadex.walk;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Writes straight into the application's package-visible fields, so they must not become private.
 */
public final class CustomizesApplication_MembersInjector implements MembersInjector<CustomizesApplication> {
  private final Provider<ActivityController> activityControllerProvider;

  private final Provider<CrashHandler> crashHandlerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CustomizesApplication_MembersInjector(
      Provider<ActivityController> activityControllerProvider,
      Provider<CrashHandler> crashHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.activityControllerProvider = activityControllerProvider;
    this.crashHandlerProvider = crashHandlerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<CustomizesApplication> create(
      Provider<ActivityController> activityControllerProvider,
      Provider<CrashHandler> crashHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CustomizesApplication_MembersInjector(
        activityControllerProvider, crashHandlerProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(CustomizesApplication instance) {
    // Fields are filled in a fixed order, controller, then crash handler, then HTTP client, and
    // each provider is asked once per injection.
    injectActivityController(instance, activityControllerProvider.get());
    injectCrashHandler(instance, crashHandlerProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null from a provider is stored
   * unchanged.
   */
  public static void injectActivityController(
      CustomizesApplication instance, ActivityController activityController) {
    instance.activityController = activityController;
  }

  public static void injectCrashHandler(CustomizesApplication instance, CrashHandler crashHandler) {
    instance.crashHandler = crashHandler;
  }

  public static void injectOkHttpClient(CustomizesApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
