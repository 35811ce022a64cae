/*
 * Gives a LanguageActivity the shared EmptyPresenter from the base package. Each injectMembers
 * call takes one value from the stored provider and assigns it directly to the activity's
 * emptyPresenter field.
 */
package com.peltadex.walk.moudle.mine.activity;

import com.peltadex.walk.base.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<EmptyPresenter> emptyPresenterProvider;

  public LanguageActivity_MembersInjector(Provider<EmptyPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<EmptyPresenter> emptyPresenterProvider) {
    return new LanguageActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  /**
   * Static so that a specific EmptyPresenter can be placed into the field without the provider.
   */
  public static void injectEmptyPresenter(
      LanguageActivity instance, EmptyPresenter emptyPresenter) {
    instance.emptyPresenter = emptyPresenter;
  }
}
