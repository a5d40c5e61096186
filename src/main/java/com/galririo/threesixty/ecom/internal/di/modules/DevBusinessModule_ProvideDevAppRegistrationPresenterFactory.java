/*
 * Supplies a DevAppRegistrationPresenter by collecting a repository, two mappers and eight use
 * cases from their providers and passing them to
 * DevBusinessModule.provideDevAppRegistrationPresenter. The constructor and create only store the
 * module and the eleven providers, and no dependency is resolved until get() runs. Every get()
 * call resolves all eleven providers again and calls the module method again, so this factory
 * holds no instance of its own. If the module returns null, get() throws a NullPointerException
 * instead of returning it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevAppRegistrationPresenterFactory implements Factory<DevAppRegistrationPresenter> {
  private final DevBusinessModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<MenuItemDataMapper> menuItemDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider;

  /**
   * The eight use case fields from here down share the type Provider<BaseUseCase>, so the compiler
   * cannot catch a mix-up between them. Their order in the constructor, in create and in the
   * module call must stay aligned with the parameter order of provideDevAppRegistrationPresenter.
   */
  private final Provider<BaseUseCase> saveBrandedAppSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveAppDataUseCaseProvider;

  private final Provider<BaseUseCase> registerAppUseCaseProvider;

  private final Provider<BaseUseCase> getAppThemeUseCaseProvider;

  private final Provider<BaseUseCase> getMenuItemUseCaseProvider;

  private final Provider<BaseUseCase> checkUserAuthenticationModuleUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  /**
   * Takes the module that owns provideDevAppRegistrationPresenter plus one provider for each
   * parameter of that method.
   */
  public DevBusinessModule_ProvideDevAppRegistrationPresenterFactory(
      DevBusinessModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider,
      Provider<BaseUseCase> saveBrandedAppSettingUseCaseProvider,
      Provider<BaseUseCase> saveAppDataUseCaseProvider,
      Provider<BaseUseCase> registerAppUseCaseProvider,
      Provider<BaseUseCase> getAppThemeUseCaseProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> checkUserAuthenticationModuleUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider) {
    // Each assert checks one argument but fires only when assertions are enabled. With them off, a
    // null provider is stored and surfaces as a NullPointerException on the first get() call.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert menuItemDataMapperProvider != null;
    this.menuItemDataMapperProvider = menuItemDataMapperProvider;
    assert generalSettingEntityDataMapperProvider != null;
    this.generalSettingEntityDataMapperProvider = generalSettingEntityDataMapperProvider;
    assert saveBrandedAppSettingUseCaseProvider != null;
    this.saveBrandedAppSettingUseCaseProvider = saveBrandedAppSettingUseCaseProvider;
    assert saveAppDataUseCaseProvider != null;
    this.saveAppDataUseCaseProvider = saveAppDataUseCaseProvider;
    assert registerAppUseCaseProvider != null;
    this.registerAppUseCaseProvider = registerAppUseCaseProvider;
    assert getAppThemeUseCaseProvider != null;
    this.getAppThemeUseCaseProvider = getAppThemeUseCaseProvider;
    assert getMenuItemUseCaseProvider != null;
    this.getMenuItemUseCaseProvider = getMenuItemUseCaseProvider;
    assert checkUserAuthenticationModuleUseCaseProvider != null;
    this.checkUserAuthenticationModuleUseCaseProvider = checkUserAuthenticationModuleUseCaseProvider;
    assert getGeneralSettingUseCaseProvider != null;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    assert removeShoppingCartUseCaseProvider != null;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
  }

  @Override
  public DevAppRegistrationPresenter get() {
     // Because arguments are evaluated left to right, the repository and mappers are obtained
     // before any use case. A provider that throws stops the remaining providers from being asked
     // at all.
     DevAppRegistrationPresenter provided =
        module.provideDevAppRegistrationPresenter(
            appRepositoryProvider.get(),
            menuItemDataMapperProvider.get(),
            generalSettingEntityDataMapperProvider.get(),
            saveBrandedAppSettingUseCaseProvider.get(),
            saveAppDataUseCaseProvider.get(),
            registerAppUseCaseProvider.get(),
            getAppThemeUseCaseProvider.get(),
            getMenuItemUseCaseProvider.get(),
            checkUserAuthenticationModuleUseCaseProvider.get(),
            getGeneralSettingUseCaseProvider.get(),
            removeShoppingCartUseCaseProvider.get());
    // A null presenter is rejected here, with a message naming the broken contract, so the failure
    // appears at provision time rather than later inside whatever received the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Works the same as the constructor: it takes the same twelve arguments in the same order and
   * does no extra work.
   */
  public static Factory<DevAppRegistrationPresenter> create(
      DevBusinessModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider,
      Provider<BaseUseCase> saveBrandedAppSettingUseCaseProvider,
      Provider<BaseUseCase> saveAppDataUseCaseProvider,
      Provider<BaseUseCase> registerAppUseCaseProvider,
      Provider<BaseUseCase> getAppThemeUseCaseProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> checkUserAuthenticationModuleUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider) {
    return new DevBusinessModule_ProvideDevAppRegistrationPresenterFactory(module, appRepositoryProvider, menuItemDataMapperProvider, generalSettingEntityDataMapperProvider, saveBrandedAppSettingUseCaseProvider, saveAppDataUseCaseProvider, registerAppUseCaseProvider, getAppThemeUseCaseProvider, getMenuItemUseCaseProvider, checkUserAuthenticationModuleUseCaseProvider, getGeneralSettingUseCaseProvider, removeShoppingCartUseCaseProvider);
  }
}
