/*
 * Dagger members injector for BlankFragment. It first runs the BaseFragment injector on the
 * instance, then sets mBlankPresenter from its provider. A null instance is rejected with
 * NullPointerException before anything is touched.
 */
package com.galririo.threesixty.ecom.feature.blank.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.blank.presenter.BlankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlankFragment_MembersInjector implements MembersInjector<BlankFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<BlankPresenter> mBlankPresenterProvider;

  public BlankFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BlankPresenter> mBlankPresenterProvider) {
    // Like the factory's checks, these only fire when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBlankPresenterProvider != null;
    this.mBlankPresenterProvider = mBlankPresenterProvider;
  }

  @Override
  public void injectMembers(BlankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before this class's field, keeping the parent-first
    // order.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so the instance received depends on how that
    // provider is scoped.
    instance.mBlankPresenter = mBlankPresenterProvider.get();
  }

  public static MembersInjector<BlankFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BlankPresenter> mBlankPresenterProvider) {
    // Static entry point that wires both injectors' dependencies into a new instance.
    return new BlankFragment_MembersInjector(supertypeInjector, mBlankPresenterProvider);
  }
}
