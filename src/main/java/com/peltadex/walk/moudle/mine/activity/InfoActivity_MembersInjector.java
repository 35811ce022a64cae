/*
 * Stores one InfoPresenter provider and, on each injectMembers call, asks it for a presenter and
 * writes the result directly into the activity's infoPresenter field.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.presenter.InfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoPresenter> infoPresenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoPresenter> infoPresenterProvider) {
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<InfoPresenter> infoPresenterProvider) {
    return new InfoActivity_MembersInjector(infoPresenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    injectInfoPresenter(instance, infoPresenterProvider.get());
  }

  public static void injectInfoPresenter(
      InfoActivity instance, InfoPresenter infoPresenter) {
    // Direct field write: the field cannot be private, and a null instance throws
    // NullPointerException.
    instance.infoPresenter = infoPresenter;
  }
}
