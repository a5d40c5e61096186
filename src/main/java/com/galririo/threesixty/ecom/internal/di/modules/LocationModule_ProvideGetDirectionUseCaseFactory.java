/*
 * Exposes LocationModule.provideGetDirectionUseCase as a Factory: get() fetches a
 * LocationRepository, a ThreadExecutor and a PostExecutionThread and hands them to the module. The
 * method carries @PerActivity in the module, but this class calls it on every get(), so it does
 * not itself keep one instance per activity. It can call that package-private method because it
 * lives in the same package.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvideGetDirectionUseCaseFactory implements Factory<BaseUseCase> {
  private final LocationModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LocationModule_ProvideGetDirectionUseCaseFactory(LocationModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Effective only with assertions enabled; otherwise nulls are stored and fail in get().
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
    // Providers are called left to right, repository first, each time get() runs.
    BaseUseCase provided = module.provideGetDirectionUseCase(locationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Turns a null result into an immediate exception, so nothing injected from here is ever null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(LocationModule module,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationModule_ProvideGetDirectionUseCaseFactory(module, locationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
