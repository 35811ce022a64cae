package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.QuetionAdapter;
import com.peltadex.walk.moudle.mine.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ForgotPasswordActivity. The presenter field is named emptyPresenter even
 * though its type is ForgotPasswordPresenter.
 */
public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> emptyPresenterProvider;

  private final Provider<QuetionAdapter> quetionAdapterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> emptyPresenterProvider,
      Provider<QuetionAdapter> quetionAdapterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
    this.quetionAdapterProvider = quetionAdapterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordPresenter> emptyPresenterProvider,
      Provider<QuetionAdapter> quetionAdapterProvider) {
    return new ForgotPasswordActivity_MembersInjector(emptyPresenterProvider, quetionAdapterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The presenter is set before the adapter. Each value comes from its own provider get().
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
    injectQuetionAdapter(instance, quetionAdapterProvider.get());
  }

  public static void injectEmptyPresenter(
      ForgotPasswordActivity instance, ForgotPasswordPresenter emptyPresenter) {
    // Direct assignment, so the field must stay non-private.
    instance.emptyPresenter = emptyPresenter;
  }

  public static void injectQuetionAdapter(
      ForgotPasswordActivity instance, QuetionAdapter quetionAdapter) {
    instance.quetionAdapter = quetionAdapter;
  }
}
