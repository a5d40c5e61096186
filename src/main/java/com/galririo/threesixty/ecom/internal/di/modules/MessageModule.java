/*
 * Binds the message feature's use cases and presenters for dependency injection. Every use case is
 * exposed as a plain BaseUseCase, so each provider method carries a @Named string, and consumers
 * must repeat that string exactly to receive that use case. The two presenter methods at the end
 * take those named use cases together with the mapper bindings. Every method shown constructs a
 * new object per call, combining the ThreadExecutor, the PostExecutionThread and one or two
 * repository bindings into a use case or presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.message.CheckCatInModuleUseCase;
import com.galririo.threesixty.domain.interactor.message.CheckMessageValidUseCase;
import com.galririo.threesixty.domain.interactor.message.DeleteMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetAllMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetCountUnReadMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetMessageByIdUseCase;
import com.galririo.threesixty.domain.interactor.message.GetModuleByIdUseCase;
import com.galririo.threesixty.domain.interactor.message.MarkMessageAsReadUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessageDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessageListPresenterImp;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Including ProductModule and PhotoCatalogModule lets the details presenter below receive use
 * cases this class does not define, such as getProductDetailsV2UseCase and the two
 * searchGalriRioProduct… bindings. If either include is removed, the graph no longer resolves.
 */
@Module(
  includes = {
    ProductModule.class,
    PhotoCatalogModule.class
  }
)
public class MessageModule {

  // Without this @Named qualifier, the methods here would all bind the same BaseUseCase type, and
  // Dagger would report duplicate bindings. The string must also match the @Named on the consumer,
  // which is provideMessageListPresenter.
  @Provides
  @Named("deleteMessageUseCase")
  public BaseUseCase provideDeleteMessageUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 MessageRepository messageRepository) {
    return new DeleteMessageUseCase(threadExecutor, postExecutionThread, messageRepository);
  }

  // Consumed by provideMessageListPresenter under this same name. Renaming only one side leaves
  // that parameter without a binding.
  @Provides
  @Named("markMessageAsReadUseCase")
  public BaseUseCase provideMarkMessageAsReadUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     MessageRepository messageRepository) {
    return new MarkMessageAsReadUseCase(threadExecutor, postExecutionThread, messageRepository);
  }

  // Unlike delete and mark-as-read, this use case also takes the AppRepository. The arguments go
  // in the order the GetAllMessageUseCase constructor receives them: executor, post-execution
  // thread, app repository, then message repository.
  @Provides
  @Named("getAllMessageUseCase")
  public BaseUseCase provideGetAllMessageUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 MessageRepository messageRepository) {
    return new GetAllMessageUseCase(threadExecutor, postExecutionThread, appRepository, messageRepository);
  }

  // The method name drops the "Get" of the binding name getCountUnReadMessageUseCase. Consumers
  // resolve this use case by the @Named string, never by the method name.
  @Provides
  @Named("getCountUnReadMessageUseCase")
  public BaseUseCase provideCountUnReadMessageUseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      MessageRepository messageRepository) {
    return new GetCountUnReadMessageUseCase(threadExecutor, postExecutionThread, messageRepository);
  }

  // Bound as getModuleByIdInMessageUseCase, which is the exact name the details presenter asks
  // for. The method name plays no part in resolution.
  @Provides
  @Named("getModuleByIdInMessageUseCase")
  public BaseUseCase provideGetModuleByIdUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 ModuleRepository moduleRepository) {
    // GetModuleByIdUseCase takes the repository first and the two executors after it, the reverse
    // of every other use case constructor called here.
    return new GetModuleByIdUseCase(moduleRepository, threadExecutor, postExecutionThread);
  }

  // Reaches the details presenter as checkCatInModuleUseCase. It reads from ModuleRepository, not
  // MessageRepository.
  @Provides
  @Named("checkCatInModuleUseCase")
  public BaseUseCase provideCheckCatInModuleUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    ModuleRepository moduleRepository) {
    return new CheckCatInModuleUseCase(threadExecutor, postExecutionThread, moduleRepository);
  }

  // Depends on AppRepository alone. The details presenter receives it under
  // checkMessageValidUseCase.
  @Provides
  @Named("checkMessageValidUseCase")
  public BaseUseCase provideCheckMessageValidUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     AppRepository appRepository) {
    return new CheckMessageValidUseCase(threadExecutor, postExecutionThread, appRepository);
  }

  // Takes the same four dependencies, in the same order, as the all-messages use case. It is bound
  // under getMessageByIdUseCase for the details presenter.
  @Provides
  @Named("getMessageByIdUseCase")
  public BaseUseCase provideGetMessageByIdUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  MessageRepository messageRepository) {
    return new GetMessageByIdUseCase(threadExecutor, postExecutionThread, appRepository, messageRepository);
  }

  /* presenter */
  @Provides
  public MessageListPresenter provideMessageListPresenter(@Named("getAllMessageUseCase") BaseUseCase getAllMessageUseCase,
                                                          @Named("deleteMessageUseCase") BaseUseCase deleteMessageUseCase,
                                                          @Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase,
                                                          MessageModelDataMapper mapper) {

    // All three use cases share the type BaseUseCase, so the compiler cannot catch a swapped
    // argument. The order must match MessageListPresenterImp's constructor: all messages, delete,
    // mark as read, then the mapper.
    return new MessageListPresenterImp(getAllMessageUseCase, deleteMessageUseCase, markMessageAsReadUseCase, mapper);
  }

  // The details presenter pulls use cases from this module and from the included modules. Three of
  // its names, getProductDetailsV2UseCase, searchGalriRioProductByIdUseCase and
  // searchGalriRioProductByModuleIdAndProductIdUseCase, have no binding in this class.
  @Provides
  public MessageDetailsPresenter provideMessageDetailsPresenter(
      ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      MessageModelDataMapper messageModelDataMapper,
      @Named("getModuleByIdInMessageUseCase") BaseUseCase getModuleByIdUseCase,
      @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailV2UseCase,
      @Named("searchGalriRioProductByIdUseCase") BaseUseCase searchGalriRioProductByIdUseCase,
      @Named("checkMessageValidUseCase") BaseUseCase checkMessageValidUseCase,
      @Named("searchGalriRioProductByModuleIdAndProductIdUseCase") BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
      @Named("checkCatInModuleUseCase") BaseUseCase checkCatInModuleUseCase,
      @Named("getMessageByIdUseCase") BaseUseCase getMessageByIdUseCase) {
    // Arguments are passed by position, in the same order as the parameters above. Seven of them
    // are BaseUseCase, so a reordering here or in the MessageDetailsPresenterImp constructor would
    // still compile and silently hand the presenter the wrong use case.
    return new MessageDetailsPresenterImp(moduleModelDataMapper,
        productModelDataMapper,
        messageModelDataMapper,
        getModuleByIdUseCase,
        getProductDetailV2UseCase,
        searchGalriRioProductByIdUseCase,
        checkMessageValidUseCase,
        searchGalriRioProductByModuleIdAndProductIdUseCase,
        checkCatInModuleUseCase,
        getMessageByIdUseCase);
  }
}
