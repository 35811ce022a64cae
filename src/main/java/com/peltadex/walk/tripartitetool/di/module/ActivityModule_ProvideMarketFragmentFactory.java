/*
 * Dagger factory for MarketFragment. get() forwards the stored ActivityModule to the static
 * provider, which invokes the module method and throws a NullPointerException on a null return.
 * Nothing is cached here, so each call produces a fresh fragment.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.moudle.market.fragment.MarketFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMarketFragmentFactory implements Factory<MarketFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideMarketFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MarketFragment get() {
    return provideMarketFragment(module);
  }

  public static ActivityModule_ProvideMarketFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMarketFragmentFactory(module);
  }

  public static MarketFragment provideMarketFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketFragment());
  }
}
