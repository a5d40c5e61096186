/*
 * Supplies a LocationMapFragment with its dependencies. The BaseFragment injector covers the
 * inherited members, then mPresenter is assigned whatever LocationMapPresenter the Provider
 * returns. Build it directly or through create.
 */
package com.galririo.threesixty.ecom.feature.location.view.map;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationMapFragment_MembersInjector implements MembersInjector<LocationMapFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationMapPresenter> mPresenterProvider;

  public LocationMapFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationMapPresenter> mPresenterProvider) {  
    // Evaluated only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationMapFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, then the subclass field; a null instance has already been rejected
    // just above.
    supertypeInjector.injectMembers(instance);
    // This is a direct field write, so mPresenter has to be visible from this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationMapFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LocationMapPresenter> mPresenterProvider) {  
      return new LocationMapFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
