/*
 * Fills the nine injectable fields of a MarketFragment from Dagger providers. The constructor or
 * create captures one Provider per field. injectMembers then calls get on each provider in a fixed
 * order and passes each result to a static setter that writes the field directly. The six kline
 * adapter fields each have their own provider, so each field is filled separately from the others.
 * The static setters can also be called one at a time to set a single field without building an
 * injector.
 */
package com.peltadex.walk.moudle.market.fragment;

import com.peltadex.walk.moudle.market.adapter.MarketAdapter;
import com.peltadex.walk.moudle.market.adapter.MarketBuySywAdapter;
import com.peltadex.walk.moudle.market.adapter.MyKlineAdapter;
import com.peltadex.walk.moudle.market.presenter.MarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  /**
   * These six providers all yield MyKlineAdapter and differ only by position. Each one feeds
   * exactly one of the fields kLineChartAdapter1 to kLineChartAdapter6.
   */
  private final Provider<MyKlineAdapter> kLineChartAdapter1Provider;

  private final Provider<MyKlineAdapter> kLineChartAdapter2Provider;

  private final Provider<MyKlineAdapter> kLineChartAdapter3Provider;

  private final Provider<MyKlineAdapter> kLineChartAdapter4Provider;

  private final Provider<MyKlineAdapter> kLineChartAdapter5Provider;

  private final Provider<MyKlineAdapter> kLineChartAdapter6Provider;

  private final Provider<MarketPresenter> marketPresenterProvider;

  private final Provider<MarketAdapter> marketAdapterProvider;

  private final Provider<MarketBuySywAdapter> marketBuySywAdapterProvider;

  /**
   * Providers are stored exactly as passed, with no null check. A null provider only fails later,
   * when injectMembers calls get on it.
   */
  public MarketFragment_MembersInjector(Provider<MyKlineAdapter> kLineChartAdapter1Provider,
      Provider<MyKlineAdapter> kLineChartAdapter2Provider,
      Provider<MyKlineAdapter> kLineChartAdapter3Provider,
      Provider<MyKlineAdapter> kLineChartAdapter4Provider,
      Provider<MyKlineAdapter> kLineChartAdapter5Provider,
      Provider<MyKlineAdapter> kLineChartAdapter6Provider,
      Provider<MarketPresenter> marketPresenterProvider,
      Provider<MarketAdapter> marketAdapterProvider,
      Provider<MarketBuySywAdapter> marketBuySywAdapterProvider) {
    this.kLineChartAdapter1Provider = kLineChartAdapter1Provider;
    this.kLineChartAdapter2Provider = kLineChartAdapter2Provider;
    this.kLineChartAdapter3Provider = kLineChartAdapter3Provider;
    this.kLineChartAdapter4Provider = kLineChartAdapter4Provider;
    this.kLineChartAdapter5Provider = kLineChartAdapter5Provider;
    this.kLineChartAdapter6Provider = kLineChartAdapter6Provider;
    this.marketPresenterProvider = marketPresenterProvider;
    this.marketAdapterProvider = marketAdapterProvider;
    this.marketBuySywAdapterProvider = marketBuySywAdapterProvider;
  }

  /**
   * create behaves the same as the constructor. Arguments are matched by position, so swapping two
   * MyKlineAdapter providers would still compile but would put adapters into the wrong fields.
   */
  public static MembersInjector<MarketFragment> create(
      Provider<MyKlineAdapter> kLineChartAdapter1Provider,
      Provider<MyKlineAdapter> kLineChartAdapter2Provider,
      Provider<MyKlineAdapter> kLineChartAdapter3Provider,
      Provider<MyKlineAdapter> kLineChartAdapter4Provider,
      Provider<MyKlineAdapter> kLineChartAdapter5Provider,
      Provider<MyKlineAdapter> kLineChartAdapter6Provider,
      Provider<MarketPresenter> marketPresenterProvider,
      Provider<MarketAdapter> marketAdapterProvider,
      Provider<MarketBuySywAdapter> marketBuySywAdapterProvider) {
    return new MarketFragment_MembersInjector(kLineChartAdapter1Provider, kLineChartAdapter2Provider, kLineChartAdapter3Provider, kLineChartAdapter4Provider, kLineChartAdapter5Provider, kLineChartAdapter6Provider, marketPresenterProvider, marketAdapterProvider, marketBuySywAdapterProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    // Each get runs just before its field is written, in declaration order. If one provider
    // throws, the fields before it are already set and the rest stay untouched.
    injectKLineChartAdapter1(instance, kLineChartAdapter1Provider.get());
    injectKLineChartAdapter2(instance, kLineChartAdapter2Provider.get());
    injectKLineChartAdapter3(instance, kLineChartAdapter3Provider.get());
    injectKLineChartAdapter4(instance, kLineChartAdapter4Provider.get());
    injectKLineChartAdapter5(instance, kLineChartAdapter5Provider.get());
    injectKLineChartAdapter6(instance, kLineChartAdapter6Provider.get());
    injectMarketPresenter(instance, marketPresenterProvider.get());
    injectMarketAdapter(instance, marketAdapterProvider.get());
    injectMarketBuySywAdapter(instance, marketBuySywAdapterProvider.get());
  }

  /**
   * The setter assigns the fragment's field directly, so that field must stay visible within this
   * package. The other setters below follow the same pattern.
   */
  public static void injectKLineChartAdapter1(MarketFragment instance,
      MyKlineAdapter kLineChartAdapter1) {
    instance.kLineChartAdapter1 = kLineChartAdapter1;
  }

  public static void injectKLineChartAdapter2(MarketFragment instance,
      MyKlineAdapter kLineChartAdapter2) {
    instance.kLineChartAdapter2 = kLineChartAdapter2;
  }

  public static void injectKLineChartAdapter3(MarketFragment instance,
      MyKlineAdapter kLineChartAdapter3) {
    instance.kLineChartAdapter3 = kLineChartAdapter3;
  }

  public static void injectKLineChartAdapter4(MarketFragment instance,
      MyKlineAdapter kLineChartAdapter4) {
    instance.kLineChartAdapter4 = kLineChartAdapter4;
  }

  public static void injectKLineChartAdapter5(MarketFragment instance,
      MyKlineAdapter kLineChartAdapter5) {
    instance.kLineChartAdapter5 = kLineChartAdapter5;
  }

  public static void injectKLineChartAdapter6(MarketFragment instance,
      MyKlineAdapter kLineChartAdapter6) {
    instance.kLineChartAdapter6 = kLineChartAdapter6;
  }

  /**
   * The presenter is assigned the same way as the adapters, and no method is called on it here.
   */
  public static void injectMarketPresenter(MarketFragment instance, MarketPresenter marketPresenter) {
    instance.marketPresenter = marketPresenter;
  }

  public static void injectMarketAdapter(MarketFragment instance, MarketAdapter marketAdapter) {
    instance.marketAdapter = marketAdapter;
  }

  /**
   * This setter stores the adapter as passed. Like every setter here, it does nothing with a null
   * value but assign it.
   */
  public static void injectMarketBuySywAdapter(MarketFragment instance,
      MarketBuySywAdapter marketBuySywAdapter) {
    instance.marketBuySywAdapter = marketBuySywAdapter;
  }
}
