/*
 * Dagger members injector for ThankYouPageFragmentV2, a dialog fragment. It hands the instance to
 * the BaseDialogFragment injector for inherited members, then sets mPresenter from the
 * ThankYouPagePresenter provider. create is a factory that calls the constructor.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankYouPageFragmentV2_MembersInjector implements MembersInjector<ThankYouPageFragmentV2> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<ThankYouPagePresenter> mPresenterProvider;

  /**
   * The null checks here are Java asserts and run only when assertions are enabled.
   */
  public ThankYouPageFragmentV2_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<ThankYouPagePresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ThankYouPageFragmentV2 instance) {  
    // Refuses a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this fragment's own field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ThankYouPageFragmentV2> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<ThankYouPagePresenter> mPresenterProvider) {  
      return new ThankYouPageFragmentV2_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
