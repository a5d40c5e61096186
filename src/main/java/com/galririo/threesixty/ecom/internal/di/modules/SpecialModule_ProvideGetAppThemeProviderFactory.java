/*
 * Supplies an AppThemeProvider by giving an app repository and an app model mapper to
 * SpecialModule.provideGetAppThemeProvider. The module and both providers are captured at
 * construction, either directly or through create. Each get() asks the repository provider and
 * then the mapper provider for a value, and calls the module once per request. A null result is
 * rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SpecialModule#provideGetAppThemeProvider}.
 */
public final class SpecialModule_ProvideGetAppThemeProviderFactory implements Factory<AppThemeProvider> {
  private final SpecialModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  public SpecialModule_ProvideGetAppThemeProviderFactory(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override
  public AppThemeProvider get() {
    // Nothing is cached here, so two get() calls yield two module calls and four provider lookups.
    AppThemeProvider provided = module.provideGetAppThemeProvider(appRepositoryProvider.get(), appModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppThemeProvider> create(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new SpecialModule_ProvideGetAppThemeProviderFactory(module, appRepositoryProvider, appModelDataMapperProvider);
  }
}
