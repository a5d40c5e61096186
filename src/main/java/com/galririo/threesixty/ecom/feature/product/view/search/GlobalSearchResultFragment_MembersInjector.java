/*
 * Fills a GlobalSearchResultFragment's injectable fields: first BaseFragment's through the
 * supertype injector, then mPresenter from a GlobalSearchPresenter provider. create is a static
 * form of the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchResultFragment_MembersInjector implements MembersInjector<GlobalSearchResultFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GlobalSearchPresenter> mPresenterProvider;

  public GlobalSearchResultFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchPresenter> mPresenterProvider) {  
    // Enforced only when assertions are enabled; otherwise a null surfaces in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GlobalSearchResultFragment instance) {  
    // A null instance is refused before any injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get runs per call, and the provider's scope decides whether presenters are shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GlobalSearchResultFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchPresenter> mPresenterProvider) {  
      return new GlobalSearchResultFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
