/*
 * Fills the injected fields of SelectAddressFragment. injectMembers rejects a null target, then
 * runs the BaseDialogFragment injector so inherited fields are set first, then assigns the
 * presenter taken from its provider. create is a static factory for the same injector.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressFragment_MembersInjector
    implements MembersInjector<SelectAddressFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<SelectAddressPresenter> mSelectAddressPresenterProvider;

  public SelectAddressFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<SelectAddressPresenter> mSelectAddressPresenterProvider) {
    // These assertions only run when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSelectAddressPresenterProvider != null;
    this.mSelectAddressPresenterProvider = mSelectAddressPresenterProvider;
  }

  @Override
  public void injectMembers(SelectAddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection, so whether fragments share one presenter depends
    // on the provider's scope.
    instance.mSelectAddressPresenter = mSelectAddressPresenterProvider.get();
  }

  public static MembersInjector<SelectAddressFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<SelectAddressPresenter> mSelectAddressPresenterProvider) {
    return new SelectAddressFragment_MembersInjector(
        supertypeInjector, mSelectAddressPresenterProvider);
  }
}
