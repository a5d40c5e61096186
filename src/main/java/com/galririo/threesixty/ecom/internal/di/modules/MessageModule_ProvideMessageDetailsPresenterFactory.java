/*
 * Assembles a MessageDetailsPresenter from three mapper providers and seven BaseUseCase providers
 * by forwarding their values to MessageModule.provideMessageDetailsPresenter. The seven use case
 * providers share one type, so only their positions tie each one to the right module parameter.
 * Every get() pulls all ten dependencies again. The module then builds a new
 * MessageDetailsPresenterImp from them, so each call yields a separate presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageDetailsPresenterFactory implements Factory<MessageDetailsPresenter> {
  private final MessageModule module;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private final Provider<BaseUseCase> getProductDetailV2UseCaseProvider;
  private final Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider;
  private final Provider<BaseUseCase> checkMessageValidUseCaseProvider;
  private final Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;
  private final Provider<BaseUseCase> checkCatInModuleUseCaseProvider;
  private final Provider<BaseUseCase> getMessageByIdUseCaseProvider;
  /**
   * The ten providers arrive in the module method's parameter order: three mappers, then the use
   * cases getModuleById, getProductDetailV2, searchById, checkMessageValid,
   * searchByModuleIdAndProductId, checkCatInModule and getMessageById. Swapping two use case
   * providers compiles but routes each to the wrong parameter.
   */
  public MessageModule_ProvideMessageDetailsPresenterFactory(MessageModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<MessageModelDataMapper> messageModelDataMapperProvider, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> getProductDetailV2UseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider, Provider<BaseUseCase> checkMessageValidUseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, Provider<BaseUseCase> checkCatInModuleUseCaseProvider, Provider<BaseUseCase> getMessageByIdUseCaseProvider) {  
    // Each assert below is skipped unless the JVM runs with assertions enabled. Without -ea, a
    // null provider is stored unchecked and fails only when get() calls it.
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    assert getProductDetailV2UseCaseProvider != null;
    this.getProductDetailV2UseCaseProvider = getProductDetailV2UseCaseProvider;
    assert searchGalriRioProductByIdUseCaseProvider != null;
    this.searchGalriRioProductByIdUseCaseProvider = searchGalriRioProductByIdUseCaseProvider;
    assert checkMessageValidUseCaseProvider != null;
    this.checkMessageValidUseCaseProvider = checkMessageValidUseCaseProvider;
    assert searchGalriRioProductByModuleIdAndProductIdUseCaseProvider != null;
    this.searchGalriRioProductByModuleIdAndProductIdUseCaseProvider = searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;
    assert checkCatInModuleUseCaseProvider != null;
    this.checkCatInModuleUseCaseProvider = checkCatInModuleUseCaseProvider;
    assert getMessageByIdUseCaseProvider != null;
    this.getMessageByIdUseCaseProvider = getMessageByIdUseCaseProvider;
  }
  public MessageDetailsPresenter get() {  
    // All ten provider calls run left to right before the module method. If any provider throws,
    // no presenter is built and the exception reaches the caller of get().
    MessageDetailsPresenter provided = module.provideMessageDetailsPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), messageModelDataMapperProvider.get(), getModuleByIdUseCaseProvider.get(), getProductDetailV2UseCaseProvider.get(), searchGalriRioProductByIdUseCaseProvider.get(), checkMessageValidUseCaseProvider.get(), searchGalriRioProductByModuleIdAndProductIdUseCaseProvider.get(), checkCatInModuleUseCaseProvider.get(), getMessageByIdUseCaseProvider.get());
    // MessageModule's method returns a new presenter, so this null guard triggers only if that
    // method is overridden to return null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  /**
   * Static factory with the same parameter order as the constructor. Callers must keep the seven
   * use case providers in that order.
   */
  public static Factory<MessageDetailsPresenter> create(MessageModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<MessageModelDataMapper> messageModelDataMapperProvider, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> getProductDetailV2UseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider, Provider<BaseUseCase> checkMessageValidUseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, Provider<BaseUseCase> checkCatInModuleUseCaseProvider, Provider<BaseUseCase> getMessageByIdUseCaseProvider) {  
    return new MessageModule_ProvideMessageDetailsPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, messageModelDataMapperProvider, getModuleByIdUseCaseProvider, getProductDetailV2UseCaseProvider, searchGalriRioProductByIdUseCaseProvider, checkMessageValidUseCaseProvider, searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, checkCatInModuleUseCaseProvider, getMessageByIdUseCaseProvider);
  }
}
