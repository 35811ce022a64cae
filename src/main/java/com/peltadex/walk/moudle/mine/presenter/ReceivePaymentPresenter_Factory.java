package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.mine.repository.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivePaymentPresenter_Factory implements Factory<ReceivePaymentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineModel> mineModelProvider;

  public ReceivePaymentPresenter_Factory(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    this.contextProvider = contextProvider;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public ReceivePaymentPresenter get() {
    // The constructor receives only the Context, so mineModel is null until the next line.
    // oncreate, which requests data through mineModel, must not run before get() returns.
    ReceivePaymentPresenter instance = newInstance(contextProvider.get());
    ReceivePaymentPresenter_MembersInjector.injectMineModel(instance, mineModelProvider.get());
    return instance;
  }

  public static ReceivePaymentPresenter_Factory create(
      Provider<Context> contextProvider, Provider<MineModel> mineModelProvider) {
    return new ReceivePaymentPresenter_Factory(contextProvider, mineModelProvider);
  }

  public static ReceivePaymentPresenter newInstance(Context context) {
    return new ReceivePaymentPresenter(context);
  }
}
