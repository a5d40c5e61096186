/*
 * Fills the injectable fields of GalririoViewOrderedProductFragment. The constructor, or the
 * static create shorthand, stores an injector for BaseFragment's members and a provider of
 * OrderItemsDetailPresenter. injectMembers rejects a null instance, runs the BaseFragment injector
 * for inherited fields, then sets itemsDetailPresenter from the provider.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalririoViewOrderedProductFragment_MembersInjector implements MembersInjector<GalririoViewOrderedProductFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderItemsDetailPresenter> itemsDetailPresenterProvider;

  public GalririoViewOrderedProductFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderItemsDetailPresenter> itemsDetailPresenterProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled; without
    // them a null is stored and fails later with a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert itemsDetailPresenterProvider != null;
    this.itemsDetailPresenterProvider = itemsDetailPresenterProvider;
  }

  @Override
  public void injectMembers(GalririoViewOrderedProductFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether each injected fragment gets its own presenter depends on how this provider is bound,
    // since get() is called once per injectMembers call.
    instance.itemsDetailPresenter = itemsDetailPresenterProvider.get();
  }

  public static MembersInjector<GalririoViewOrderedProductFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderItemsDetailPresenter> itemsDetailPresenterProvider) {  
      return new GalririoViewOrderedProductFragment_MembersInjector(supertypeInjector, itemsDetailPresenterProvider);
  }
}
