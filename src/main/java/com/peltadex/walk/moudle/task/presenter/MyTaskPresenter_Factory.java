/*
 * Creates MyTaskPresenter for Dagger by calling the constructor with a provided Context and then
 * setting taskModel through MyTaskPresenter_MembersInjector.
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
public final class MyTaskPresenter_Factory implements Factory<MyTaskPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskModel> taskModelProvider;

  public MyTaskPresenter_Factory(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider) {
    this.contextProvider = contextProvider;
    this.taskModelProvider = taskModelProvider;
  }

  @Override
  public MyTaskPresenter get() {
    // taskModel is a field, so it is set only after construction. oncreate and the load methods
    // rely on it being set before they run.
    MyTaskPresenter instance = newInstance(contextProvider.get());
    MyTaskPresenter_MembersInjector.injectTaskModel(instance, taskModelProvider.get());
    return instance;
  }

  public static MyTaskPresenter_Factory create(Provider<Context> contextProvider,
      Provider<TaskModel> taskModelProvider) {
    return new MyTaskPresenter_Factory(contextProvider, taskModelProvider);
  }

  // Constructs without injecting, so a direct caller has to assign taskModel before oncreate,
  // which calls optMyTaskInfo.
  public static MyTaskPresenter newInstance(Context context) {
    return new MyTaskPresenter(context);
  }
}
