/*
 * Dagger factory for MyKlineAdapter, which needs no dependencies, so one factory object is shared.
 */
package com.peltadex.walk.moudle.market.adapter;

import dagger.internal.Factory;

public final class MyKlineAdapter_Factory implements Factory<MyKlineAdapter> {
  @Override
  public MyKlineAdapter get() {
    return newInstance();
  }

  public static MyKlineAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyKlineAdapter newInstance() {
    return new MyKlineAdapter();
  }

  /**
   * The shared factory is created when this holder class is first loaded, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final MyKlineAdapter_Factory INSTANCE = new MyKlineAdapter_Factory();
  }
}
