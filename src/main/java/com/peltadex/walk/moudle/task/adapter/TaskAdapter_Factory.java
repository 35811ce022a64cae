/*
 * Builds TaskAdapter instances for Dagger. Each get call fetches a Context from the stored
 * provider and constructs a new adapter through newInstance.
 */
package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskAdapter_Factory implements Factory<TaskAdapter> {
  private final Provider<Context> contextProvider;

  public TaskAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TaskAdapter_Factory create(Provider<Context> contextProvider) {
    return new TaskAdapter_Factory(contextProvider);
  }

  public static TaskAdapter newInstance(Context context) {
    return new TaskAdapter(context);
  }
}
