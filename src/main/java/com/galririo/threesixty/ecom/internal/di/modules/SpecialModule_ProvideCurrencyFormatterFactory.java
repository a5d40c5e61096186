/*
 * Produces a CurrencyFormatter by passing the app repository from its one provider to
 * SpecialModule.provideCurrencyFormatter. Each get() repeats both the provider lookup and the
 * module call, and a null result stops with a NullPointerException instead of being returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SpecialModule#provideCurrencyFormatter}.
 */
public final class SpecialModule_ProvideCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  private final SpecialModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideCurrencyFormatterFactory(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CurrencyFormatter get() {
    // The repository is fetched fresh on each call, so the formatter is built from whatever
    // repository instance the provider returns at that moment.
    CurrencyFormatter provided = module.provideCurrencyFormatter(appRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CurrencyFormatter> create(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider) {
    return new SpecialModule_ProvideCurrencyFormatterFactory(module, appRepositoryProvider);
  }
}
