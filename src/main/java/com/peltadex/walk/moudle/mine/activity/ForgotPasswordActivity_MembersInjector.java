/*
 * Wires a ForgotPasswordActivity with its presenter and QuetionAdapter through Dagger's
 * MembersInjector interface. The constructor only stores the two providers. injectMembers calls
 * get on each provider once per call and assigns the results directly to the activity's fields,
 * which is why those fields need package access.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.QuetionAdapter;
import com.peltadex.walk.moudle.mine.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ForgotPasswordActivity.
 */
public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private final Provider<QuetionAdapter> quetionAdapterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider,
      Provider<QuetionAdapter> quetionAdapterProvider) {
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
    this.quetionAdapterProvider = quetionAdapterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider,
      Provider<QuetionAdapter> quetionAdapterProvider) {
    // Same result as the constructor, typed as the MembersInjector interface.
    return new ForgotPasswordActivity_MembersInjector(forgotPasswordPresenterProvider, quetionAdapterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The presenter is set first; if the adapter provider then throws, the activity keeps the
    // presenter but not the adapter.
    injectForgotPasswordPresenter(instance, forgotPasswordPresenterProvider.get());
    injectQuetionAdapter(instance, quetionAdapterProvider.get());
  }

  public static void injectForgotPasswordPresenter(
      ForgotPasswordActivity instance, ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }

  /**
   * Usable on its own to place a specific adapter without going through any provider.
   */
  public static void injectQuetionAdapter(
      ForgotPasswordActivity instance, QuetionAdapter quetionAdapter) {
    instance.quetionAdapter = quetionAdapter;
  }
}
