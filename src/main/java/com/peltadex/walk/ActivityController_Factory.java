/*
 * Dagger factory for ActivityController: create hands out one lazily built shared factory, and get
 * builds a new controller on each call through newInstance.
 */
package com.peltadex.walk;

import dagger.internal.Factory;

/**
 * This factory holds no state; the singleton scope in the component keeps one controller.
 */
public final class ActivityController_Factory implements Factory<ActivityController> {
  @Override
  public ActivityController get() {
    return newInstance();
  }

  public static ActivityController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityController newInstance() {
    return new ActivityController();
  }

  /**
   * The holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ActivityController_Factory INSTANCE = new ActivityController_Factory();
  }
}
