/*
 * Fills the taskModel and mineModel fields of an existing TaskPresenter from two providers.
 * injectMembers reads each provider once per call, taskModel first, and the static setters let
 * TaskPresenter_Factory reuse the same assignments.
 */
package com.peltadex.walk.moudle.task.presenter;

import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.task.repository.TaskModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskPresenter_MembersInjector implements MembersInjector<TaskPresenter> {
  private final Provider<TaskModel> taskModelProvider;

  private final Provider<MineModel> mineModelProvider;

  public TaskPresenter_MembersInjector(Provider<TaskModel> taskModelProvider,
      Provider<MineModel> mineModelProvider) {
    this.taskModelProvider = taskModelProvider;
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<TaskPresenter> create(Provider<TaskModel> taskModelProvider,
      Provider<MineModel> mineModelProvider) {
    return new TaskPresenter_MembersInjector(taskModelProvider, mineModelProvider);
  }

  @Override
  public void injectMembers(TaskPresenter instance) {
    injectTaskModel(instance, taskModelProvider.get());
    injectMineModel(instance, mineModelProvider.get());
  }

  public static void injectTaskModel(TaskPresenter instance, TaskModel taskModel) {
    instance.taskModel = taskModel;
  }

  // In the presenter, mineModel is used only by info(), yet injectMembers sets it together with
  // taskModel, so both are present after injection.
  public static void injectMineModel(TaskPresenter instance, MineModel mineModel) {
    instance.mineModel = mineModel;
  }
}
