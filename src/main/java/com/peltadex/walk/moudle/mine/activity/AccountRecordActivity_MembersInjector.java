/*
 * Fills an AccountRecordActivity's adapter and presenter under Dagger's MembersInjector contract.
 * The two providers are stored at construction and are not called until injectMembers runs. On
 * each injectMembers call, each provider is asked once and its result is written straight into the
 * activity's fields, so those fields cannot be private.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.AccountRecordAdapter;
import com.peltadex.walk.moudle.mine.presenter.AccountRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordActivity_MembersInjector implements MembersInjector<AccountRecordActivity> {
  private final Provider<AccountRecordAdapter> accountRecordAdapterProvider;

  private final Provider<AccountRecordPresenter> accountRecordPresenterProvider;

  public AccountRecordActivity_MembersInjector(
      Provider<AccountRecordAdapter> accountRecordAdapterProvider,
      Provider<AccountRecordPresenter> accountRecordPresenterProvider) {
    this.accountRecordAdapterProvider = accountRecordAdapterProvider;
    this.accountRecordPresenterProvider = accountRecordPresenterProvider;
  }

  public static MembersInjector<AccountRecordActivity> create(
      Provider<AccountRecordAdapter> accountRecordAdapterProvider,
      Provider<AccountRecordPresenter> accountRecordPresenterProvider) {
    // Static factory that matches the constructor but returns the interface type.
    return new AccountRecordActivity_MembersInjector(
        accountRecordAdapterProvider, accountRecordPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRecordActivity instance) {
    // The adapter is fetched and assigned before the presenter is requested, so if the presenter
    // provider throws, the adapter is already set.
    injectAccountRecordAdapter(instance, accountRecordAdapterProvider.get());
    injectAccountRecordPresenter(instance, accountRecordPresenterProvider.get());
  }

  /**
   * Static so that a caller can set just this field with any instance, bypassing the provider.
   */
  public static void injectAccountRecordAdapter(
      AccountRecordActivity instance, AccountRecordAdapter accountRecordAdapter) {
    instance.accountRecordAdapter = accountRecordAdapter;
  }

  public static void injectAccountRecordPresenter(
      AccountRecordActivity instance,
      AccountRecordPresenter accountRecordPresenter) {
    instance.accountRecordPresenter = accountRecordPresenter;
  }
}
