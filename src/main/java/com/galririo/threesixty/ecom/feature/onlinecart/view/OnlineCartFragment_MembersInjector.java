/*
 * Fills the injectable fields of an OnlineCartFragment for Dagger. injectMembers first lets the
 * BaseFragment injector fill the inherited fields, then sets mShoppingCartPresenter from its
 * provider, so whether the presenter is new or shared depends on that provider's scope. create is
 * a static factory that does the same as the constructor.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCartFragment_MembersInjector implements MembersInjector<OnlineCartFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OnlineCartPresenter> mShoppingCartPresenterProvider;

  public OnlineCartFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<OnlineCartPresenter> mShoppingCartPresenterProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null argument is accepted
    // here and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartPresenterProvider != null;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  @Override
  public void injectMembers(OnlineCartFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the presenter field, matching Dagger's order of supertype
    // first.
    supertypeInjector.injectMembers(instance);
    instance.mShoppingCartPresenter = mShoppingCartPresenterProvider.get();
  }

  public static MembersInjector<OnlineCartFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<OnlineCartPresenter> mShoppingCartPresenterProvider) {
      return new OnlineCartFragment_MembersInjector(supertypeInjector, mShoppingCartPresenterProvider);
  }
}
