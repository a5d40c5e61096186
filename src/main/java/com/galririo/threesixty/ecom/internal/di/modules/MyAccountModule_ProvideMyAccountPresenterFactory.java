/*
 * Builds a MyAccountPresenter on demand by taking one value from each of six providers and passing
 * them, by position, to MyAccountModule.provideMyAccountPresenter. The constructor and the static
 * create method only store the module and the providers, and all the work happens in get(). The
 * factory caches nothing, so every get() call reaches the module method again and asks each
 * provider afresh.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideMyAccountPresenter}.
 */
public final class MyAccountModule_ProvideMyAccountPresenterFactory implements Factory<MyAccountPresenter> {
  private final MyAccountModule module;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Five of the six providers have the same type, Provider<BaseUseCase>, so the compiler cannot
   * tell them apart. Only their position in the constructor and in get() decides which use case
   * the presenter receives. Swapping two of them still compiles but wires the wrong use case.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> logoutUseCaseProvider;

  private final Provider<BaseUseCase> reloadUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;

  public MyAccountModule_ProvideMyAccountPresenterFactory(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> logoutUseCaseProvider,
      Provider<BaseUseCase> reloadUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider) {
    // Java assert statements run only when the JVM has assertions enabled. Without them, a null
    // provider is stored and fails with a NullPointerException the first time get() dereferences
    // it.
    assert module != null;
    this.module = module;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    assert reloadUseCaseProvider != null;
    this.reloadUseCaseProvider = reloadUseCaseProvider;
    assert saveCartIdUseCaseProvider != null;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    assert saveRecentSearchUseCaseProvider != null;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
  }

  /**
   * Providers are read left to right in the module method's parameter order: mapper, get-user,
   * logout, reload, save-cart-id, save-recent-search. A null presenter from the module becomes a
   * NullPointerException here, so null never reaches the caller.
   */
  @Override
  public MyAccountPresenter get() {
    MyAccountPresenter provided = module.provideMyAccountPresenter(userModelDataMapperProvider.get(), getUserUseCaseProvider.get(), logoutUseCaseProvider.get(), reloadUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same object as the public constructor and takes its arguments in exactly the same
   * order, which matters because five parameters share one type.
   */
  public static Factory<MyAccountPresenter> create(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> logoutUseCaseProvider,
      Provider<BaseUseCase> reloadUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchUseCaseProvider) {
    return new MyAccountModule_ProvideMyAccountPresenterFactory(module, userModelDataMapperProvider, getUserUseCaseProvider, logoutUseCaseProvider, reloadUseCaseProvider, saveCartIdUseCaseProvider, saveRecentSearchUseCaseProvider);
  }
}
