/*
 * Dagger factory that creates a new HomeScreenPresenterImpl on each get call. Both the constructor
 * and create only store the two providers. get asks each provider for a value and passes the two
 * values to the presenter constructor in order: use case first, then mapper.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenPresenterImpl_Factory implements Factory<HomeScreenPresenterImpl> {
  private final Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public HomeScreenPresenterImpl_Factory(Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    // The null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored without complaint.
    assert getModuleHomeScreenUseCaseProvider != null;
    this.getModuleHomeScreenUseCaseProvider = getModuleHomeScreenUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public HomeScreenPresenterImpl get() {  
    // The providers are queried anew on every call, and each call constructs a distinct presenter.
    return new HomeScreenPresenterImpl(getModuleHomeScreenUseCaseProvider.get(), moduleModelDataMapperProvider.get());
  }

  /**
   * Static shorthand that forwards both providers to the constructor.
   */
  public static Factory<HomeScreenPresenterImpl> create(Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    return new HomeScreenPresenterImpl_Factory(getModuleHomeScreenUseCaseProvider, moduleModelDataMapperProvider);
  }
}
