/*
 * Fills the taskPresenter and taskAdapter fields of an existing TaskFragment from two Dagger
 * providers. injectMembers takes one value from each provider per call and assigns it through the
 * static setters, which can also be called directly with values obtained elsewhere.
 */
package com.peltadex.walk.moudle.task.fragment;

import com.peltadex.walk.moudle.task.adapter.TaskAdapter;
import com.peltadex.walk.moudle.task.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> taskPresenterProvider;

  private final Provider<TaskAdapter> taskAdapterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> taskPresenterProvider,
      Provider<TaskAdapter> taskAdapterProvider) {
    this.taskPresenterProvider = taskPresenterProvider;
    this.taskAdapterProvider = taskAdapterProvider;
  }

  public static MembersInjector<TaskFragment> create(
      Provider<TaskPresenter> taskPresenterProvider,
      Provider<TaskAdapter> taskAdapterProvider) {
    return new TaskFragment_MembersInjector(taskPresenterProvider, taskAdapterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The presenter is set before the adapter. Each call asks the providers again, so whether the
    // fragment gets a new or a shared presenter and adapter depends on the provider behind it.
    injectTaskPresenter(instance, taskPresenterProvider.get());
    injectTaskAdapter(instance, taskAdapterProvider.get());
  }

  public static void injectTaskPresenter(TaskFragment instance, TaskPresenter taskPresenter) {
    instance.taskPresenter = taskPresenter;
  }

  public static void injectTaskAdapter(TaskFragment instance, TaskAdapter taskAdapter) {
    instance.taskAdapter = taskAdapter;
  }
}
