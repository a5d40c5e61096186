/*
 * Supplies ChangePasswordPresenter instances to Dagger by reading a user use case, a
 * change-password use case and a user mapper from their providers and passing them to
 * MyAccountModule's presenter method. The factory keeps no instance of its own, so every get call
 * builds a new presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountModule_ProvideChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final MyAccountModule module;
  /**
   * Both use case providers have type BaseUseCase, so only their order separates them.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> changePasswordUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideChangePasswordPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> changePasswordUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // The asserts are checked only with JVM assertions enabled; otherwise a null provider is
    // stored and fails in get.
    assert module != null;
    this.module = module;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert changePasswordUseCaseProvider != null;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Arguments follow the module method's order: user use case, change-password use case, then
    // the mapper.
    ChangePasswordPresenter provided = module.provideChangePasswordPresenter(getUserUseCaseProvider.get(), changePasswordUseCaseProvider.get(), userModelDataMapperProvider.get());
    // A null result is rejected here so it fails at injection rather than later inside the
    // presenter's user.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChangePasswordPresenter> create(MyAccountModule module, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> changePasswordUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideChangePasswordPresenterFactory(module, getUserUseCaseProvider, changePasswordUseCaseProvider, userModelDataMapperProvider);
  }
}
