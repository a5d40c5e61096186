/*
 * Produces the BaseUseCase that LocationModule registers as getLatLngFromAddress. On each get() it
 * passes a LocationRepository, ThreadExecutor and PostExecutionThread from providers to
 * provideGetLatLngFromAddressUseCase. Nothing is cached here, so repeated calls repeat the lookups
 * and the module call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvideGetLatLngFromAddressUseCaseFactory implements Factory<BaseUseCase> {
  private final LocationModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LocationModule_ProvideGetLatLngFromAddressUseCaseFactory(LocationModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions take effect only with -ea; a null that slips past them causes a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The repository, executor and post-execution thread are obtained in that order; if one
    // provider throws, the use case is not built.
    BaseUseCase provided = module.provideGetLatLngFromAddressUseCase(locationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Refusing null means get() either returns a use case or throws; it never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut equal to calling the constructor with the same arguments.
   */
  public static Factory<BaseUseCase> create(LocationModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationModule_ProvideGetLatLngFromAddressUseCaseFactory(module, locationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
