/*
 * Builds a LocationDirectionPresenter on each get() call by fetching a BaseUseCase from its
 * provider and handing it to LocationModule.provideLocationDirectionPresenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationDirectionPresenterFactory implements Factory<LocationDirectionPresenter> {
  private final LocationModule module;
  private final Provider<BaseUseCase> getDirectionUseCaseProvider;
  public LocationModule_ProvideLocationDirectionPresenterFactory(LocationModule module, Provider<BaseUseCase> getDirectionUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert getDirectionUseCaseProvider != null;
    this.getDirectionUseCaseProvider = getDirectionUseCaseProvider;
  }
  public LocationDirectionPresenter get() {  
    // The use case is fetched again on every call, so whether presenters share one use case
    // depends on that provider.
    LocationDirectionPresenter provided = module.provideLocationDirectionPresenter(getDirectionUseCaseProvider.get());
    // A null from the module method becomes an immediate NullPointerException here instead of
    // reaching the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<LocationDirectionPresenter> create(LocationModule module, Provider<BaseUseCase> getDirectionUseCaseProvider) {  
    return new LocationModule_ProvideLocationDirectionPresenterFactory(module, getDirectionUseCaseProvider);
  }
}
