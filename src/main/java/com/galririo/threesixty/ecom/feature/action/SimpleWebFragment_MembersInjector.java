/*
 * Fills a SimpleWebFragment's dependencies for Dagger: injectMembers first runs the BaseFragment
 * injector, then sets the fragment's mPresenter to a SimpleWebPresenter taken from the provider.
 * The constructor asserts both collaborators are non-null, and create is the static way to build
 * one.
 */
package com.galririo.threesixty.ecom.feature.action;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWebFragment_MembersInjector implements MembersInjector<SimpleWebFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SimpleWebPresenter> mPresenterProvider;

  public SimpleWebFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SimpleWebPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SimpleWebFragment instance) {  
    // A null instance is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so BaseFragment's members are set before this subclass's
    // own field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SimpleWebFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SimpleWebPresenter> mPresenterProvider) {  
      return new SimpleWebFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
