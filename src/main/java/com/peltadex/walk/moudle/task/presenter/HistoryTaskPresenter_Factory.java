/*
 * Builds HistoryTaskPresenter instances for Dagger: the constructor gets a Context, and then the
 * taskModel field is set through HistoryTaskPresenter_MembersInjector.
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
public final class HistoryTaskPresenter_Factory implements Factory<HistoryTaskPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskModel> taskModelProvider;

  public HistoryTaskPresenter_Factory(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider) {
    this.contextProvider = contextProvider;
    this.taskModelProvider = taskModelProvider;
  }

  @Override
  public HistoryTaskPresenter get() {
    // Field injection has to follow construction because taskModel is a field rather than a
    // constructor argument. Until this line runs, the presenter's taskModel is null.
    HistoryTaskPresenter instance = newInstance(contextProvider.get());
    HistoryTaskPresenter_MembersInjector.injectTaskModel(instance, taskModelProvider.get());
    return instance;
  }

  public static HistoryTaskPresenter_Factory create(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider) {
    return new HistoryTaskPresenter_Factory(contextProvider, taskModelProvider);
  }

  // Only constructs the presenter, so a caller using this directly must set taskModel itself
  // before any load method runs.
  public static HistoryTaskPresenter newInstance(Context context) {
    return new HistoryTaskPresenter(context);
  }
}
