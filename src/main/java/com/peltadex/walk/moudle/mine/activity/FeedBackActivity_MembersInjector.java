/*
 * Keeps a provider of FeedBackPresenter and, on each injectMembers call, takes one presenter from
 * it and assigns it to the activity's feedBackPresenter field. That field is written directly, so
 * it must be reachable from this package.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.moudle.mine.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> feedBackPresenterProvider;

  public FeedBackActivity_MembersInjector(
      Provider<FeedBackPresenter> feedBackPresenterProvider) {
    this.feedBackPresenterProvider = feedBackPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> feedBackPresenterProvider) {
    return new FeedBackActivity_MembersInjector(feedBackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // A null instance fails with NullPointerException when the field is written.
    injectFeedBackPresenter(instance, feedBackPresenterProvider.get());
  }

  public static void injectFeedBackPresenter(
      FeedBackActivity instance, FeedBackPresenter feedBackPresenter) {
    instance.feedBackPresenter = feedBackPresenter;
  }
}
