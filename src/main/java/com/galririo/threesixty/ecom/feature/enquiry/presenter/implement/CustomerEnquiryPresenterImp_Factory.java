/*
 * Builds CustomerEnquiryPresenterImp for Dagger. get takes a fresh dependency from each of the
 * three providers and passes them to the constructor in the order mapper, get use case, submit use
 * case. It then runs the members injector on the new instance before returning it. Each call to
 * get returns a new presenter, since this factory keeps no instance.
 */
package com.galririo.threesixty.ecom.feature.enquiry.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEnquiryPresenterImp_Factory implements Factory<CustomerEnquiryPresenterImp> {
  private final MembersInjector<CustomerEnquiryPresenterImp> membersInjector;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseProvider;

  private final Provider<BaseUseCase> submitModuleCustomerEnquiryUseCaseProvider;

  public CustomerEnquiryPresenterImp_Factory(MembersInjector<CustomerEnquiryPresenterImp> membersInjector, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseProvider, Provider<BaseUseCase> submitModuleCustomerEnquiryUseCaseProvider) {
    // These asserts check for null arguments only when Java assertions are enabled; otherwise the
    // arguments are stored without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert getModuleCustomerEnquiryUseCaseProvider != null;
    this.getModuleCustomerEnquiryUseCaseProvider = getModuleCustomerEnquiryUseCaseProvider;
    assert submitModuleCustomerEnquiryUseCaseProvider != null;
    this.submitModuleCustomerEnquiryUseCaseProvider = submitModuleCustomerEnquiryUseCaseProvider;
  }

  @Override
  public CustomerEnquiryPresenterImp get() {
    CustomerEnquiryPresenterImp instance =
    new CustomerEnquiryPresenterImp(
        moduleModelDataMapperProvider.get(), getModuleCustomerEnquiryUseCaseProvider.get(), submitModuleCustomerEnquiryUseCaseProvider.get()        );
    // Members injection runs after construction, so any field or method injection sees a fully
    // built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that passes its arguments unchanged to the constructor.
   */
  public static Factory<CustomerEnquiryPresenterImp> create(MembersInjector<CustomerEnquiryPresenterImp> membersInjector, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<BaseUseCase> getModuleCustomerEnquiryUseCaseProvider, Provider<BaseUseCase> submitModuleCustomerEnquiryUseCaseProvider) {
    return new CustomerEnquiryPresenterImp_Factory(membersInjector, moduleModelDataMapperProvider, getModuleCustomerEnquiryUseCaseProvider, submitModuleCustomerEnquiryUseCaseProvider);
  }
}
