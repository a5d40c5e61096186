/*
 * Dagger factory for HomeScreenPresenterV15. Each get call constructs a presenter from the use
 * case and mapper providers, then passes it to the members injector before returning it. The order
 * matters: members injection needs the constructed instance, so any members it sets are only in
 * place after the constructor has run. create is a static shorthand for the constructor.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenPresenterV15_Factory implements Factory<HomeScreenPresenterV15> {
  /**
   * Sets the presenter's injectable members once constructor injection has finished.
   */
  private final MembersInjector<HomeScreenPresenterV15> homeScreenPresenterV15MembersInjector;
  private final Provider<BaseUseCase> getModuleHomeV15UseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public HomeScreenPresenterV15_Factory(MembersInjector<HomeScreenPresenterV15> homeScreenPresenterV15MembersInjector, Provider<BaseUseCase> getModuleHomeV15UseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    // Evaluated only when Java assertions are enabled; in that case any null argument fails here,
    // at construction.
    assert homeScreenPresenterV15MembersInjector != null;
    this.homeScreenPresenterV15MembersInjector = homeScreenPresenterV15MembersInjector;
    assert getModuleHomeV15UseCaseProvider != null;
    this.getModuleHomeV15UseCaseProvider = getModuleHomeV15UseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public HomeScreenPresenterV15 get() {  
    HomeScreenPresenterV15 instance = new HomeScreenPresenterV15(getModuleHomeV15UseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // Runs after the constructor, so the returned presenter has both its constructor arguments and
    // its injected members.
    homeScreenPresenterV15MembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeScreenPresenterV15> create(MembersInjector<HomeScreenPresenterV15> homeScreenPresenterV15MembersInjector, Provider<BaseUseCase> getModuleHomeV15UseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    return new HomeScreenPresenterV15_Factory(homeScreenPresenterV15MembersInjector, getModuleHomeV15UseCaseProvider, moduleModelDataMapperProvider);
  }
}
