/*
 * Binds a price-formatting use case under the name "formatPriceUseCase". It then builds the
 * OrderItemsDetailPresenter implementation on top of that use case, so the presenter depends on
 * that single named binding.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.FormatPriceUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.OrderItemsDetailPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ItemsModule {

  @PerActivity
  @Named("formatPriceUseCase")
  @Provides
  BaseUseCase provideFormatPriceUseCase(
      AppRepository appRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FormatPriceUseCase(appRepository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides
  OrderItemsDetailPresenter providerOrderItemsDetailPresenter(
      @Named("formatPriceUseCase") BaseUseCase formatPriceUseCase) {
    return new OrderItemsDetailPresenterImp(formatPriceUseCase);
  }
}
