/*
 * Builds the EditAddressPresenter from MyAccountModule.provideEditAddressPresenter, giving it two
 * use cases and a UserModelDataMapper. Both use case providers share the type
 * Provider<BaseUseCase>, so only their position tells them apart. Each get() draws from all three
 * providers in order, calls the module and refuses a null presenter. create passes its arguments
 * straight to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideEditAddressPresenter}.
 */
public final class MyAccountModule_ProvideEditAddressPresenterFactory implements Factory<EditAddressPresenter> {
  private final MyAccountModule module;

  /**
   * Same type as the next field, so the compiler cannot catch the two being swapped; argument
   * position is what keeps them apart.
   */
  private final Provider<BaseUseCase> createAddressUseCaseProvider;

  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideEditAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // Only enforced with assertions on; otherwise a null is stored and fails inside get().
    assert module != null;
    this.module = module;
    assert createAddressUseCaseProvider != null;
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    assert deleteAddressUseCaseProvider != null;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public EditAddressPresenter get() {
    // Every get() makes the module build a presenter from freshly fetched dependencies; no
    // presenter is kept here.
    EditAddressPresenter provided = module.provideEditAddressPresenter(createAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EditAddressPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // The first BaseUseCase provider is stored as createAddressUseCaseProvider and the second as
    // deleteAddressUseCaseProvider, so callers must keep that order.
    return new MyAccountModule_ProvideEditAddressPresenterFactory(module, createAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }
}
