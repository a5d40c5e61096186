/*
 * Builds the LoginPresenter from MyAccountModule.provideLoginUserPresenter, which takes a
 * UserModelDataMapper followed by seven BaseUseCase values. The constructor stores the module and
 * eight providers. Each get() reads all eight providers in order, passes them to the module and
 * rejects a null presenter. create forwards to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideLoginUserPresenter}.
 */
public final class MyAccountModule_ProvideLoginUserPresenterFactory implements Factory<LoginPresenter> {
  private final MyAccountModule module;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * This and the six fields after it share the type Provider<BaseUseCase>, so the compiler gives
   * no help if two of them trade places. The order in the constructor, create and get() is what
   * keeps each use case in its slot.
   */
  private final Provider<BaseUseCase> settingUseCaseProvider;

  private final Provider<BaseUseCase> loginUseCaseProvider;

  private final Provider<BaseUseCase> registerUseCaseProvider;

  private final Provider<BaseUseCase> twitterUrlRequestUseCaseProvider;

  private final Provider<BaseUseCase> payPalAuthUseCaseProvider;

  private final Provider<BaseUseCase> socialNetworkUserRegisterUseCaseProvider;

  private final Provider<BaseUseCase> loadAddressUseCaseProvider;

  public MyAccountModule_ProvideLoginUserPresenterFactory(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> settingUseCaseProvider,
      Provider<BaseUseCase> loginUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> twitterUrlRequestUseCaseProvider,
      Provider<BaseUseCase> payPalAuthUseCaseProvider,
      Provider<BaseUseCase> socialNetworkUserRegisterUseCaseProvider,
      Provider<BaseUseCase> loadAddressUseCaseProvider) {
    // These asserts take effect only when assertions are enabled; otherwise any of the nine
    // arguments can be null and the failure appears only in get().
    assert module != null;
    this.module = module;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert settingUseCaseProvider != null;
    this.settingUseCaseProvider = settingUseCaseProvider;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert registerUseCaseProvider != null;
    this.registerUseCaseProvider = registerUseCaseProvider;
    assert twitterUrlRequestUseCaseProvider != null;
    this.twitterUrlRequestUseCaseProvider = twitterUrlRequestUseCaseProvider;
    assert payPalAuthUseCaseProvider != null;
    this.payPalAuthUseCaseProvider = payPalAuthUseCaseProvider;
    assert socialNetworkUserRegisterUseCaseProvider != null;
    this.socialNetworkUserRegisterUseCaseProvider = socialNetworkUserRegisterUseCaseProvider;
    assert loadAddressUseCaseProvider != null;
    this.loadAddressUseCaseProvider = loadAddressUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // All eight providers are asked on every call, left to right, so building one presenter
    // triggers eight provider lookups. A provider that throws stops the later ones and the module
    // call.
    LoginPresenter provided = module.provideLoginUserPresenter(userModelDataMapperProvider.get(), settingUseCaseProvider.get(), loginUseCaseProvider.get(), registerUseCaseProvider.get(), twitterUrlRequestUseCaseProvider.get(), payPalAuthUseCaseProvider.get(), socialNetworkUserRegisterUseCaseProvider.get(), loadAddressUseCaseProvider.get());
    // Null is refused so a missing presenter is reported here rather than where it is used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginPresenter> create(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> settingUseCaseProvider,
      Provider<BaseUseCase> loginUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> twitterUrlRequestUseCaseProvider,
      Provider<BaseUseCase> payPalAuthUseCaseProvider,
      Provider<BaseUseCase> socialNetworkUserRegisterUseCaseProvider,
      Provider<BaseUseCase> loadAddressUseCaseProvider) {
    // Expects the mapper provider first, then the use case providers in the order settingUseCase,
    // loginUseCase, registerUseCase, twitterUrlRequestUseCase, payPalAuthUseCase,
    // socialNetworkUserRegisterUseCase, loadAddressUseCase.
    return new MyAccountModule_ProvideLoginUserPresenterFactory(module, userModelDataMapperProvider, settingUseCaseProvider, loginUseCaseProvider, registerUseCaseProvider, twitterUrlRequestUseCaseProvider, payPalAuthUseCaseProvider, socialNetworkUserRegisterUseCaseProvider, loadAddressUseCaseProvider);
  }
}
