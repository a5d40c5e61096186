/*
 * Produces a DevLoginPresenter by resolving a UserModelDataMapper and four BaseUseCase providers
 * and passing the results to DevBusinessModule.provideDevLoginPresenter. The constructor and the
 * static create method only store the module and the providers. Resolution happens in get(), which
 * repeats it on every call without keeping the result. A null presenter from the module makes
 * get() throw a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevLoginPresenterFactory implements Factory<DevLoginPresenter> {
  private final DevBusinessModule module;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> getAuthenticateCasUserUseCaseProvider;

  private final Provider<BaseUseCase> saveAuthenticatedUserUseCaseProvider;

  /**
   * These two providers, like the two above them, are typed only as BaseUseCase, so what each one
   * supplies depends entirely on the position it is wired into.
   */
  private final Provider<BaseUseCase> loginWithThirdPartyAccountProvider;

  private final Provider<BaseUseCase> getGooglePlusTokenProvider;

  public DevBusinessModule_ProvideDevLoginPresenterFactory(
      DevBusinessModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAuthenticateCasUserUseCaseProvider,
      Provider<BaseUseCase> saveAuthenticatedUserUseCaseProvider,
      Provider<BaseUseCase> loginWithThirdPartyAccountProvider,
      Provider<BaseUseCase> getGooglePlusTokenProvider) {
    // The assert null checks are skipped unless assertions are enabled, which leaves get() as the
    // place where a missing provider would actually fail.
    assert module != null;
    this.module = module;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert getAuthenticateCasUserUseCaseProvider != null;
    this.getAuthenticateCasUserUseCaseProvider = getAuthenticateCasUserUseCaseProvider;
    assert saveAuthenticatedUserUseCaseProvider != null;
    this.saveAuthenticatedUserUseCaseProvider = saveAuthenticatedUserUseCaseProvider;
    assert loginWithThirdPartyAccountProvider != null;
    this.loginWithThirdPartyAccountProvider = loginWithThirdPartyAccountProvider;
    assert getGooglePlusTokenProvider != null;
    this.getGooglePlusTokenProvider = getGooglePlusTokenProvider;
  }

  @Override
  public DevLoginPresenter get() {
     // The mapper is requested first, then the use cases in declaration order, with each resolved
     // value going straight into the matching module parameter.
     DevLoginPresenter provided =
        module.provideDevLoginPresenter(
            userModelDataMapperProvider.get(),
            getAuthenticateCasUserUseCaseProvider.get(),
            saveAuthenticatedUserUseCaseProvider.get(),
            loginWithThirdPartyAccountProvider.get(),
            getGooglePlusTokenProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the factory typed as Factory<DevLoginPresenter> rather than as this concrete class.
   */
  public static Factory<DevLoginPresenter> create(
      DevBusinessModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAuthenticateCasUserUseCaseProvider,
      Provider<BaseUseCase> saveAuthenticatedUserUseCaseProvider,
      Provider<BaseUseCase> loginWithThirdPartyAccountProvider,
      Provider<BaseUseCase> getGooglePlusTokenProvider) {
    return new DevBusinessModule_ProvideDevLoginPresenterFactory(module, userModelDataMapperProvider, getAuthenticateCasUserUseCaseProvider, saveAuthenticatedUserUseCaseProvider, loginWithThirdPartyAccountProvider, getGooglePlusTokenProvider);
  }
}
