/*
 * Fills a HomeFragment's presenter and adapter fields from two providers that are stored at
 * construction. Each injectMembers call draws one value from each provider, presenter first and
 * then adapter, and passes them to the static setters. Callers that already hold the values can
 * call those setters directly. The fields are written by direct assignment, so they must be
 * reachable from this package.
 */
package com.peltadex.walk.moudle.home.fragment;

import com.peltadex.walk.moudle.home.adapter.HomeAdapter;
import com.peltadex.walk.moudle.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<HomeAdapter> homeAdapterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.homeAdapterProvider = homeAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider, Provider<HomeAdapter> homeAdapterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider, homeAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomePresenter(instance, homePresenterProvider.get());
    injectHomeAdapter(instance, homeAdapterProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null presenter is stored as given and
   * replaces any earlier value.
   */
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectHomeAdapter(HomeFragment instance, HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }
}
