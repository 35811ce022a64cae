/*
 * Sets the taskModel field of an already built MyTaskPresenter, reading the provider once on each
 * injectMembers call.
 */
package com.peltadex.walk.moudle.task.presenter;

import com.peltadex.walk.moudle.task.repository.TaskModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTaskPresenter_MembersInjector implements MembersInjector<MyTaskPresenter> {
  private final Provider<TaskModel> taskModelProvider;

  public MyTaskPresenter_MembersInjector(Provider<TaskModel> taskModelProvider) {
    this.taskModelProvider = taskModelProvider;
  }

  public static MembersInjector<MyTaskPresenter> create(Provider<TaskModel> taskModelProvider) {
    return new MyTaskPresenter_MembersInjector(taskModelProvider);
  }

  @Override
  public void injectMembers(MyTaskPresenter instance) {
    injectTaskModel(instance, taskModelProvider.get());
  }

  // Kept static and public so MyTaskPresenter_Factory can reuse it after construction without
  // building an injector instance.
  public static void injectTaskModel(MyTaskPresenter instance, TaskModel taskModel) {
    instance.taskModel = taskModel;
  }
}
