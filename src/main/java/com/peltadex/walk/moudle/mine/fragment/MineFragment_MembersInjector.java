/*
 * Sets the minePresenter field on a MineFragment that already exists, taking the presenter from a
 * Provider at injection time. Dagger calls injectMembers, and the static injectMinePresenter lets
 * other code assign a chosen presenter directly.
 */
package com.peltadex.walk.moudle.mine.fragment;

import com.peltadex.walk.moudle.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MineFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Calls get() once per injection, so whether fragments share one presenter depends on the
    // provider's scope.
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MineFragment instance, MinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}
