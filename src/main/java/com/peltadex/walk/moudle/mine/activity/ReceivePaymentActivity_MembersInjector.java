/*
 * Wires a ReceivePaymentActivity with its presenter and Bank2Adapter. The constructor keeps both
 * providers without calling them. Each injectMembers call fetches one instance from each provider
 * and assigns it directly to the matching activity field.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.Bank2Adapter;
import com.peltadex.walk.moudle.mine.presenter.ReceivePaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivePaymentActivity_MembersInjector implements
    MembersInjector<ReceivePaymentActivity> {
  private final Provider<ReceivePaymentPresenter> receivePaymentPresenterProvider;

  private final Provider<Bank2Adapter> bank2AdapterProvider;

  public ReceivePaymentActivity_MembersInjector(
      Provider<ReceivePaymentPresenter> receivePaymentPresenterProvider,
      Provider<Bank2Adapter> bank2AdapterProvider) {
    this.receivePaymentPresenterProvider = receivePaymentPresenterProvider;
    this.bank2AdapterProvider = bank2AdapterProvider;
  }

  public static MembersInjector<ReceivePaymentActivity> create(
      Provider<ReceivePaymentPresenter> receivePaymentPresenterProvider,
      Provider<Bank2Adapter> bank2AdapterProvider) {
    return new ReceivePaymentActivity_MembersInjector(
        receivePaymentPresenterProvider, bank2AdapterProvider);
  }

  @Override
  public void injectMembers(ReceivePaymentActivity instance) {
    // The presenter is assigned before the adapter is requested, so a failing adapter provider
    // leaves the presenter already set.
    injectReceivePaymentPresenter(instance, receivePaymentPresenterProvider.get());
    injectBank2Adapter(instance, bank2AdapterProvider.get());
  }

  public static void injectReceivePaymentPresenter(
      ReceivePaymentActivity instance,
      ReceivePaymentPresenter receivePaymentPresenter) {
    instance.receivePaymentPresenter = receivePaymentPresenter;
  }

  /**
   * Static form that lets a caller install a specific adapter without a provider.
   */
  public static void injectBank2Adapter(
      ReceivePaymentActivity instance, Bank2Adapter bank2Adapter) {
    instance.bank2Adapter = bank2Adapter;
  }
}
