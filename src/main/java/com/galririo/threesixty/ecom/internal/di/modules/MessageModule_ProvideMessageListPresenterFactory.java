/*
 * Supplies MessageListPresenter instances to Dagger by taking one value from each of four
 * providers and passing them to MessageModule's presenter method. The static create method and the
 * constructor both build the factory from the module instance plus the providers; get then runs
 * each time a presenter is requested. Nothing is cached here, so every get call runs the module
 * method again and asks each provider for a fresh value.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final MessageModule module;
  /**
   * The three BaseUseCase providers share one type, so only their position keeps them apart;
   * swapping two would still compile but hand the module the wrong use case.
   */
  private final Provider<BaseUseCase> getAllMessageUseCaseProvider;

  private final Provider<BaseUseCase> deleteMessageUseCaseProvider;

  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;

  private final Provider<MessageModelDataMapper> mapperProvider;

  public MessageModule_ProvideMessageListPresenterFactory(
      MessageModule module,
      Provider<BaseUseCase> getAllMessageUseCaseProvider,
      Provider<BaseUseCase> deleteMessageUseCaseProvider,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider,
      Provider<MessageModelDataMapper> mapperProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null provider
    // is stored and fails later in get with a NullPointerException.
    assert module != null;
    this.module = module;
    assert getAllMessageUseCaseProvider != null;
    this.getAllMessageUseCaseProvider = getAllMessageUseCaseProvider;
    assert deleteMessageUseCaseProvider != null;
    this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
    assert markMessageAsReadUseCaseProvider != null;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Providers are read in the order of the module method's parameters: fetch-all, delete,
    // mark-as-read, then the mapper.
    MessageListPresenter provided = module.provideMessageListPresenter(getAllMessageUseCaseProvider.get(), deleteMessageUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get(), mapperProvider.get());
    // A null result from the module method is turned into an immediate NullPointerException here,
    // so the fault surfaces at injection rather than later inside the presenter's user.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageListPresenter> create(MessageModule module, Provider<BaseUseCase> getAllMessageUseCaseProvider, Provider<BaseUseCase> deleteMessageUseCaseProvider, Provider<BaseUseCase> markMessageAsReadUseCaseProvider, Provider<MessageModelDataMapper> mapperProvider) {
    return new MessageModule_ProvideMessageListPresenterFactory(module, getAllMessageUseCaseProvider, deleteMessageUseCaseProvider, markMessageAsReadUseCaseProvider, mapperProvider);
  }
}
