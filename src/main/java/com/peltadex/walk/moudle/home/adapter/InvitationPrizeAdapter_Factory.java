/*
 * Supplies InvitationPrizeAdapter to Dagger; each get() asks the provider for a Context and wraps
 * it in a newly constructed adapter.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationPrizeAdapter_Factory implements Factory<InvitationPrizeAdapter> {
  private final Provider<Context> contextProvider;

  public InvitationPrizeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvitationPrizeAdapter get() {
    // Nothing is stored between calls, so each injection point gets its own adapter and its own
    // click registrations.
    return newInstance(contextProvider.get());
  }

  public static InvitationPrizeAdapter_Factory create(Provider<Context> contextProvider) {
    return new InvitationPrizeAdapter_Factory(contextProvider);
  }

  public static InvitationPrizeAdapter newInstance(Context context) {
    return new InvitationPrizeAdapter(context);
  }
}
