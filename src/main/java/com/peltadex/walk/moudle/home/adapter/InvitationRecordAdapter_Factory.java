/*
 * Produces InvitationRecordAdapter instances for Dagger, calling the Context provider on each
 * get() and constructing a fresh adapter every time.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationRecordAdapter_Factory implements Factory<InvitationRecordAdapter> {
  private final Provider<Context> contextProvider;

  public InvitationRecordAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvitationRecordAdapter get() {
    // Two get() calls yield two distinct adapters because no result is kept.
    return newInstance(contextProvider.get());
  }

  public static InvitationRecordAdapter_Factory create(Provider<Context> contextProvider) {
    return new InvitationRecordAdapter_Factory(contextProvider);
  }

  public static InvitationRecordAdapter newInstance(Context context) {
    return new InvitationRecordAdapter(context);
  }
}
