/*
 * Injects a CustomerEnquiryFragment in two steps: the BaseFragment members first, then the
 * presenter field. The supertype injector and the presenter provider are fixed at construction,
 * and create is a static shortcut to the constructor.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEnquiryFragment_MembersInjector implements MembersInjector<CustomerEnquiryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CustomerEnquiryPresenter> mCustomerEnquiryPresenterProvider;

  public CustomerEnquiryFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CustomerEnquiryPresenter> mCustomerEnquiryPresenterProvider) {  
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null slips
    // through until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCustomerEnquiryPresenterProvider != null;
    this.mCustomerEnquiryPresenterProvider = mCustomerEnquiryPresenterProvider;
  }

  @Override
  public void injectMembers(CustomerEnquiryFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the presenter, so the fragment's inherited members are set
    // first.
    supertypeInjector.injectMembers(instance);
    // Whether each call gets a new presenter or a shared one depends on the provider's scope, not
    // on this class.
    instance.mCustomerEnquiryPresenter = mCustomerEnquiryPresenterProvider.get();
  }

  public static MembersInjector<CustomerEnquiryFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CustomerEnquiryPresenter> mCustomerEnquiryPresenterProvider) {  
      return new CustomerEnquiryFragment_MembersInjector(supertypeInjector, mCustomerEnquiryPresenterProvider);
  }
}
