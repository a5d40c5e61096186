package com.galririo.threesixty.ecom.feature.checkout.view.step;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingInfomationFragment_MembersInjector implements MembersInjector<BillingInfomationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CreateAddressPresenter> mPresenterProvider;

  public BillingInfomationFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateAddressPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BillingInfomationFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BillingInfomationFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateAddressPresenter> mPresenterProvider) {  
      return new BillingInfomationFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
