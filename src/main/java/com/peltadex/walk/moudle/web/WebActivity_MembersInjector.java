/*
 * Dagger members injector that sets WebActivity's emptyPresenter field from a provider.
 * injectMembers() must run on an instance before that field is read, and each call takes a value
 * from the provider again.
 */
package com.peltadex.walk.moudle.web;

import com.peltadex.walk.base.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<EmptyPresenter> emptyPresenterProvider;

  public WebActivity_MembersInjector(Provider<EmptyPresenter> emptyPresenterProvider) {
    this.emptyPresenterProvider = emptyPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<EmptyPresenter> emptyPresenterProvider) {
    return new WebActivity_MembersInjector(emptyPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    injectEmptyPresenter(instance, emptyPresenterProvider.get());
  }

  public static void injectEmptyPresenter(WebActivity instance, EmptyPresenter emptyPresenter) {
    // Assigns the field directly, so emptyPresenter in WebActivity must not be private or this
    // line will not compile.
    instance.emptyPresenter = emptyPresenter;
  }
}
