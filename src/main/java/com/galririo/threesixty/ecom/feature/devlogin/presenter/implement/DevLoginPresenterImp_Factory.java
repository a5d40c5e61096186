/*
 * Builds DevLoginPresenterImp for dependency injection. The constructor stores a members injector,
 * a user mapper provider and four BaseUseCase providers. Each get() pulls one value from every
 * provider in the constructor's parameter order, constructs the presenter, then runs the members
 * injector on it before returning. create() is a static wrapper around the same constructor.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevLoginPresenterImp_Factory implements Factory<DevLoginPresenterImp> {
  /**
   * Runs after construction to fill DevLoginPresenterImp's injected fields and methods.
   */
  private final MembersInjector<DevLoginPresenterImp> membersInjector;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * All four use-case providers share the type BaseUseCase, so only their position tells them
   * apart. Swapping two of them in the constructor or create call would still compile but would
   * hand the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getAuthenticateCasUserUseCaseProvider;

  private final Provider<BaseUseCase> saveAuthenticatedUserUseCaseProvider;

  private final Provider<BaseUseCase> loginWithThirdPartyAccountProvider;

  private final Provider<BaseUseCase> getGooglePlusTokenProvider;

  public DevLoginPresenterImp_Factory(
      MembersInjector<DevLoginPresenterImp> membersInjector,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAuthenticateCasUserUseCaseProvider,
      Provider<BaseUseCase> saveAuthenticatedUserUseCaseProvider,
      Provider<BaseUseCase> loginWithThirdPartyAccountProvider,
      Provider<BaseUseCase> getGooglePlusTokenProvider) {
    // With Java assertions enabled, a null argument fails here at construction instead of later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert getAuthenticateCasUserUseCaseProvider != null;
    this.getAuthenticateCasUserUseCaseProvider = getAuthenticateCasUserUseCaseProvider;
    assert saveAuthenticatedUserUseCaseProvider != null;
    this.saveAuthenticatedUserUseCaseProvider = saveAuthenticatedUserUseCaseProvider;
    assert loginWithThirdPartyAccountProvider != null;
    this.loginWithThirdPartyAccountProvider = loginWithThirdPartyAccountProvider;
    assert getGooglePlusTokenProvider != null;
    this.getGooglePlusTokenProvider = getGooglePlusTokenProvider;
  }

  @Override
  public DevLoginPresenterImp get() {
    // Each get() asks every provider for a value, so a new presenter is built per call unless a
    // provider itself returns a shared instance.
    DevLoginPresenterImp instance =
        new DevLoginPresenterImp(
            userModelDataMapperProvider.get(),
            getAuthenticateCasUserUseCaseProvider.get(),
            saveAuthenticatedUserUseCaseProvider.get(),
            loginWithThirdPartyAccountProvider.get(),
            getGooglePlusTokenProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that is equivalent to the constructor and returns the instance typed as the
   * Factory interface.
   */
  public static Factory<DevLoginPresenterImp> create(
      MembersInjector<DevLoginPresenterImp> membersInjector,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAuthenticateCasUserUseCaseProvider,
      Provider<BaseUseCase> saveAuthenticatedUserUseCaseProvider,
      Provider<BaseUseCase> loginWithThirdPartyAccountProvider,
      Provider<BaseUseCase> getGooglePlusTokenProvider) {
    return new DevLoginPresenterImp_Factory(
        membersInjector,
        userModelDataMapperProvider,
        getAuthenticateCasUserUseCaseProvider,
        saveAuthenticatedUserUseCaseProvider,
        loginWithThirdPartyAccountProvider,
        getGooglePlusTokenProvider);
  }
}
