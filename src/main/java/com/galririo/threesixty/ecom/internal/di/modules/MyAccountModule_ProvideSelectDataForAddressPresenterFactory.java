/*
 * Produces a SelectDataForAddressPresenter from three values read in order from their providers:
 * the general-setting use case, the region-list use case and an AppModelDataMapper. They are
 * passed to MyAccountModule.provideSelectDataForAddressPresenter. The factory holds only the
 * references given at construction and calls the module method again on every get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideSelectDataForAddressPresenter}.
 */
public final class MyAccountModule_ProvideSelectDataForAddressPresenterFactory implements Factory<SelectDataForAddressPresenter> {
  private final MyAccountModule module;

  /**
   * Both use case providers have the same type. The order fixed in the constructor, general
   * setting before region list, is the only thing that keeps them apart.
   */
  private final Provider<BaseUseCase> generalSettingUseCaseProvider;

  private final Provider<BaseUseCase> regionListUseCaseProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  public MyAccountModule_ProvideSelectDataForAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> generalSettingUseCaseProvider,
      Provider<BaseUseCase> regionListUseCaseProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    // These checks are active only with assertions enabled. Otherwise a null provider stays in its
    // field until get() dereferences it.
    assert module != null;
    this.module = module;
    assert generalSettingUseCaseProvider != null;
    this.generalSettingUseCaseProvider = generalSettingUseCaseProvider;
    assert regionListUseCaseProvider != null;
    this.regionListUseCaseProvider = regionListUseCaseProvider;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  /**
   * Throws NullPointerException when the module returns null, so the result of get() is never
   * null.
   */
  @Override
  public SelectDataForAddressPresenter get() {
    SelectDataForAddressPresenter provided = module.provideSelectDataForAddressPresenter(generalSettingUseCaseProvider.get(), regionListUseCaseProvider.get(), appModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SelectDataForAddressPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> generalSettingUseCaseProvider,
      Provider<BaseUseCase> regionListUseCaseProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideSelectDataForAddressPresenterFactory(module, generalSettingUseCaseProvider, regionListUseCaseProvider, appModelDataMapperProvider);
  }
}
