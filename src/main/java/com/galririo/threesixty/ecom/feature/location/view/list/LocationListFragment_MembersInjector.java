/*
 * Injects a LocationListFragment. injectMembers hands the inherited members to the BaseFragment
 * injector, then asks the Provider for a LocationListPresenter and stores it in mPresenter. create
 * builds the same object as the constructor.
 */
package com.galririo.threesixty.ecom.feature.location.view.list;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector implements MembersInjector<LocationListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationListPresenter> mPresenterProvider;

  public LocationListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationListPresenter> mPresenterProvider) {  
    // These assertions guard the arguments only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationListFragment instance) {  
    // A null input is refused with an explicit NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is written directly, so it must not be private, and get() is called again on every
    // injectMembers call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationListFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationListPresenter> mPresenterProvider) {  
      return new LocationListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
