/*
 * Dagger factory for TaskModel that holds one provider for the Context and one for the Retrofit
 * instance. get() asks both providers for a value and passes them to newInstance(), which calls
 * the TaskModel constructor.
 */
package com.peltadex.walk.moudle.task.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaskModel_Factory implements Factory<TaskModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TaskModel_Factory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskModel get() {
    // Each call reads both providers again and builds a new TaskModel, so any reuse of instances
    // depends on the providers.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static TaskModel_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TaskModel_Factory(contextProvider, retrofitProvider);
  }

  public static TaskModel newInstance(Context context, Retrofit retrofit) {
    return new TaskModel(context, retrofit);
  }
}
