/*
 * Lets Dagger build InvitationRecordPresenter through the Factory interface. get() constructs the
 * presenter from the Context provider, then sets its homeModel through the members injector and
 * returns it. create only wraps the two providers. newInstance only runs the constructor, so a
 * presenter made that way has no homeModel yet.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.moudle.home.repository.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationRecordPresenter_Factory implements Factory<InvitationRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModel> homeModelProvider;

  public InvitationRecordPresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    this.contextProvider = contextProvider;
    this.homeModelProvider = homeModelProvider;
  }

  /**
   * Each call makes a new presenter and draws a HomeModel from its provider. The field is set
   * after construction because the object must exist before it can be written.
   */
  @Override
  public InvitationRecordPresenter get() {
    InvitationRecordPresenter instance = newInstance(contextProvider.get());
    InvitationRecordPresenter_MembersInjector.injectHomeModel(instance, homeModelProvider.get());
    return instance;
  }

  public static InvitationRecordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModel> homeModelProvider) {
    return new InvitationRecordPresenter_Factory(contextProvider, homeModelProvider);
  }

  public static InvitationRecordPresenter newInstance(Context context) {
    return new InvitationRecordPresenter(context);
  }
}
