/*
 * Supplies the presenter type this factory is declared for by reading five use case providers, all
 * of type Provider<BaseUseCase>. Their values are passed by position to the matching
 * MyAccountModule provides method. The constructor stores the module and providers and does
 * nothing else. Each get() asks every provider again and calls the module method again, keeping no
 * earlier result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideTwitterWebPresenter}.
 */
public final class MyAccountModule_ProvideTwitterWebPresenterFactory implements Factory<TwitterWebPresenter> {
  private final MyAccountModule module;

  /**
   * With five providers of one type, each role comes only from position: access-token request,
   * register, user-info request, get-user-info, auth-URL request. Reordering the constructor or
   * create arguments still compiles but hands the presenter the wrong use cases.
   */
  private final Provider<BaseUseCase> accessTokenRequestUseCaseProvider;

  private final Provider<BaseUseCase> registerUseCaseProvider;

  private final Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider;

  private final Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider;

  private final Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider;

  public MyAccountModule_ProvideTwitterWebPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> accessTokenRequestUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider,
      Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    // The null checks made by assert take effect only when the JVM runs with -ea.
    assert module != null;
    this.module = module;
    assert accessTokenRequestUseCaseProvider != null;
    this.accessTokenRequestUseCaseProvider = accessTokenRequestUseCaseProvider;
    assert registerUseCaseProvider != null;
    this.registerUseCaseProvider = registerUseCaseProvider;
    assert twitterUserInfoRequestUseCaseProvider != null;
    this.twitterUserInfoRequestUseCaseProvider = twitterUserInfoRequestUseCaseProvider;
    assert twitterGetUserInfoUseCaseProvider != null;
    this.twitterGetUserInfoUseCaseProvider = twitterGetUserInfoUseCaseProvider;
    assert twitterAuthUrlRequestUseCaseProvider != null;
    this.twitterAuthUrlRequestUseCaseProvider = twitterAuthUrlRequestUseCaseProvider;
  }

  @Override
  public TwitterWebPresenter get() {
    TwitterWebPresenter provided = module.provideTwitterWebPresenter(accessTokenRequestUseCaseProvider.get(), registerUseCaseProvider.get(), twitterUserInfoRequestUseCaseProvider.get(), twitterGetUserInfoUseCaseProvider.get(), twitterAuthUrlRequestUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor directly, but the new instance is returned typed as the
   * Factory interface.
   */
  public static Factory<TwitterWebPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> accessTokenRequestUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider,
      Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    return new MyAccountModule_ProvideTwitterWebPresenterFactory(module, accessTokenRequestUseCaseProvider, registerUseCaseProvider, twitterUserInfoRequestUseCaseProvider, twitterGetUserInfoUseCaseProvider, twitterAuthUrlRequestUseCaseProvider);
  }
}
