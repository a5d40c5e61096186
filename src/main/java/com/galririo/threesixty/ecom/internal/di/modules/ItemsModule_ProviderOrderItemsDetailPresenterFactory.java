/*
 * Produces an OrderItemsDetailPresenter by taking the format-price use case from its provider and
 * passing it to ItemsModule.providerOrderItemsDetailPresenter. Nothing is cached, so each get()
 * call goes back through the module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsModule_ProviderOrderItemsDetailPresenterFactory
    implements Factory<OrderItemsDetailPresenter> {
  private final ItemsModule module;

  private final Provider<BaseUseCase> formatPriceUseCaseProvider;

  public ItemsModule_ProviderOrderItemsDetailPresenterFactory(
      ItemsModule module, Provider<BaseUseCase> formatPriceUseCaseProvider) {
    // These asserts guard construction only when the JVM enables assertions.
    assert module != null;
    this.module = module;
    assert formatPriceUseCaseProvider != null;
    this.formatPriceUseCaseProvider = formatPriceUseCaseProvider;
  }

  @Override
  public OrderItemsDetailPresenter get() {
    // The use case provider is read at call time, so the presenter receives whatever that provider
    // returns at that moment.
    OrderItemsDetailPresenter provided =
        module.providerOrderItemsDetailPresenter(formatPriceUseCaseProvider.get());
    // A null from the module method is turned into an immediate NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderItemsDetailPresenter> create(
      ItemsModule module, Provider<BaseUseCase> formatPriceUseCaseProvider) {
    return new ItemsModule_ProviderOrderItemsDetailPresenterFactory(
        module, formatPriceUseCaseProvider);
  }
}
