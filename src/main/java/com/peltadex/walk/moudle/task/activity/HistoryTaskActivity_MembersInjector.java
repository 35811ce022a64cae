/*
 * Fills a HistoryTaskActivity's adapter and presenter fields through Dagger's MembersInjector
 * contract. The two providers are stored when the injector is built. Each injectMembers call takes
 * one value from each provider and hands it to the matching static setter, adapter first and then
 * presenter.
 */
package com.peltadex.walk.moudle.task.activity;

import com.peltadex.walk.moudle.task.adapter.HistoryTaskAdapter;
import com.peltadex.walk.moudle.task.presenter.HistoryTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryTaskActivity_MembersInjector implements MembersInjector<HistoryTaskActivity> {
  private final Provider<HistoryTaskAdapter> historyTaskAdapterProvider;

  private final Provider<HistoryTaskPresenter> historyTaskPresenterProvider;

  public HistoryTaskActivity_MembersInjector(
      Provider<HistoryTaskAdapter> historyTaskAdapterProvider,
      Provider<HistoryTaskPresenter> historyTaskPresenterProvider) {
    this.historyTaskAdapterProvider = historyTaskAdapterProvider;
    this.historyTaskPresenterProvider = historyTaskPresenterProvider;
  }

  public static MembersInjector<HistoryTaskActivity> create(
      Provider<HistoryTaskAdapter> historyTaskAdapterProvider,
      Provider<HistoryTaskPresenter> historyTaskPresenterProvider) {
    return new HistoryTaskActivity_MembersInjector(historyTaskAdapterProvider, historyTaskPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryTaskActivity instance) {
    // The providers are asked again on every call, so whether the activity gets a shared adapter
    // or a new one depends on how the provider is bound, not on this class.
    injectHistoryTaskAdapter(instance, historyTaskAdapterProvider.get());
    injectHistoryTaskPresenter(instance, historyTaskPresenterProvider.get());
  }

  /**
   * This is static so a component can set the field without an injector instance. It writes a
   * plain field, so historyTaskAdapter must stay non-private in HistoryTaskActivity.
   */
  public static void injectHistoryTaskAdapter(HistoryTaskActivity instance,
      HistoryTaskAdapter historyTaskAdapter) {
    instance.historyTaskAdapter = historyTaskAdapter;
  }

  public static void injectHistoryTaskPresenter(HistoryTaskActivity instance,
      HistoryTaskPresenter historyTaskPresenter) {
    instance.historyTaskPresenter = historyTaskPresenter;
  }
}
