/*
 * Supplies a NoticeCenterActivity with its NoticeAdapter and NoticeCenterPresenter. Both providers
 * are held from construction and are not consulted until injectMembers. Each call then fetches one
 * instance from each and writes them into the activity's fields directly, so those fields need
 * package access.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.adapter.NoticeAdapter;
import com.peltadex.walk.moudle.mine.presenter.NoticeCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeCenterActivity_MembersInjector implements
    MembersInjector<NoticeCenterActivity> {
  private final Provider<NoticeAdapter> noticeAdapterProvider;

  private final Provider<NoticeCenterPresenter> noticeCenterPresenterProvider;

  public NoticeCenterActivity_MembersInjector(
      Provider<NoticeAdapter> noticeAdapterProvider,
      Provider<NoticeCenterPresenter> noticeCenterPresenterProvider) {
    this.noticeAdapterProvider = noticeAdapterProvider;
    this.noticeCenterPresenterProvider = noticeCenterPresenterProvider;
  }

  public static MembersInjector<NoticeCenterActivity> create(
      Provider<NoticeAdapter> noticeAdapterProvider,
      Provider<NoticeCenterPresenter> noticeCenterPresenterProvider) {
    // Static factory with the same effect as the constructor, returning the interface type.
    return new NoticeCenterActivity_MembersInjector(
        noticeAdapterProvider, noticeCenterPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeCenterActivity instance) {
    // The adapter comes first; if the presenter provider throws, the adapter assignment has
    // already happened.
    injectNoticeAdapter(instance, noticeAdapterProvider.get());
    injectNoticeCenterPresenter(instance, noticeCenterPresenterProvider.get());
  }

  public static void injectNoticeAdapter(
      NoticeCenterActivity instance, NoticeAdapter noticeAdapter) {
    instance.noticeAdapter = noticeAdapter;
  }

  /**
   * Can be called alone to assign a chosen presenter, bypassing the provider.
   */
  public static void injectNoticeCenterPresenter(
      NoticeCenterActivity instance,
      NoticeCenterPresenter noticeCenterPresenter) {
    instance.noticeCenterPresenter = noticeCenterPresenter;
  }
}
