/*
 * Builds a new InvitationPrizePresenter on every get(): it constructs the presenter with a Context
 * from one provider, then assigns its HomeModel through InvitationPrizePresenter_MembersInjector.
 * The static newInstance covers only the constructor step, so a presenter obtained from it has no
 * HomeModel until that field is injected separately.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationPrizePresenter_Factory implements Factory<InvitationPrizePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  public InvitationPrizePresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public InvitationPrizePresenter get() {
    InvitationPrizePresenter instance = newInstance(contextProvider.get());
    // Until this line the presenter's homeModel is null, so rewardList or draw would fail if
    // called before it.
    InvitationPrizePresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static InvitationPrizePresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    return new InvitationPrizePresenter_Factory(contextProvider, homeModelProvider);
  }

  public static InvitationPrizePresenter newInstance(Context mContext) {
    return new InvitationPrizePresenter(mContext);
  }
}
