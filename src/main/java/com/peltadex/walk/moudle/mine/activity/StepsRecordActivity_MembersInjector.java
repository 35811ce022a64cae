/*
 * Supplies a StepsRecordActivity with its list adapter and presenter through Dagger's
 * MembersInjector contract. The two providers are captured at construction. injectMembers pulls
 * one value from each and hands it to a static setter, so callers that already hold the values can
 * call those setters directly.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.StepsRecordAdapter;
import com.peltadex.walk.moudle.mine.presenter.StepsRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the stepsRecordAdapter and stepsRecordPresenter fields of a StepsRecordActivity. Both
 * fields are assigned directly, so they cannot be private.
 */
public final class StepsRecordActivity_MembersInjector implements MembersInjector<StepsRecordActivity> {
  /**
   * Queried once per injectMembers call; whether that yields a shared or a new adapter depends on
   * how the provider is bound.
   */
  private final Provider<StepsRecordAdapter> stepsRecordAdapterProvider;

  private final Provider<StepsRecordPresenter> stepsRecordPresenterProvider;

  public StepsRecordActivity_MembersInjector(
      Provider<StepsRecordAdapter> stepsRecordAdapterProvider,
      Provider<StepsRecordPresenter> stepsRecordPresenterProvider) {
    this.stepsRecordAdapterProvider = stepsRecordAdapterProvider;
    this.stepsRecordPresenterProvider = stepsRecordPresenterProvider;
  }

  public static MembersInjector<StepsRecordActivity> create(
      Provider<StepsRecordAdapter> stepsRecordAdapterProvider,
      Provider<StepsRecordPresenter> stepsRecordPresenterProvider) {
    return new StepsRecordActivity_MembersInjector(stepsRecordAdapterProvider, stepsRecordPresenterProvider);
  }

  @Override
  public void injectMembers(StepsRecordActivity instance) {
    // The adapter is fetched and assigned before the presenter, and both get() calls run at
    // injection time rather than when this injector is constructed.
    injectStepsRecordAdapter(instance, stepsRecordAdapterProvider.get());
    injectStepsRecordPresenter(instance, stepsRecordPresenterProvider.get());
  }

  public static void injectStepsRecordAdapter(StepsRecordActivity instance,
      StepsRecordAdapter stepsRecordAdapter) {
    instance.stepsRecordAdapter = stepsRecordAdapter;
  }

  public static void injectStepsRecordPresenter(StepsRecordActivity instance,
      StepsRecordPresenter stepsRecordPresenter) {
    instance.stepsRecordPresenter = stepsRecordPresenter;
  }
}
