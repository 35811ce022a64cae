/*
 * Supplies a RegisterActivity with its presenter and its QuetionAdapter after construction,
 * following Dagger's MembersInjector contract. Both providers are kept by create or the
 * constructor, and each injectMembers call pulls one value from each and writes them straight into
 * the activity's fields.
 */
package com.peltadex.walk.moudle.login.activity;

import com.peltadex.walk.moudle.login.presenter.RegisterPresenter;
import com.peltadex.walk.moudle.mine.adapter.QuetionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<QuetionAdapter> quetionAdapterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> registerPresenterProvider,
      Provider<QuetionAdapter> quetionAdapterProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
    this.quetionAdapterProvider = quetionAdapterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<QuetionAdapter> quetionAdapterProvider) {
    return new RegisterActivity_MembersInjector(registerPresenterProvider, quetionAdapterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Both providers are asked afresh on each call, so injecting the same activity twice
    // overwrites both fields with the values returned at that moment.
    injectRegisterPresenter(instance, registerPresenterProvider.get());
    injectQuetionAdapter(instance, quetionAdapterProvider.get());
  }

  public static void injectRegisterPresenter(RegisterActivity instance,
      RegisterPresenter registerPresenter) {
    // Written directly rather than through a setter, so this field must stay non-private and
    // visible from this package.
    instance.registerPresenter = registerPresenter;
  }

  public static void injectQuetionAdapter(RegisterActivity instance,
      QuetionAdapter quetionAdapter) {
    // The same direct write applies here, with the same visibility rule for quetionAdapter.
    instance.quetionAdapter = quetionAdapter;
  }
}
