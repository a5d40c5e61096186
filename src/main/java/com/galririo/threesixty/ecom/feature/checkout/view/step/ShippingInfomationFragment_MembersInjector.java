package com.galririo.threesixty.ecom.feature.checkout.view.step;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingInfomationFragment_MembersInjector implements MembersInjector<ShippingInfomationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CreateAddressPresenter> mPresenterProvider;

  public ShippingInfomationFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateAddressPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShippingInfomationFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ShippingInfomationFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateAddressPresenter> mPresenterProvider) {  
      return new ShippingInfomationFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
