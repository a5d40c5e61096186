/*
 * Supplies the register-app BaseUseCase by drawing an AppRepository, a DeviceRepository, a
 * ThreadExecutor and a PostExecutionThread from providers and handing them to
 * GalriRioAppModule.provideRegisterAppUseCase. Providers are stored at construction and consulted
 * only inside get(), so every call performs a fresh set of dependency lookups.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the register-app use case, the only GalriRioAppModule factory here that also needs a
 * DeviceRepository, through provideRegisterAppUseCase on each get() call.
 */
public final class GalriRioAppModule_ProvideRegisterAppUseCaseFactory
    implements Factory<BaseUseCase> {
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModule_ProvideRegisterAppUseCaseFactory(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions guard each argument only when enabled at runtime; with them off, a null provider
    // shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The four providers are called left to right; an exception from one, for example the device
    // repository provider, means the executor and post-execution thread providers are never
    // called.
    BaseUseCase provided =
        module.provideRegisterAppUseCase(
            appRepositoryProvider.get(),
            deviceRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module is turned into an exception immediately, so get() never hands back
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor; its parameter order, with the device repository second,
   * mirrors the constructor and the module method.
   */
  public static Factory<BaseUseCase> create(GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideRegisterAppUseCaseFactory(module, appRepositoryProvider,
        deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
