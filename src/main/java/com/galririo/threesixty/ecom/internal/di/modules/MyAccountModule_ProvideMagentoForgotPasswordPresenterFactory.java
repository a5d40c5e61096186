/*
 * Supplies the MagentoForgotPasswordPresenter that
 * MyAccountModule.provideMagentoForgotPasswordPresenter builds from one use case and a
 * UserModelDataMapper. get() reads both providers in that order on each call, hands the values to
 * the module and throws NullPointerException on a null presenter. create forwards to the
 * constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideMagentoForgotPasswordPresenter}.
 */
public final class MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory implements Factory<MagentoForgotPasswordPresenter> {
  private final MyAccountModule module;

  private final Provider<BaseUseCase> useCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> useCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // Enforced only with assertions enabled; a null argument is otherwise stored and breaks later
    // in get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public MagentoForgotPasswordPresenter get() {
    // If the use case provider throws, the mapper provider and the module method are not reached
    // for that call.
    MagentoForgotPasswordPresenter provided = module.provideMagentoForgotPasswordPresenter(useCaseProvider.get(), userModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MagentoForgotPasswordPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> useCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // The use case provider comes before the mapper provider, matching the constructor.
    return new MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory(module, useCaseProvider, userModelDataMapperProvider);
  }
}
