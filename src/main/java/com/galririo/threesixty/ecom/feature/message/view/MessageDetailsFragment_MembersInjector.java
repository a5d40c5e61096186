/*
 * Fills MessageDetailsFragment's presenter and navigator from providers. The BaseFragment injector
 * runs first, so inherited fields are set as well. The static create builds the injector from the
 * three dependencies, and each is asserted non-null when assertions are enabled.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MessageDetailsPresenter> mPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public MessageDetailsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MessageDetailsPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so each provider decides whether a fragment gets a new
    // or a shared instance.
    instance.mPresenter = mPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static MembersInjector<MessageDetailsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MessageDetailsPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new MessageDetailsFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mNavigatorProvider);
  }
}
