/*
 * Fills a GlobalSearchWithSuggestionFragment's injectable fields: BaseFragment's through the
 * supertype injector, then mPresenter from a GlobalSearchSuggestionPresenter provider. create only
 * wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchWithSuggestionFragment_MembersInjector implements MembersInjector<GlobalSearchWithSuggestionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GlobalSearchSuggestionPresenter> mPresenterProvider;

  public GlobalSearchWithSuggestionFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchSuggestionPresenter> mPresenterProvider) {  
    // Asserted only when assertions are enabled; otherwise a null fails at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GlobalSearchWithSuggestionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class goes first so its fields are in place before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // get runs on each injection, and the provider's scope decides whether fragments share a
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GlobalSearchWithSuggestionFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GlobalSearchSuggestionPresenter> mPresenterProvider) {  
      return new GlobalSearchWithSuggestionFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
