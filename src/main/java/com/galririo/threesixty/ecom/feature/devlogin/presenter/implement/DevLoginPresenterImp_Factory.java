package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a DevLoginPresenterImp from a data mapper and four use cases, then
 * runs member injection on it.
 */
public final class DevLoginPresenterImp_Factory implements Factory<DevLoginPresenterImp> {
  private final MembersInjector<DevLoginPresenterImp> membersInjector;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> baseUseCaseProvider;

  public DevLoginPresenterImp_Factory(
      MembersInjector<DevLoginPresenterImp> membersInjector,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider) {
    // The asserts only fire when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
  }

  @Override
  public DevLoginPresenterImp get() {
    // The same baseUseCaseProvider fills all four use case parameters, so the provider decides
    // whether they get one shared instance or four separate ones.
    DevLoginPresenterImp instance =
        new DevLoginPresenterImp(
            userModelDataMapperProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DevLoginPresenterImp> create(
      MembersInjector<DevLoginPresenterImp> membersInjector,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider) {
    return new DevLoginPresenterImp_Factory(
        membersInjector, userModelDataMapperProvider, baseUseCaseProvider);
  }
}
