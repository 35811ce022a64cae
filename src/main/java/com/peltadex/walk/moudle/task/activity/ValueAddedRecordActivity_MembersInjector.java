/*
 * Wires a ValueAddedRecordActivity's adapter and presenter through Dagger's MembersInjector
 * contract. Two providers are kept from construction. Every injectMembers call pulls a value from
 * each and assigns it through the static setters, which a component can also call on its own.
 */
package com.peltadex.walk.moudle.task.activity;

import com.peltadex.walk.moudle.task.adapter.ValueAddedRecordAdapter;
import com.peltadex.walk.moudle.task.presenter.ValueAddedRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValueAddedRecordActivity_MembersInjector implements MembersInjector<ValueAddedRecordActivity> {
  /**
   * get() is never called at construction, only inside injectMembers, so building this injector
   * does not create an adapter.
   */
  private final Provider<ValueAddedRecordAdapter> valueAddedRecordAdapterProvider;

  private final Provider<ValueAddedRecordPresenter> valueAddedRecordPresenterProvider;

  public ValueAddedRecordActivity_MembersInjector(
      Provider<ValueAddedRecordAdapter> valueAddedRecordAdapterProvider,
      Provider<ValueAddedRecordPresenter> valueAddedRecordPresenterProvider) {
    this.valueAddedRecordAdapterProvider = valueAddedRecordAdapterProvider;
    this.valueAddedRecordPresenterProvider = valueAddedRecordPresenterProvider;
  }

  public static MembersInjector<ValueAddedRecordActivity> create(
      Provider<ValueAddedRecordAdapter> valueAddedRecordAdapterProvider,
      Provider<ValueAddedRecordPresenter> valueAddedRecordPresenterProvider) {
    return new ValueAddedRecordActivity_MembersInjector(valueAddedRecordAdapterProvider, valueAddedRecordPresenterProvider);
  }

  @Override
  public void injectMembers(ValueAddedRecordActivity instance) {
    // The adapter is set before the presenter provider is asked. If that provider throws, the
    // activity is left with its adapter set and its presenter unset.
    injectValueAddedRecordAdapter(instance, valueAddedRecordAdapterProvider.get());
    injectValueAddedRecordPresenter(instance, valueAddedRecordPresenterProvider.get());
  }

  public static void injectValueAddedRecordAdapter(ValueAddedRecordActivity instance,
      ValueAddedRecordAdapter valueAddedRecordAdapter) {
    instance.valueAddedRecordAdapter = valueAddedRecordAdapter;
  }

  /**
   * This writes the field directly, so valueAddedRecordPresenter must not be private in
   * ValueAddedRecordActivity.
   */
  public static void injectValueAddedRecordPresenter(ValueAddedRecordActivity instance,
      ValueAddedRecordPresenter valueAddedRecordPresenter) {
    instance.valueAddedRecordPresenter = valueAddedRecordPresenter;
  }
}
