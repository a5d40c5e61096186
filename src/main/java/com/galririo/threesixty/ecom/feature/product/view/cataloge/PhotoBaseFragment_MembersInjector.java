/*
 * Fills a PhotoBaseFragment's injected members: first everything BaseFragment declares, through
 * the supertype injector, then mPhotoBasePresenter from its provider. The constructor's asserts
 * only check for null arguments when Java assertions are enabled. create is a static factory that
 * builds the same object.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoBaseFragment_MembersInjector implements MembersInjector<PhotoBaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PhotoBasePresenter> mPhotoBasePresenterProvider;

  public PhotoBaseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PhotoBasePresenter> mPhotoBasePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPhotoBasePresenterProvider != null;
    this.mPhotoBasePresenterProvider = mPhotoBasePresenterProvider;
  }

  @Override
  public void injectMembers(PhotoBaseFragment instance) {
    // A null instance is rejected up front with a clear message instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are filled first, so anything BaseFragment injects is already there when
    // the presenter is set.
    supertypeInjector.injectMembers(instance);
    // Takes whatever the provider yields on this call; whether that is a shared or a fresh
    // presenter depends on how the provider is bound.
    instance.mPhotoBasePresenter = mPhotoBasePresenterProvider.get();
  }

  public static MembersInjector<PhotoBaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PhotoBasePresenter> mPhotoBasePresenterProvider) {
    return new PhotoBaseFragment_MembersInjector(supertypeInjector, mPhotoBasePresenterProvider);
  }
}
