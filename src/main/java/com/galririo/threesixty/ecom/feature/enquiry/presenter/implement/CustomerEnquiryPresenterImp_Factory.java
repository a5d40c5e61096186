package com.galririo.threesixty.ecom.feature.enquiry.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter for the injector, then runs member injection on the new instance.
 */
public final class CustomerEnquiryPresenterImp_Factory implements Factory<CustomerEnquiryPresenterImp> {
  private final MembersInjector<CustomerEnquiryPresenterImp> membersInjector;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * A single provider backs both use case parameters because they share the type BaseUseCase with
   * no qualifier.
   */
  private final Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider;

  public CustomerEnquiryPresenterImp_Factory(MembersInjector<CustomerEnquiryPresenterImp> membersInjector, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider != null;
    this.getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider = getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider;
  }

  @Override
  public CustomerEnquiryPresenterImp get() {
    // get() is called twice, so the two use cases are the same object only if the provider returns
    // a shared instance.
    CustomerEnquiryPresenterImp instance =
    new CustomerEnquiryPresenterImp(
        moduleModelDataMapperProvider.get(), getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider.get(), getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider.get()        );
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerEnquiryPresenterImp> create(MembersInjector<CustomerEnquiryPresenterImp> membersInjector, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider) {
    return new CustomerEnquiryPresenterImp_Factory(membersInjector, moduleModelDataMapperProvider, getModuleCustomerEnquiryUseCaseAndSubmitModuleCustomerEnquiryUseCaseProvider);
  }
}
