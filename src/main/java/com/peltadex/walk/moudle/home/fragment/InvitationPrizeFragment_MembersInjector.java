/*
 * Sets an InvitationPrizeFragment's adapter and presenter fields from providers that are stored at
 * construction. create is a static shortcut to the constructor. injectMembers pulls one value from
 * each provider and passes it to the matching static setter, and each setter writes its field by
 * plain assignment. The adapter is done before the presenter, which matters only if a provider's
 * get() has side effects.
 */
package com.peltadex.walk.moudle.home.fragment;

import com.peltadex.walk.moudle.home.adapter.InvitationPrizeAdapter;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationPrizeFragment_MembersInjector implements MembersInjector<InvitationPrizeFragment> {
  private final Provider<InvitationPrizeAdapter> invitationPrizeAdapterProvider;

  private final Provider<InvitationPrizePresenter> invitationPrizePresenterProvider;

  public InvitationPrizeFragment_MembersInjector(
      Provider<InvitationPrizeAdapter> invitationPrizeAdapterProvider,
      Provider<InvitationPrizePresenter> invitationPrizePresenterProvider) {
    this.invitationPrizeAdapterProvider = invitationPrizeAdapterProvider;
    this.invitationPrizePresenterProvider = invitationPrizePresenterProvider;
  }

  public static MembersInjector<InvitationPrizeFragment> create(
      Provider<InvitationPrizeAdapter> invitationPrizeAdapterProvider,
      Provider<InvitationPrizePresenter> invitationPrizePresenterProvider) {
    return new InvitationPrizeFragment_MembersInjector(invitationPrizeAdapterProvider, invitationPrizePresenterProvider);
  }

  @Override
  public void injectMembers(InvitationPrizeFragment instance) {
    // The adapter is fetched and assigned before the presenter provider is asked, so if the
    // adapter provider throws, neither field is set.
    injectInvitationPrizeAdapter(instance, invitationPrizeAdapterProvider.get());
    injectInvitationPrizePresenter(instance, invitationPrizePresenterProvider.get());
  }

  public static void injectInvitationPrizeAdapter(InvitationPrizeFragment instance,
      InvitationPrizeAdapter invitationPrizeAdapter) {
    instance.invitationPrizeAdapter = invitationPrizeAdapter;
  }

  public static void injectInvitationPrizePresenter(InvitationPrizeFragment instance,
      InvitationPrizePresenter invitationPrizePresenter) {
    instance.invitationPrizePresenter = invitationPrizePresenter;
  }
}
