/*
 * Supplies the ForgotPasswordPresenter that MyAccountModule.provideForgotPasswordPresenter builds
 * from two use cases and a ModuleModelDataMapper. On each get() the three stored providers are
 * read in order and their values go to the module. A null presenter is rejected with
 * NullPointerException. create is a static wrapper around the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideForgotPasswordPresenter}.
 */
public final class MyAccountModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final MyAccountModule module;

  /**
   * This and the following field have the same type, so their order in the constructor and in
   * create is the only thing that keeps them distinct.
   */
  private final Provider<BaseUseCase> baseUseCaseProvider;

  private final Provider<BaseUseCase> moduleUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public MyAccountModule_ProvideForgotPasswordPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<BaseUseCase> moduleUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    // With assertions disabled these lines check nothing, and a null provider fails later in
    // get().
    assert module != null;
    this.module = module;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert moduleUseCaseProvider != null;
    this.moduleUseCaseProvider = moduleUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // The first use case argument comes from baseUseCaseProvider and the second from
    // moduleUseCaseProvider; reordering them would still compile.
    ForgotPasswordPresenter provided = module.provideForgotPasswordPresenter(baseUseCaseProvider.get(), moduleUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForgotPasswordPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<BaseUseCase> moduleUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvideForgotPasswordPresenterFactory(module, baseUseCaseProvider, moduleUseCaseProvider, moduleModelDataMapperProvider);
  }
}
