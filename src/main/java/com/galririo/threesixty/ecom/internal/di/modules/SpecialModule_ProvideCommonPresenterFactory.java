/*
 * Assembles the CommonPresenter by calling SpecialModule.provideCommonPresenter with four helpers
 * and nine use cases. The helpers are the setting and user model mappers, a currency formatter and
 * the app theme provider. The constructor or the static create method captures the module and the
 * thirteen providers once. Every later get() queries all of them again and calls the module again,
 * keeping nothing between calls. A null result becomes a NullPointerException, so callers never
 * receive a missing presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SpecialModule#provideCommonPresenter}.
 */
public final class SpecialModule_ProvideCommonPresenterFactory implements Factory<CommonPresenter> {
  /**
   * The module instance whose provides method is called on every get(). Only its reference is
   * held.
   */
  private final SpecialModule module;

  private final Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<AppThemeProvider> getAppThemeProviderProvider;

  /**
   * The nine use case providers from here on all share the type Provider<BaseUseCase>, so the
   * compiler cannot tell them apart. Each one reaches the presenter only by its position, and
   * swapping two of them still compiles but hands the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> backToDevAppListUseCaseProvider;

  private final Provider<BaseUseCase> checkPushNotificationUseCaseProvider;

  private final Provider<BaseUseCase> registerPushNotificationUseCaseProvider;

  private final Provider<BaseUseCase> clearCacheUseCaseProvider;

  private final Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider;

  private final Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> saveRecentSearchesUseCaseProvider;

  public SpecialModule_ProvideCommonPresenterFactory(
      SpecialModule module,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AppThemeProvider> getAppThemeProviderProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> backToDevAppListUseCaseProvider,
      Provider<BaseUseCase> checkPushNotificationUseCaseProvider,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider,
      Provider<BaseUseCase> clearCacheUseCaseProvider,
      Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchesUseCaseProvider) {
    // Assertions guard against null providers only when they are enabled at run time. With them
    // off, a null is stored silently and the failure moves to get(), where calling get() on it
    // throws.
    assert module != null;
    this.module = module;
    assert settingModelDataMapperProvider != null;
    this.settingModelDataMapperProvider = settingModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
    assert getAppThemeProviderProvider != null;
    this.getAppThemeProviderProvider = getAppThemeProviderProvider;
    assert getGeneralSettingUseCaseProvider != null;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    assert backToDevAppListUseCaseProvider != null;
    this.backToDevAppListUseCaseProvider = backToDevAppListUseCaseProvider;
    assert checkPushNotificationUseCaseProvider != null;
    this.checkPushNotificationUseCaseProvider = checkPushNotificationUseCaseProvider;
    assert registerPushNotificationUseCaseProvider != null;
    this.registerPushNotificationUseCaseProvider = registerPushNotificationUseCaseProvider;
    assert clearCacheUseCaseProvider != null;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    assert checkShowShakeGuideUseCaseProvider != null;
    this.checkShowShakeGuideUseCaseProvider = checkShowShakeGuideUseCaseProvider;
    assert updateShowShakeGuideUseCaseProvider != null;
    this.updateShowShakeGuideUseCaseProvider = updateShowShakeGuideUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert saveRecentSearchesUseCaseProvider != null;
    this.saveRecentSearchesUseCaseProvider = saveRecentSearchesUseCaseProvider;
  }

  @Override
  public CommonPresenter get() {
    // Thirteen provider lookups happen here, left to right in parameter order, so a provider that
    // builds its value on demand does that work on each call. For example, two get() calls produce
    // two module calls and twenty-six provider lookups.
    CommonPresenter provided = module.provideCommonPresenter(settingModelDataMapperProvider.get(), userModelDataMapperProvider.get(), currencyFormatterProvider.get(), getAppThemeProviderProvider.get(), getGeneralSettingUseCaseProvider.get(), backToDevAppListUseCaseProvider.get(), checkPushNotificationUseCaseProvider.get(), registerPushNotificationUseCaseProvider.get(), clearCacheUseCaseProvider.get(), checkShowShakeGuideUseCaseProvider.get(), updateShowShakeGuideUseCaseProvider.get(), getUserUseCaseProvider.get(), saveRecentSearchesUseCaseProvider.get());
    // The module method is not marked as allowed to return null. A null here is treated as a
    // wiring error and reported at once rather than passed on to users of the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This static entry point only forwards to the constructor. Its argument list must keep the
   * constructor's order, since the nine use case providers share one type.
   */
  public static Factory<CommonPresenter> create(
      SpecialModule module,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AppThemeProvider> getAppThemeProviderProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> backToDevAppListUseCaseProvider,
      Provider<BaseUseCase> checkPushNotificationUseCaseProvider,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider,
      Provider<BaseUseCase> clearCacheUseCaseProvider,
      Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchesUseCaseProvider) {
    return new SpecialModule_ProvideCommonPresenterFactory(module, settingModelDataMapperProvider, userModelDataMapperProvider, currencyFormatterProvider, getAppThemeProviderProvider, getGeneralSettingUseCaseProvider, backToDevAppListUseCaseProvider, checkPushNotificationUseCaseProvider, registerPushNotificationUseCaseProvider, clearCacheUseCaseProvider, checkShowShakeGuideUseCaseProvider, updateShowShakeGuideUseCaseProvider, getUserUseCaseProvider, saveRecentSearchesUseCaseProvider);
  }
}
