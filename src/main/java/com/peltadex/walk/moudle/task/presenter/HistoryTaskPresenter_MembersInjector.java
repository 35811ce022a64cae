/*
 * Assigns a TaskModel to the package-visible taskModel field of an existing HistoryTaskPresenter,
 * taking one value from the provider per injectMembers call.
 */
package com.peltadex.walk.moudle.task.presenter;

import com.peltadex.walk.moudle.task.repository.TaskModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryTaskPresenter_MembersInjector implements MembersInjector<HistoryTaskPresenter> {
  private final Provider<TaskModel> taskModelProvider;

  public HistoryTaskPresenter_MembersInjector(Provider<TaskModel> taskModelProvider) {
    this.taskModelProvider = taskModelProvider;
  }

  public static MembersInjector<HistoryTaskPresenter> create(
      Provider<TaskModel> taskModelProvider) {
    return new HistoryTaskPresenter_MembersInjector(taskModelProvider);
  }

  @Override
  public void injectMembers(HistoryTaskPresenter instance) {
    injectTaskModel(instance, taskModelProvider.get());
  }

  // Static so the factory can call it right after constructing the presenter, passing a value it
  // has already obtained from its own provider.
  public static void injectTaskModel(HistoryTaskPresenter instance, TaskModel taskModel) {
    instance.taskModel = taskModel;
  }
}
