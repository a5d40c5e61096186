/*
 * Fills an existing LocationDetailActivity. injectMembers first runs the BaseActivity injector for
 * the inherited members, then sets mPresenter from a Provider of LocationDetailPresenter. The
 * static create is shorthand for the constructor.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailActivity_MembersInjector implements MembersInjector<LocationDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocationDetailPresenter> mPresenterProvider;

  public LocationDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDetailPresenter> mPresenterProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationDetailActivity instance) {  
    // A null target fails here with a clear message, not inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The assignment needs mPresenter to be non-private; each call takes whatever the provider
    // returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDetailPresenter> mPresenterProvider) {  
      return new LocationDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
