/*
 * Fills the injectable fields of a GalriRioGlobalSearchResultFragment: BaseFragment's fields
 * through the supertype injector, then mPresenter from a GalriRioGlobalSearchPresenter provider.
 * create only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioGlobalSearchResultFragment_MembersInjector implements MembersInjector<GalriRioGlobalSearchResultFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GalriRioGlobalSearchPresenter> mPresenterProvider;

  public GalriRioGlobalSearchResultFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<GalriRioGlobalSearchPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null fails at the first injectMembers
    // call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GalriRioGlobalSearchResultFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set before the subclass's presenter, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    // Provider get runs for each injected fragment, and scoping decides whether fragments share a
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GalriRioGlobalSearchResultFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<GalriRioGlobalSearchPresenter> mPresenterProvider) {  
      return new GalriRioGlobalSearchResultFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
