/*
 * Supplies TaskPresenter instances for Dagger: the constructor takes a provided Context, and then
 * TaskModel and MineModel are set as fields through TaskPresenter_MembersInjector.
 */
package com.peltadex.walk.moudle.task.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.task.repository.TaskModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskModel> taskModelProvider;

  private final Provider<MineModel> mineModelProvider;

  public TaskPresenter_Factory(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.taskModelProvider = taskModelProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public TaskPresenter get() {
    // Both models are assigned after construction and before the instance is returned, so callers
    // of get() receive a presenter with taskModel and mineModel set.
    TaskPresenter instance = newInstance(contextProvider.get());
    TaskPresenter_MembersInjector.injectTaskModel(instance, taskModelProvider.get());
    TaskPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  public static TaskPresenter_Factory create(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider, Provider<MineModel> mineModelProvider) {
    return new TaskPresenter_Factory(contextProvider, taskModelProvider, mineModelProvider);
  }

  // Creates the presenter without its models. taskModel and mineModel stay null until assigned, so
  // a direct caller must inject both before calling optTaskList, info or receiveTask.
  public static TaskPresenter newInstance(Context context) {
    return new TaskPresenter(context);
  }
}
