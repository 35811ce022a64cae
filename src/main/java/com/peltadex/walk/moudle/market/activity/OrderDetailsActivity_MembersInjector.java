/*
 * Assigns an OrderDetailsPresenter to an OrderDetailsActivity's orderDetailsPresenter field,
 * implementing Dagger's MembersInjector.
 */
package com.peltadex.walk.moudle.market.activity;

import com.peltadex.walk.moudle.market.presenter.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider) {
    return new OrderDetailsActivity_MembersInjector(orderDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Pulls a presenter from the provider on every injection, and whether it is a new one depends
    // on how the binding is scoped.
    injectOrderDetailsPresenter(instance, orderDetailsPresenterProvider.get());
  }

  /**
   * Static, so the field can be set with a given presenter without going through a provider.
   */
  public static void injectOrderDetailsPresenter(OrderDetailsActivity instance,
      OrderDetailsPresenter orderDetailsPresenter) {
    instance.orderDetailsPresenter = orderDetailsPresenter;
  }
}
