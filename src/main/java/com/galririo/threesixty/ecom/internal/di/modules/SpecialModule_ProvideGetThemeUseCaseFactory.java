/*
 * Builds a GetThemeUseCase by passing the AppRepository from its provider to
 * SpecialModule.provideGetThemeUseCase on each get, and rejects a null result with a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModule_ProvideGetThemeUseCaseFactory implements Factory<GetThemeUseCase> {
  private final com.galririo.threesixty.ecom.internal.di.modules.SpecialModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideGetThemeUseCaseFactory(
      SpecialModule module, Provider<AppRepository> appRepositoryProvider) {
    // With assertions disabled, a null argument passes these checks and the failure shows up only
    // when get dereferences it.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetThemeUseCase get() {  
    // Unlike the factories typed as BaseUseCase, this one returns the concrete GetThemeUseCase
    // type, so injection sites ask for that type directly. The repository is requested from its
    // provider again on every call.
    GetThemeUseCase provided = module.provideGetThemeUseCase(appRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetThemeUseCase> create(
      SpecialModule module, Provider<AppRepository> appRepositoryProvider) {  
    return new SpecialModule_ProvideGetThemeUseCaseFactory(module, appRepositoryProvider);
  }
}
