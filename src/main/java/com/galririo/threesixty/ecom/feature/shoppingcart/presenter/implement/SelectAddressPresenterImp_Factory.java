/*
 * Builds SelectAddressPresenterImp for Dagger. get takes a mapper and an address use case from
 * their providers, passes them to the constructor in that order, then runs the members injector
 * before returning. Each get returns a new instance, and create only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressPresenterImp_Factory implements Factory<SelectAddressPresenterImp> {
  private final MembersInjector<SelectAddressPresenterImp> membersInjector;
  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;
  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  public SelectAddressPresenterImp_Factory(
      MembersInjector<SelectAddressPresenterImp> membersInjector,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // provider fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  @Override
  public SelectAddressPresenterImp get() {
    SelectAddressPresenterImp instance =
        new SelectAddressPresenterImp(
            mUserModelDataMapperProvider.get(), getAddressUseCaseProvider.get());
    // Injection runs after construction, on the instance just built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectAddressPresenterImp> create(
      MembersInjector<SelectAddressPresenterImp> membersInjector,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider) {
    return new SelectAddressPresenterImp_Factory(
        membersInjector, mUserModelDataMapperProvider, getAddressUseCaseProvider);
  }
}
