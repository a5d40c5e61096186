/*
 * Injects a HomeModuleFragmentV15. BaseFragment's injector fills the inherited fields first, then
 * mHomePresenter is set from its provider. create builds the injector from the base injector and
 * the presenter provider.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModuleFragmentV15_MembersInjector implements MembersInjector<HomeModuleFragmentV15> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomeScreenPresenterV15> mHomePresenterProvider;

  /**
   * Both dependencies are stored for all later injectMembers calls. The asserts reject null only
   * when Java assertions are on.
   */
  public HomeModuleFragmentV15_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<HomeScreenPresenterV15> mHomePresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  @Override
  public void injectMembers(HomeModuleFragmentV15 instance) {  
    // A null fragment stops injection before the base-class injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so the presenter is new or shared according to the
    // provider's scope.
    instance.mHomePresenter = mHomePresenterProvider.get();
  }

  public static MembersInjector<HomeModuleFragmentV15> create(MembersInjector<BaseFragment> supertypeInjector, Provider<HomeScreenPresenterV15> mHomePresenterProvider) {  
      return new HomeModuleFragmentV15_MembersInjector(supertypeInjector, mHomePresenterProvider);
  }
}
