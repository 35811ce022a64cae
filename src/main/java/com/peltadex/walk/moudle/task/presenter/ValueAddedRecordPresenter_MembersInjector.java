/*
 * Assigns a TaskModel from its provider to the taskModel field of an existing
 * ValueAddedRecordPresenter, fetching one value per injectMembers call.
 */
package com.peltadex.walk.moudle.task.presenter;

import com.peltadex.walk.moudle.task.repository.TaskModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueAddedRecordPresenter_MembersInjector implements MembersInjector<ValueAddedRecordPresenter> {
  private final Provider<TaskModel> taskModelProvider;

  public ValueAddedRecordPresenter_MembersInjector(Provider<TaskModel> taskModelProvider) {
    this.taskModelProvider = taskModelProvider;
  }

  public static MembersInjector<ValueAddedRecordPresenter> create(
      Provider<TaskModel> taskModelProvider) {
    return new ValueAddedRecordPresenter_MembersInjector(taskModelProvider);
  }

  @Override
  public void injectMembers(ValueAddedRecordPresenter instance) {
    injectTaskModel(instance, taskModelProvider.get());
  }

  // Static and public so ValueAddedRecordPresenter_Factory can reuse the assignment right after it
  // constructs the presenter.
  public static void injectTaskModel(ValueAddedRecordPresenter instance, TaskModel taskModel) {
    instance.taskModel = taskModel;
  }
}
