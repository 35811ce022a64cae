/*
 * Dagger factory for TaskFragment. It keeps only the ActivityModule reference and holds no
 * fragment itself. get() delegates to the static provideTaskFragment, which calls the module and
 * throws if it returns null, so a new TaskFragment comes back on every call.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.moudle.task.fragment.TaskFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTaskFragmentFactory implements Factory<TaskFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTaskFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TaskFragment get() {
    return provideTaskFragment(module);
  }

  public static ActivityModule_ProvideTaskFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTaskFragmentFactory(module);
  }

  public static TaskFragment provideTaskFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskFragment());
  }
}
