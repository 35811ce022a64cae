/*
 * Fills a BuyActivity's bankAdapter and buyPresenter fields through Dagger's MembersInjector
 * contract. The two providers are fixed at construction. injectMembers asks each provider for a
 * value and hands it to a static setter that writes the activity field directly, so those fields
 * must be reachable from this package.
 */
package com.peltadex.walk.moudle.market.activity;

import com.peltadex.walk.moudle.market.presenter.BuyPresenter;
import com.peltadex.walk.moudle.mine.adapter.BankAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyActivity_MembersInjector implements MembersInjector<BuyActivity> {
  private final Provider<BankAdapter> bankAdapterProvider;

  private final Provider<BuyPresenter> buyPresenterProvider;

  public BuyActivity_MembersInjector(Provider<BankAdapter> bankAdapterProvider,
      Provider<BuyPresenter> buyPresenterProvider) {
    this.bankAdapterProvider = bankAdapterProvider;
    this.buyPresenterProvider = buyPresenterProvider;
  }

  public static MembersInjector<BuyActivity> create(Provider<BankAdapter> bankAdapterProvider,
      Provider<BuyPresenter> buyPresenterProvider) {
    return new BuyActivity_MembersInjector(bankAdapterProvider, buyPresenterProvider);
  }

  @Override
  public void injectMembers(BuyActivity instance) {
    // The adapter is set before the presenter, and get() is called anew on each injection, so the
    // scoping of the bindings decides whether instances are shared.
    injectBankAdapter(instance, bankAdapterProvider.get());
    injectBuyPresenter(instance, buyPresenterProvider.get());
  }

  public static void injectBankAdapter(BuyActivity instance, BankAdapter bankAdapter) {
    instance.bankAdapter = bankAdapter;
  }

  public static void injectBuyPresenter(BuyActivity instance, BuyPresenter buyPresenter) {
    instance.buyPresenter = buyPresenter;
  }
}
