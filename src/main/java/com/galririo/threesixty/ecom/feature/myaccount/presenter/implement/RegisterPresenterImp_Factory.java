/*
 * Builds RegisterPresenterImp instances on demand. get() pulls one value from each of five
 * providers, passes them in constructor order, runs member injection on the result and returns it.
 * create() is a static shortcut to the constructor. A new presenter is made on every get() call,
 * while whether the use cases and mappers are shared depends on the providers passed in.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImp_Factory implements Factory<RegisterPresenterImp> {
  private final MembersInjector<RegisterPresenterImp> membersInjector;

  /**
   * Feeds the first constructor parameter, which the presenter stores as its Magento register use
   * case.
   */
  private final Provider<BaseUseCase> registerUserUseCaseProvider;

  private final Provider<BaseUseCase> registerNormalUserUseCaseProvider;

  private final Provider<BaseUseCase> getAuthModuleUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public RegisterPresenterImp_Factory(
      MembersInjector<RegisterPresenterImp> membersInjector,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<BaseUseCase> registerNormalUserUseCaseProvider,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is not
    // caught here and fails later when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert registerUserUseCaseProvider != null;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    assert registerNormalUserUseCaseProvider != null;
    this.registerNormalUserUseCaseProvider = registerNormalUserUseCaseProvider;
    assert getAuthModuleUseCaseProvider != null;
    this.getAuthModuleUseCaseProvider = getAuthModuleUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public RegisterPresenterImp get() {
    // The argument order must match RegisterPresenterImp's parameter order, because the three
    // BaseUseCase providers are interchangeable by type and a swap would still compile.
    RegisterPresenterImp instance =
        new RegisterPresenterImp(
            registerUserUseCaseProvider.get(),
            registerNormalUserUseCaseProvider.get(),
            getAuthModuleUseCaseProvider.get(),
            userModelDataMapperProvider.get(),
            moduleModelDataMapperProvider.get());
    // Member injection runs after the constructor, so the presenter's constructor cannot depend on
    // fields filled here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Each call builds a new factory around the given providers.
   */
  public static Factory<RegisterPresenterImp> create(
      MembersInjector<RegisterPresenterImp> membersInjector,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<BaseUseCase> registerNormalUserUseCaseProvider,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new RegisterPresenterImp_Factory(
        membersInjector,
        registerUserUseCaseProvider,
        registerNormalUserUseCaseProvider,
        getAuthModuleUseCaseProvider,
        userModelDataMapperProvider,
        moduleModelDataMapperProvider);
  }
}
