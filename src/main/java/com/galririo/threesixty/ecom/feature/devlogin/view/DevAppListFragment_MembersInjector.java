/*
 * Fills DevAppListFragment's injected state. BaseFragment's members are filled through the
 * supertype injector first, then the presenter field from its provider; create simply wraps the
 * constructor.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevAppListFragment_MembersInjector implements MembersInjector<DevAppListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevAppListPresenter> mDevAppListPresenterProvider;

  public DevAppListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevAppListPresenter> mDevAppListPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevAppListPresenterProvider != null;
    this.mDevAppListPresenterProvider = mDevAppListPresenterProvider;
  }

  @Override
  public void injectMembers(DevAppListFragment instance) {  
    // A null target fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first so the fragment's inherited state is ready before its own field
    // is set.
    supertypeInjector.injectMembers(instance);  
    // A provider value is fetched on each call, so whether fragments share a presenter depends on
    // the provider's scope.
    instance.mDevAppListPresenter = mDevAppListPresenterProvider.get();  
  }

  public static MembersInjector<DevAppListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevAppListPresenter> mDevAppListPresenterProvider) {  
      return new DevAppListFragment_MembersInjector(supertypeInjector, mDevAppListPresenterProvider);
  }
}
