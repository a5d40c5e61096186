/*
 * Builds a TwitterWebPresenter by calling TwitterModule.provideTwitterWebPresenter with one object
 * from each of five BaseUseCase providers. The constructor, or create, stores the module and the
 * providers. Each get call fetches from every provider again and calls the module again, and a
 * null result becomes a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterModule_ProvideTwitterWebPresenterFactory implements Factory<TwitterWebPresenter> {
  private final TwitterModule module;

  /**
   * The five providers all have the same type, so the only thing that links each one to its module
   * parameter is its position in the constructor, create and get. A reordering would compile but
   * would wire the wrong use case.
   */
  private final Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider;

  private final Provider<BaseUseCase> registerUseCaseProvider;

  private final Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider;

  private final Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider;

  private final Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider;

  public TwitterModule_ProvideTwitterWebPresenterFactory(
      TwitterModule module,
      Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider,
      Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    // Checked only when JVM assertions are enabled. Otherwise a null argument is stored and shows
    // up later as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert twitterAccessTokenRequestUseCaseProvider != null;
    this.twitterAccessTokenRequestUseCaseProvider = twitterAccessTokenRequestUseCaseProvider;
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
    // The providers are read left to right, once per get call, in the order of
    // provideTwitterWebPresenter's parameters.
    TwitterWebPresenter provided =
        module.provideTwitterWebPresenter(
            twitterAccessTokenRequestUseCaseProvider.get(),
            registerUseCaseProvider.get(),
            twitterUserInfoRequestUseCaseProvider.get(),
            twitterGetUserInfoUseCaseProvider.get(),
            twitterAuthUrlRequestUseCaseProvider.get());
    // A null from the module method, which is not marked @Nullable, fails at once here instead of
    // reaching the presenter's users.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and returns the result
   * through the Factory interface type.
   */
  public static Factory<TwitterWebPresenter> create(
      TwitterModule module,
      Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider,
      Provider<BaseUseCase> registerUseCaseProvider,
      Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider,
      Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    return new TwitterModule_ProvideTwitterWebPresenterFactory(
        module,
        twitterAccessTokenRequestUseCaseProvider,
        registerUseCaseProvider,
        twitterUserInfoRequestUseCaseProvider,
        twitterGetUserInfoUseCaseProvider,
        twitterAuthUrlRequestUseCaseProvider);
  }
}
