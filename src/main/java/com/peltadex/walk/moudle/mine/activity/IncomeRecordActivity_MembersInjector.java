/*
 * Fills an IncomeRecordActivity's incomeRecordAdapter and incomeRecordPresenter fields. Both
 * providers are kept from construction and are asked for one instance each every time
 * injectMembers runs. Each result is written directly to the activity's field, so each field has
 * to stay visible to this package.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.IncomeRecordAdapter;
import com.peltadex.walk.moudle.mine.presenter.IncomeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeRecordActivity_MembersInjector implements
    MembersInjector<IncomeRecordActivity> {
  private final Provider<IncomeRecordAdapter> incomeRecordAdapterProvider;

  private final Provider<IncomeRecordPresenter> incomeRecordPresenterProvider;

  public IncomeRecordActivity_MembersInjector(
      Provider<IncomeRecordAdapter> incomeRecordAdapterProvider,
      Provider<IncomeRecordPresenter> incomeRecordPresenterProvider) {
    this.incomeRecordAdapterProvider = incomeRecordAdapterProvider;
    this.incomeRecordPresenterProvider = incomeRecordPresenterProvider;
  }

  public static MembersInjector<IncomeRecordActivity> create(
      Provider<IncomeRecordAdapter> incomeRecordAdapterProvider,
      Provider<IncomeRecordPresenter> incomeRecordPresenterProvider) {
    // Equivalent to the constructor, returning the interface type.
    return new IncomeRecordActivity_MembersInjector(
        incomeRecordAdapterProvider, incomeRecordPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeRecordActivity instance) {
    // The adapter is fetched and assigned before the presenter is requested, so a failure in the
    // presenter provider leaves only the adapter set.
    injectIncomeRecordAdapter(instance, incomeRecordAdapterProvider.get());
    injectIncomeRecordPresenter(instance, incomeRecordPresenterProvider.get());
  }

  public static void injectIncomeRecordAdapter(
      IncomeRecordActivity instance,
      IncomeRecordAdapter incomeRecordAdapter) {
    instance.incomeRecordAdapter = incomeRecordAdapter;
  }

  /**
   * Static form so that a caller can assign a chosen presenter without going through a provider.
   */
  public static void injectIncomeRecordPresenter(
      IncomeRecordActivity instance,
      IncomeRecordPresenter incomeRecordPresenter) {
    instance.incomeRecordPresenter = incomeRecordPresenter;
  }
}
