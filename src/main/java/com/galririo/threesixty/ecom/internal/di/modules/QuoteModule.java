/*
 * Supplies two quote-related use cases. Each is bound as BaseUseCase, marked @PerActivity, and
 * told apart by a @Named qualifier. Each method only wires repositories and the two threading
 * objects into a use case constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.setting.IsQuoteOptionModeOnUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.quote.GetQuoteOrderUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class QuoteModule {

  /**
   * A caller must request the name getQuoteOrderList; an unqualified BaseUseCase does not match
   * this binding.
   */
  @PerActivity
  @Provides
  @Named("getQuoteOrderList")
  BaseUseCase provideGetQuoteOrderList(
      UserRepository userRepository,
      AppRepository appRepository,
      DeviceRepository deviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {

    return new GetQuoteOrderUseCase(
        userRepository, appRepository, deviceRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Unlike the quote-order binding above, this one needs only the app repository and the two
   * threading objects.
   */
  @Provides
  @PerActivity
  @Named("isQuoteOptionModeOn")
  BaseUseCase provideIsQuoteOptionModeOn(AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new IsQuoteOptionModeOnUseCase(appRepository, threadExecutor, postExecutionThread);
  }
}
