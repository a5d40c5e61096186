/*
 * Creates a DevBusinessPresenter from three BaseUseCase providers by calling
 * DevBusinessModule.provideDevelopmentPresenter. It asks each provider again on every get() call
 * and throws a NullPointerException if the module returns null. The three providers share one
 * type, so the order in which they are passed to the constructor or create decides which use case
 * lands in which parameter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevelopmentPresenterFactory implements Factory<DevBusinessPresenter> {
  private final DevBusinessModule module;

  private final Provider<BaseUseCase> getCasUserUseCaseProvider;

  private final Provider<BaseUseCase> getAppUseCaseProvider;

  private final Provider<BaseUseCase> clearCachingUseCaseProvider;

  public DevBusinessModule_ProvideDevelopmentPresenterFactory(
      DevBusinessModule module,
      Provider<BaseUseCase> getCasUserUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider) {
    // With assertions disabled, a null module is accepted here and fails only when get() calls
    // through it.
    assert module != null;
    this.module = module;
    assert getCasUserUseCaseProvider != null;
    this.getCasUserUseCaseProvider = getCasUserUseCaseProvider;
    assert getAppUseCaseProvider != null;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
    assert clearCachingUseCaseProvider != null;
    this.clearCachingUseCaseProvider = clearCachingUseCaseProvider;
  }

  @Override
  public DevBusinessPresenter get() {
     // No instance is cached here: two get() calls resolve the three providers twice and call the
     // module twice.
     DevBusinessPresenter provided =
        module.provideDevelopmentPresenter(
            getCasUserUseCaseProvider.get(), getAppUseCaseProvider.get(), clearCachingUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DevBusinessPresenter> create(
      DevBusinessModule module,
      Provider<BaseUseCase> getCasUserUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider) {
    return new DevBusinessModule_ProvideDevelopmentPresenterFactory(module, getCasUserUseCaseProvider, getAppUseCaseProvider, clearCachingUseCaseProvider);
  }
}
