/*
 * Builds GetModuleCategoryUseCase instances for Dagger. It resolves the three constructor
 * dependencies from their providers and then runs member injection on the result.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModuleCategoryUseCase_Factory implements Factory<GetModuleCategoryUseCase> {
  private final MembersInjector<GetModuleCategoryUseCase> membersInjector;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetModuleCategoryUseCase_Factory(
      MembersInjector<GetModuleCategoryUseCase> membersInjector,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only fire when the JVM runs with assertions enabled. Otherwise null arguments
    // are stored and fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetModuleCategoryUseCase get() {
    // Each call builds a new instance and asks every provider again. Any scoping or reuse is left
    // to the providers themselves.
    GetModuleCategoryUseCase instance =
        new GetModuleCategoryUseCase(
            moduleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs after the constructor, so it can see the fields the constructor set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector and providers in a new factory. It adds no
   * behaviour beyond the constructor.
   */
  public static Factory<GetModuleCategoryUseCase> create(
      MembersInjector<GetModuleCategoryUseCase> membersInjector,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetModuleCategoryUseCase_Factory(
        membersInjector,
        moduleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
