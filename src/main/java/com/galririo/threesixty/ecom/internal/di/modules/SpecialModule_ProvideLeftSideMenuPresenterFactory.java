/*
 * Assembles the SideMenuPresenter for the left side menu from ten provided inputs: a theme
 * provider, three data mappers, a currency formatter and five BaseUseCase instances. On get it
 * resolves every provider in turn, passes the values by position to
 * SpecialModule.provideLeftSideMenuPresenter, and refuses a null result. The five use-case
 * providers share the type Provider<BaseUseCase>, so the type system cannot tell them apart. Which
 * use case lands in which slot is fixed only by argument order in create, the constructor and get.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModule_ProvideLeftSideMenuPresenterFactory implements Factory<SideMenuPresenter> {
  private final com.galririo.threesixty.ecom.internal.di.modules.SpecialModule module;

  private final Provider<AppThemeProvider> getAppThemeProvider;

  private final Provider<MenuItemDataMapper> menuItemDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * This field and the next four all have the same type. Swapping two of them at construction
   * still compiles but hands the presenter the wrong use case, for example the sync use case where
   * the menu-item lookup is expected.
   */
  private final Provider<BaseUseCase> getMenuItemUseCaseProvider;

  private final Provider<BaseUseCase> syncAppUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider;

  public SpecialModule_ProvideLeftSideMenuPresenterFactory(
      SpecialModule module,
      Provider<AppThemeProvider> getAppThemeProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and surfaces as a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert getAppThemeProvider != null;
    this.getAppThemeProvider = getAppThemeProvider;
    assert menuItemDataMapperProvider != null;
    this.menuItemDataMapperProvider = menuItemDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert generalSettingModelDataMapperProvider != null;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
    assert getMenuItemUseCaseProvider != null;
    this.getMenuItemUseCaseProvider = getMenuItemUseCaseProvider;
    assert syncAppUseCaseProvider != null;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
    assert getGeneralSettingUseCaseProvider != null;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getCountUnReadMessageUseCaseProvider != null;
    this.getCountUnReadMessageUseCaseProvider = getCountUnReadMessageUseCaseProvider;
  }

  @Override
  public SideMenuPresenter get() {  
    // All ten providers are asked on every call, so a provider that builds new objects yields a
    // new mapper or use case for each presenter. The argument order must match the module method's
    // parameter order, because five of the values are interchangeable BaseUseCase instances.
    SideMenuPresenter provided = module.provideLeftSideMenuPresenter(getAppThemeProvider.get(), menuItemDataMapperProvider.get(), userModelDataMapperProvider.get(), generalSettingModelDataMapperProvider.get(), currencyFormatterProvider.get(), getMenuItemUseCaseProvider.get(), syncAppUseCaseProvider.get(), getGeneralSettingUseCaseProvider.get(), getUserUseCaseProvider.get(), getCountUnReadMessageUseCaseProvider.get());
    // Turns a null presenter from the module into an immediate NullPointerException instead of
    // passing null to the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Mirrors the constructor argument for argument, including the order of the five BaseUseCase
   * providers, and returns the result typed as a Factory<SideMenuPresenter>.
   */
  public static Factory<SideMenuPresenter> create(
      SpecialModule module,
      Provider<AppThemeProvider> getAppThemeProvider,
      Provider<MenuItemDataMapper> menuItemDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BaseUseCase> getMenuItemUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider) {  
    return new SpecialModule_ProvideLeftSideMenuPresenterFactory(module, getAppThemeProvider, menuItemDataMapperProvider, userModelDataMapperProvider, generalSettingModelDataMapperProvider, currencyFormatterProvider, getMenuItemUseCaseProvider, syncAppUseCaseProvider, getGeneralSettingUseCaseProvider, getUserUseCaseProvider, getCountUnReadMessageUseCaseProvider);
  }
}
