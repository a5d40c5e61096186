/*
 * Creates a MyOrderDetailsPresenter by reading the order use case provider and then the user
 * mapper provider. It passes both to MyAccountModule.provideMyOrderDetailsPresenter. The
 * constructor only stores references, and each get() repeats the call without caching.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideMyOrderDetailsPresenter}.
 */
public final class MyAccountModule_ProvideMyOrderDetailsPresenterFactory implements Factory<MyOrderDetailsPresenter> {
  private final MyAccountModule module;

  private final Provider<BaseUseCase> orderUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideMyOrderDetailsPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> orderUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // These asserts check only when assertions are enabled (-ea). Otherwise a null argument
    // surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert orderUseCaseProvider != null;
    this.orderUseCaseProvider = orderUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * The module method takes the use case first and the mapper second, which matches the read order
   * here. If the module returns null, get() throws rather than hand a null presenter to the
   * caller.
   */
  @Override
  public MyOrderDetailsPresenter get() {
    MyOrderDetailsPresenter provided = module.provideMyOrderDetailsPresenter(orderUseCaseProvider.get(), userModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyOrderDetailsPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> orderUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideMyOrderDetailsPresenterFactory(module, orderUseCaseProvider, userModelDataMapperProvider);
  }
}
