/*
 * Builds RegisterToCheckoutPresenterImp for Dagger. get takes a use case and a mapper from their
 * providers, calls the constructor, then runs the members injector on the new object before
 * returning it. Each get returns a new instance, and create only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterToCheckoutPresenterImp_Factory implements Factory<RegisterToCheckoutPresenterImp> {
  private final MembersInjector<RegisterToCheckoutPresenterImp> membersInjector;
  private final Provider<BaseUseCase> registerUserUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public RegisterToCheckoutPresenterImp_Factory(
      MembersInjector<RegisterToCheckoutPresenterImp> membersInjector,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // provider fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert registerUserUseCaseProvider != null;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public RegisterToCheckoutPresenterImp get() {
    RegisterToCheckoutPresenterImp instance =
        new RegisterToCheckoutPresenterImp(
            registerUserUseCaseProvider.get(), userModelDataMapperProvider.get());
    // Member injection follows construction, so injected fields or methods are set after the
    // constructor arguments.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterToCheckoutPresenterImp> create(
      MembersInjector<RegisterToCheckoutPresenterImp> membersInjector,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new RegisterToCheckoutPresenterImp_Factory(
        membersInjector, registerUserUseCaseProvider, userModelDataMapperProvider);
  }
}
