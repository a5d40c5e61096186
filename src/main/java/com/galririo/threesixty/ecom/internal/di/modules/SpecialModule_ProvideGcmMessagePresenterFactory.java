/*
 * Builds a GcmMessagePresenter by calling SpecialModule.provideGcmMessagePresenter with a message
 * model mapper and two use cases. One use case is named for saving messages and the other for
 * getting the app. The constructor or create stores the module and three providers. Each get()
 * draws one value from every provider, calls the module once and refuses a null result with a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SpecialModule#provideGcmMessagePresenter}.
 */
public final class SpecialModule_ProvideGcmMessagePresenterFactory implements Factory<GcmMessagePresenter> {
  private final SpecialModule module;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  /**
   * This field and the next have the same type. Only their position in the constructor and in the
   * module call keeps the save-message use case from being swapped with the get-app one.
   */
  private final Provider<BaseUseCase> saveMessageUseCaseProvider;

  private final Provider<BaseUseCase> getAppUseCaseProvider;

  public SpecialModule_ProvideGcmMessagePresenterFactory(
      SpecialModule module,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> saveMessageUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider) {
    // These null checks are active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    assert saveMessageUseCaseProvider != null;
    this.saveMessageUseCaseProvider = saveMessageUseCaseProvider;
    assert getAppUseCaseProvider != null;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
  }

  @Override
  public GcmMessagePresenter get() {
    // Nothing is cached, so each call builds a fresh presenter request from new provider values.
    GcmMessagePresenter provided = module.provideGcmMessagePresenter(messageModelDataMapperProvider.get(), saveMessageUseCaseProvider.get(), getAppUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GcmMessagePresenter> create(
      SpecialModule module,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> saveMessageUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider) {
    return new SpecialModule_ProvideGcmMessagePresenterFactory(module, messageModelDataMapperProvider, saveMessageUseCaseProvider, getAppUseCaseProvider);
  }
}
