/*
 * Produces ValueAddedRecordPresenter instances for Dagger: it constructs the presenter with a
 * provided Context and then sets taskModel through ValueAddedRecordPresenter_MembersInjector.
 */
package com.peltadex.walk.moudle.task.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.task.repository.TaskModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueAddedRecordPresenter_Factory implements Factory<ValueAddedRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskModel> taskModelProvider;

  public ValueAddedRecordPresenter_Factory(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider) {
    this.contextProvider = contextProvider;
    this.taskModelProvider = taskModelProvider;
  }

  @Override
  public ValueAddedRecordPresenter get() {
    // The field assignment follows construction, and get() returns only after both steps, so its
    // callers receive a presenter with taskModel set.
    ValueAddedRecordPresenter instance = newInstance(contextProvider.get());
    ValueAddedRecordPresenter_MembersInjector.injectTaskModel(instance, taskModelProvider.get());
    return instance;
  }

  public static ValueAddedRecordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider) {
    return new ValueAddedRecordPresenter_Factory(contextProvider, taskModelProvider);
  }

  // Builds the presenter without its model, so a direct caller has to assign taskModel before
  // calling optIncrementList, which dereferences it.
  public static ValueAddedRecordPresenter newInstance(Context context) {
    return new ValueAddedRecordPresenter(context);
  }
}
