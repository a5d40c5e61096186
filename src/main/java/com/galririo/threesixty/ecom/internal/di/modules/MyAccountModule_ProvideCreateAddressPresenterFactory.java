/*
 * Supplies CreateAddressPresenter instances to Dagger by reading seven dependencies from their
 * providers and passing them, in the module method's order, to MyAccountModule's create-address
 * method. The constructor and the static create method hold the module and providers; get does the
 * work on each request. No presenter is kept here, and the module method carries no scope
 * annotation, so nothing in the module asks for this factory to be wrapped in a cache. Every get
 * call therefore builds a new presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountModule_ProvideCreateAddressPresenterFactory implements Factory<CreateAddressPresenter> {
  private final MyAccountModule module;
  /**
   * Five providers share the BaseUseCase type, so the field order and the argument order in get
   * are all that keep them apart. Swapping two still compiles but hands the module the wrong use
   * case.
   */
  private final Provider<BaseUseCase> createAddressUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getRegionListUseCaseProvider;

  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  public MyAccountModule_ProvideCreateAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    // The asserts run only when the JVM has assertions enabled; with them off, a null provider is
    // stored and fails in get with a NullPointerException.
    assert module != null;
    this.module = module;
    assert createAddressUseCaseProvider != null;
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    assert getGeneralSettingsUseCaseProvider != null;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    assert getRegionListUseCaseProvider != null;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    assert getUserProfileUseCaseProvider != null;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override
  public CreateAddressPresenter get() {
    // Read order is create-address, general settings, region list, user profile and user, then the
    // user mapper and the app mapper. This matches the parameters of
    // provideCreateAddressPresenter.
    CreateAddressPresenter provided = module.provideCreateAddressPresenter(createAddressUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), userModelDataMapperProvider.get(), appModelDataMapperProvider.get());
    // A null from the module method becomes an immediate NullPointerException, so callers of get
    // never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static create method just calls the constructor with the same arguments in the same order.
   */
  public static Factory<CreateAddressPresenter> create(MyAccountModule module, Provider<BaseUseCase> createAddressUseCaseProvider, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<BaseUseCase> getUserProfileUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideCreateAddressPresenterFactory(module, createAddressUseCaseProvider, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, getUserProfileUseCaseProvider, getUserUseCaseProvider, userModelDataMapperProvider, appModelDataMapperProvider);
  }
}
