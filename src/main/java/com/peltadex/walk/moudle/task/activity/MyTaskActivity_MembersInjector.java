/*
 * Sets a MyTaskActivity's myTaskAdapter and myTaskPresenter through Dagger's MembersInjector
 * contract. create or the constructor stores two providers. injectMembers then takes one value
 * from each provider and writes it with the static setters, adapter before presenter.
 */
package com.peltadex.walk.moudle.task.activity;

import com.peltadex.walk.moudle.task.adapter.MyTaskAdapter;
import com.peltadex.walk.moudle.task.presenter.MyTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTaskActivity_MembersInjector implements MembersInjector<MyTaskActivity> {
  private final Provider<MyTaskAdapter> myTaskAdapterProvider;

  private final Provider<MyTaskPresenter> myTaskPresenterProvider;

  public MyTaskActivity_MembersInjector(Provider<MyTaskAdapter> myTaskAdapterProvider,
      Provider<MyTaskPresenter> myTaskPresenterProvider) {
    this.myTaskAdapterProvider = myTaskAdapterProvider;
    this.myTaskPresenterProvider = myTaskPresenterProvider;
  }

  public static MembersInjector<MyTaskActivity> create(
      Provider<MyTaskAdapter> myTaskAdapterProvider,
      Provider<MyTaskPresenter> myTaskPresenterProvider) {
    return new MyTaskActivity_MembersInjector(myTaskAdapterProvider, myTaskPresenterProvider);
  }

  @Override
  public void injectMembers(MyTaskActivity instance) {
    // Nothing here checks for null, so a null from either provider is stored in the field as it
    // is.
    injectMyTaskAdapter(instance, myTaskAdapterProvider.get());
    injectMyTaskPresenter(instance, myTaskPresenterProvider.get());
  }

  /**
   * This is a direct field write, so myTaskAdapter in MyTaskActivity must stay visible to this
   * package. Making it private would stop this line compiling.
   */
  public static void injectMyTaskAdapter(MyTaskActivity instance, MyTaskAdapter myTaskAdapter) {
    instance.myTaskAdapter = myTaskAdapter;
  }

  public static void injectMyTaskPresenter(MyTaskActivity instance,
      MyTaskPresenter myTaskPresenter) {
    instance.myTaskPresenter = myTaskPresenter;
  }
}
