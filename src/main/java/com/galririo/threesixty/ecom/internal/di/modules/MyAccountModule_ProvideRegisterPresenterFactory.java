/*
 * Assembles a RegisterPresenter from three use cases and two mappers. get() reads each of the five
 * providers once, in the order provideRegisterPresenter expects, and returns the result after a
 * null check. The constructor and the static create method only capture the module and providers.
 * Nothing is cached, so each get() returns whatever the module method builds on that call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideRegisterPresenter}.
 */
public final class MyAccountModule_ProvideRegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MyAccountModule module;

  /**
   * The three use case providers all have type Provider<BaseUseCase>, so the argument position in
   * the constructor is what binds each one to its role. Swapping two of them compiles but gives
   * the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> magentoUserUseCaseProvider;

  private final Provider<BaseUseCase> registerUseCaseProvider;

  private final Provider<BaseUseCase> authUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * This supplies a ModuleModelDataMapper, a different type from the user mapper, and it is the
   * fifth and last argument passed to the module.
   */
  private final Provider<ModuleModelDataMapper> authModuleDataMapperProvider;

  public MyAccountModule_ProvideRegisterPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> magentoUserUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> authUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> authModuleDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert magentoUserUseCaseProvider != null;
    this.magentoUserUseCaseProvider = magentoUserUseCaseProvider;
    assert registerUseCaseProvider != null;
    this.registerUseCaseProvider = registerUseCaseProvider;
    assert authUseCaseProvider != null;
    this.authUseCaseProvider = authUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert authModuleDataMapperProvider != null;
    this.authModuleDataMapperProvider = authModuleDataMapperProvider;
  }

  /**
   * A null from the module is rejected with a NullPointerException, so callers of get() never
   * receive null.
   */
  @Override
  public RegisterPresenter get() {
    RegisterPresenter provided = module.provideRegisterPresenter(magentoUserUseCaseProvider.get(), registerUseCaseProvider.get(), authUseCaseProvider.get(), userModelDataMapperProvider.get(), authModuleDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisterPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> magentoUserUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> authUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> authModuleDataMapperProvider) {
    return new MyAccountModule_ProvideRegisterPresenterFactory(module, magentoUserUseCaseProvider, registerUseCaseProvider, authUseCaseProvider, userModelDataMapperProvider, authModuleDataMapperProvider);
  }
}
