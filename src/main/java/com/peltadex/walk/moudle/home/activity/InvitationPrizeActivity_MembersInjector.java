/*
 * Dagger MembersInjector for InvitationPrizeActivity that sets its adapter and presenter fields.
 * Providers are captured once, through the constructor or create. Each injectMembers call pulls a
 * fresh value from both and writes it through the static inject methods.
 */
package com.peltadex.walk.moudle.home.activity;

import com.peltadex.walk.moudle.home.adapter.InvitationPrizeAdapter;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationPrizeActivity_MembersInjector implements MembersInjector<InvitationPrizeActivity> {
  private final Provider<InvitationPrizeAdapter> invitationPrizeAdapterProvider;

  private final Provider<InvitationPrizePresenter> invitationPrizePresenterProvider;

  public InvitationPrizeActivity_MembersInjector(
      Provider<InvitationPrizeAdapter> invitationPrizeAdapterProvider,
      Provider<InvitationPrizePresenter> invitationPrizePresenterProvider) {
    this.invitationPrizeAdapterProvider = invitationPrizeAdapterProvider;
    this.invitationPrizePresenterProvider = invitationPrizePresenterProvider;
  }

  public static MembersInjector<InvitationPrizeActivity> create(
      Provider<InvitationPrizeAdapter> invitationPrizeAdapterProvider,
      Provider<InvitationPrizePresenter> invitationPrizePresenterProvider) {
    return new InvitationPrizeActivity_MembersInjector(invitationPrizeAdapterProvider, invitationPrizePresenterProvider);
  }

  @Override
  public void injectMembers(InvitationPrizeActivity instance) {
    // The adapter is injected before the presenter, the reverse of the field order in some sibling
    // injectors. Each provider is queried once per call.
    injectInvitationPrizeAdapter(instance, invitationPrizeAdapterProvider.get());
    injectInvitationPrizePresenter(instance, invitationPrizePresenterProvider.get());
  }

  public static void injectInvitationPrizeAdapter(InvitationPrizeActivity instance,
      InvitationPrizeAdapter invitationPrizeAdapter) {
    // This writes the field directly, so it needs package-level access to invitationPrizeAdapter.
    // Passing null would simply store null.
    instance.invitationPrizeAdapter = invitationPrizeAdapter;
  }

  public static void injectInvitationPrizePresenter(InvitationPrizeActivity instance,
      InvitationPrizePresenter invitationPrizePresenter) {
    // This is the same direct write for the presenter. It can be called alone to set just this
    // field.
    instance.invitationPrizePresenter = invitationPrizePresenter;
  }
}
