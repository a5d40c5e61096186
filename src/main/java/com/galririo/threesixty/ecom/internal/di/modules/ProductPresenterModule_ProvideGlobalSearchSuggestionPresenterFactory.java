/*
 * Builds the GlobalSearchSuggestionPresenter by passing two mappers and six use cases to
 * ProductPresenterModule.provideGlobalSearchSuggestionPresenter. The eight providers are fixed at
 * construction, either directly or through create. get() resolves every one of them in declaration
 * order before the single module call. The result is checked for null before being handed out, and
 * nothing is cached, so each get() repeats the whole lookup.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProductPresenterModule#provideGlobalSearchSuggestionPresenter}.
 */
public final class ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory implements Factory<GlobalSearchSuggestionPresenter> {
  private final ProductPresenterModule module;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * The six use-case providers from here on share the type Provider<BaseUseCase>. Only their
   * position in the constructor and in create ties each one to the matching module parameter, so
   * swapping two of them still compiles but feeds the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getSearchSuggestionUseCaseProvider;

  private final Provider<BaseUseCase> searchCategoriesUseCaseProvider;

  private final Provider<BaseUseCase> getRecentSearchUseCaseProvider;

  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  public ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getSearchSuggestionUseCaseProvider,
      Provider<BaseUseCase> searchCategoriesUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider) {
    // Assertions are off unless the JVM enables them. In normal runs a null module or provider is
    // accepted here and surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert getSearchSuggestionUseCaseProvider != null;
    this.getSearchSuggestionUseCaseProvider = getSearchSuggestionUseCaseProvider;
    assert searchCategoriesUseCaseProvider != null;
    this.searchCategoriesUseCaseProvider = searchCategoriesUseCaseProvider;
    assert getRecentSearchUseCaseProvider != null;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    assert saveRecentSearchUseCaseProvider != null;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public GlobalSearchSuggestionPresenter get() {
    // Eight provider calls happen here, left to right: the module mapper and the product mapper,
    // then the module setting, search suggestion, search categories, recent search, save recent
    // search and user use cases. An exception from any one stops the rest and skips the module
    // method.
    GlobalSearchSuggestionPresenter provided = module.provideGlobalSearchSuggestionPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), getSearchSuggestionUseCaseProvider.get(), searchCategoriesUseCaseProvider.get(), getRecentSearchUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), getUserUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same nine arguments in the same order as the constructor, so the positional rule for
   * the six BaseUseCase providers applies here too.
   */
  public static Factory<GlobalSearchSuggestionPresenter> create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getSearchSuggestionUseCaseProvider,
      Provider<BaseUseCase> searchCategoriesUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider) {
    return new ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, getSearchSuggestionUseCaseProvider, searchCategoriesUseCaseProvider, getRecentSearchUseCaseProvider, saveRecentSearchUseCaseProvider, getUserUseCaseProvider);
  }
}
