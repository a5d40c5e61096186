/*
 * Fills a TextCatalogueFragment's injected fields. injectMembers first lets the BaseFragment
 * injector fill the inherited members, then takes a presenter from the provider and stores it in
 * mProductListPresenter. create builds the same injector from the same two inputs as the
 * constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.TextCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextCatalogueFragment_MembersInjector implements MembersInjector<TextCatalogueFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TextCataloguePresenter> mProductListPresenterProvider;

  public TextCatalogueFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<TextCataloguePresenter> mProductListPresenterProvider) {  
    // These asserts only run when assertions are enabled. Without them, a null argument is
    // accepted here and fails later when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductListPresenterProvider != null;
    this.mProductListPresenterProvider = mProductListPresenterProvider;
  }

  @Override
  public void injectMembers(TextCatalogueFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mProductListPresenter = mProductListPresenterProvider.get();
  }

  public static MembersInjector<TextCatalogueFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<TextCataloguePresenter> mProductListPresenterProvider) {  
      return new TextCatalogueFragment_MembersInjector(supertypeInjector, mProductListPresenterProvider);
  }
}
