/*
 * Creates a HomeActivityPresenter from one BaseUseCase and one ModuleModelDataMapper, both fetched
 * from providers. It passes them to HomeModule.provideHomeActivityPresenter. Both providers are
 * read on every get() call, and the presenter is not held between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeActivityPresenterFactory implements Factory<HomeActivityPresenter> {
  private final HomeModule module;

  /**
   * Declared only as BaseUseCase. Which concrete use case arrives is settled by whoever passes
   * this provider in, not by this class.
   */
  private final Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public HomeModule_ProvideHomeActivityPresenterFactory(
      HomeModule module,
      Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getModuleHomeScreenUseCaseProvider != null;
    this.getModuleHomeScreenUseCaseProvider = getModuleHomeScreenUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // The use case provider is read before the mapper provider, following left-to-right argument
    // evaluation.
    HomeActivityPresenter provided = module.provideHomeActivityPresenter(
        getModuleHomeScreenUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // A null presenter from the module is rejected here with an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeActivityPresenter> create(
      HomeModule module,
      Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new HomeModule_ProvideHomeActivityPresenterFactory(
        module, getModuleHomeScreenUseCaseProvider, moduleModelDataMapperProvider);
  }
}
