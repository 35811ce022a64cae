/*
 * Dagger MembersInjector for InvitationRecordActivity holding two Providers, one for the adapter
 * and one for the presenter. injectMembers calls get on each and hands the results to the static
 * inject methods, which store them straight into the activity's fields. Nothing is cached here
 * beyond the providers themselves.
 */
package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.moudle.home.adapter.InvitationRecordAdapter;
import com.peltadex.walk.moudle.home.presenter.InvitationRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationRecordActivity_MembersInjector implements MembersInjector<InvitationRecordActivity> {
  private final Provider<InvitationRecordAdapter> invitationRecordAdapterProvider;

  private final Provider<InvitationRecordPresenter> invitationRecordPresenterProvider;

  public InvitationRecordActivity_MembersInjector(
      Provider<InvitationRecordAdapter> invitationRecordAdapterProvider,
      Provider<InvitationRecordPresenter> invitationRecordPresenterProvider) {
    this.invitationRecordAdapterProvider = invitationRecordAdapterProvider;
    this.invitationRecordPresenterProvider = invitationRecordPresenterProvider;
  }

  public static MembersInjector<InvitationRecordActivity> create(
      Provider<InvitationRecordAdapter> invitationRecordAdapterProvider,
      Provider<InvitationRecordPresenter> invitationRecordPresenterProvider) {
    return new InvitationRecordActivity_MembersInjector(invitationRecordAdapterProvider, invitationRecordPresenterProvider);
  }

  @Override
  public void injectMembers(InvitationRecordActivity instance) {
    // The adapter goes in first, then the presenter. Every injection asks both providers anew.
    injectInvitationRecordAdapter(instance, invitationRecordAdapterProvider.get());
    injectInvitationRecordPresenter(instance, invitationRecordPresenterProvider.get());
  }

  public static void injectInvitationRecordAdapter(InvitationRecordActivity instance,
      InvitationRecordAdapter invitationRecordAdapter) {
    // This is a plain field assignment with no checks, so the activity field must be accessible
    // from this package.
    instance.invitationRecordAdapter = invitationRecordAdapter;
  }

  public static void injectInvitationRecordPresenter(InvitationRecordActivity instance,
      InvitationRecordPresenter invitationRecordPresenter) {
    // The presenter is written the same way as the adapter.
    instance.invitationRecordPresenter = invitationRecordPresenter;
  }
}
