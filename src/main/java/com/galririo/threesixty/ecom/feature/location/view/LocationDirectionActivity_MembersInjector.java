/*
 * Completes injection of a LocationDirectionActivity in two steps. The BaseActivity members
 * injector handles everything inherited, then mPresenter receives a LocationDirectionPresenter
 * pulled from its Provider. Both collaborators are fixed at construction, through the constructor
 * or create.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDirectionActivity_MembersInjector implements MembersInjector<LocationDirectionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocationDirectionPresenter> mPresenterProvider;

  public LocationDirectionActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDirectionPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider first fails inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LocationDirectionActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs before the presenter is set, so inherited members are filled first.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LocationDirectionActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<LocationDirectionPresenter> mPresenterProvider) {  
      return new LocationDirectionActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
