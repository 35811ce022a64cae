/*
 * Injects an OrderRecordAdapter and an OrderRecordPresenter into an OrderRecordActivity through
 * Dagger's MembersInjector. The constructor or create captures the providers once. injectMembers
 * then pulls one value from each provider and passes it to a static setter that assigns the
 * activity's field.
 */
package com.peltadex.walk.moudle.market.activity;

import com.peltadex.walk.moudle.market.adapter.OrderRecordAdapter;
import com.peltadex.walk.moudle.market.presenter.OrderRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRecordActivity_MembersInjector implements MembersInjector<OrderRecordActivity> {
  private final Provider<OrderRecordAdapter> orderRecordAdapterProvider;

  private final Provider<OrderRecordPresenter> orderRecordPresenterProvider;

  public OrderRecordActivity_MembersInjector(
      Provider<OrderRecordAdapter> orderRecordAdapterProvider,
      Provider<OrderRecordPresenter> orderRecordPresenterProvider) {
    this.orderRecordAdapterProvider = orderRecordAdapterProvider;
    this.orderRecordPresenterProvider = orderRecordPresenterProvider;
  }

  public static MembersInjector<OrderRecordActivity> create(
      Provider<OrderRecordAdapter> orderRecordAdapterProvider,
      Provider<OrderRecordPresenter> orderRecordPresenterProvider) {
    return new OrderRecordActivity_MembersInjector(orderRecordAdapterProvider, orderRecordPresenterProvider);
  }

  @Override
  public void injectMembers(OrderRecordActivity instance) {
    // The adapter goes in before the presenter, and each provider's get() is called exactly once
    // per injectMembers call.
    injectOrderRecordAdapter(instance, orderRecordAdapterProvider.get());
    injectOrderRecordPresenter(instance, orderRecordPresenterProvider.get());
  }

  /**
   * Both setters are plain field assignments with no checks, so a null argument leaves the field
   * null.
   */
  public static void injectOrderRecordAdapter(OrderRecordActivity instance,
      OrderRecordAdapter orderRecordAdapter) {
    instance.orderRecordAdapter = orderRecordAdapter;
  }

  public static void injectOrderRecordPresenter(OrderRecordActivity instance,
      OrderRecordPresenter orderRecordPresenter) {
    instance.orderRecordPresenter = orderRecordPresenter;
  }
}
