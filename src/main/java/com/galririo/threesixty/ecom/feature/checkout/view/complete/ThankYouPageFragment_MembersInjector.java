/*
 * Dagger members injector for ThankYouPageFragment. The BaseFragment injector runs first for
 * inherited fields, then mPresenter is taken from the ThankYouPagePresenter provider. create is a
 * static factory over the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankYouPageFragment_MembersInjector implements MembersInjector<ThankYouPageFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ThankYouPagePresenter> mPresenterProvider;

  /**
   * Arguments are checked for null only through asserts, which apply only with assertions enabled.
   */
  public ThankYouPageFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ThankYouPagePresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ThankYouPageFragment instance) {  
    // A null fragment gives a NullPointerException, and no injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes a presenter from the provider anew.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ThankYouPageFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ThankYouPagePresenter> mPresenterProvider) {  
      return new ThankYouPageFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
