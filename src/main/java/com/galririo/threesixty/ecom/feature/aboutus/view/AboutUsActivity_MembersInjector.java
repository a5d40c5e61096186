/*
 * Fills an AboutUsActivity's injected fields. injectMembers refuses a null instance, lets the
 * BaseActivity injector set the inherited fields first, then stores a presenter from its provider
 * in mAboutUsPresenterImp. create is a static shortcut for the constructor.
 */
package com.galririo.threesixty.ecom.feature.aboutus.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AboutUsPresenterImp> mAboutUsPresenterImpProvider;

  public AboutUsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutUsPresenterImp> mAboutUsPresenterImpProvider) {  
    // These assertions only run when assertions are enabled, so a null argument otherwise surfaces
    // later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAboutUsPresenterImpProvider != null;
    this.mAboutUsPresenterImpProvider = mAboutUsPresenterImpProvider;
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are injected before this class's own field, and a new provider value is
    // fetched on every call.
    supertypeInjector.injectMembers(instance);
    instance.mAboutUsPresenterImp = mAboutUsPresenterImpProvider.get();
  }

  public static MembersInjector<AboutUsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutUsPresenterImp> mAboutUsPresenterImpProvider) {  
      return new AboutUsActivity_MembersInjector(
      supertypeInjector,
      mAboutUsPresenterImpProvider);
  }
}
