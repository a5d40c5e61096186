/*
 * Produces the BaseUseCase for registering push notifications. Whenever get is called, it feeds a
 * ThreadExecutor, a PostExecutionThread and the app, user and device repositories to
 * SpecialModule.provideRegisterPushNotificationUseCase. The instance holds the module plus five
 * providers fixed at construction, requests fresh values from all of them on each call, and never
 * returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModule_ProvideRegisterPushNotificationUseCaseFactory implements Factory<BaseUseCase> {
  private final com.galririo.threesixty.ecom.internal.di.modules.SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SpecialModule_ProvideRegisterPushNotificationUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Each null check here is active only when the JVM runs with assertions enabled. Without them,
    // nulls are stored silently.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {  
    // Here the executor and the post-execution thread come first, whereas the menu-item factory
    // puts the AppRepository first. Each factory's order follows its own module method, so
    // argument lists must not be copied from one factory to another.
    BaseUseCase provided = module.provideRegisterPushNotificationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get());
    // A null from the module method is rejected here, so get either returns a use case or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new factory built from exactly these arguments in this order, typed as a
   * Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {  
    return new SpecialModule_ProvideRegisterPushNotificationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider);
  }
}
