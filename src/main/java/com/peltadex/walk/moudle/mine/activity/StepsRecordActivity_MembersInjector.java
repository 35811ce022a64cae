package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.StepsRecordAdapter;
import com.peltadex.walk.moudle.mine.presenter.StepsRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the incomeRecordAdapter and incomeRecordPresenter fields of a StepsRecordActivity. Both
 * fields are assigned directly, so they cannot be private.
 */
public final class StepsRecordActivity_MembersInjector implements MembersInjector<StepsRecordActivity> {
  private final Provider<StepsRecordAdapter> incomeRecordAdapterProvider;

  private final Provider<StepsRecordPresenter> incomeRecordPresenterProvider;

  public StepsRecordActivity_MembersInjector(
      Provider<StepsRecordAdapter> incomeRecordAdapterProvider,
      Provider<StepsRecordPresenter> incomeRecordPresenterProvider) {
    this.incomeRecordAdapterProvider = incomeRecordAdapterProvider;
    this.incomeRecordPresenterProvider = incomeRecordPresenterProvider;
  }

  public static MembersInjector<StepsRecordActivity> create(
      Provider<StepsRecordAdapter> incomeRecordAdapterProvider,
      Provider<StepsRecordPresenter> incomeRecordPresenterProvider) {
    return new StepsRecordActivity_MembersInjector(incomeRecordAdapterProvider, incomeRecordPresenterProvider);
  }

  /**
   * Each call asks both providers again, so injecting twice can replace objects the activity
   * already holds. The adapter is always set before the presenter.
   */
  @Override
  public void injectMembers(StepsRecordActivity instance) {
    injectIncomeRecordAdapter(instance, incomeRecordAdapterProvider.get());
    injectIncomeRecordPresenter(instance, incomeRecordPresenterProvider.get());
  }

  /**
   * This is static so a caller that already has an adapter can set the field without a provider.
   */
  public static void injectIncomeRecordAdapter(StepsRecordActivity instance,
      StepsRecordAdapter incomeRecordAdapter) {
    instance.incomeRecordAdapter = incomeRecordAdapter;
  }

  public static void injectIncomeRecordPresenter(StepsRecordActivity instance,
      StepsRecordPresenter incomeRecordPresenter) {
    instance.incomeRecordPresenter = incomeRecordPresenter;
  }
}
