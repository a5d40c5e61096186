/*
 * Builds SearchModuleCategoriesUseCase instances from injected providers: each get call pulls a
 * value from every provider, passes them to the constructor in repository, executor,
 * post-execution-thread order, then runs the members injector on the new object before returning
 * it. The static create method builds a factory from the four dependencies.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModuleCategoriesUseCase_Factory
    implements Factory<SearchModuleCategoriesUseCase> {
  private final MembersInjector<SearchModuleCategoriesUseCase> membersInjector;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchModuleCategoriesUseCase_Factory(
      MembersInjector<SearchModuleCategoriesUseCase> membersInjector,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null dependency
    // surfaces later, as a NullPointerException inside get.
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
  public SearchModuleCategoriesUseCase get() {
    // Each call constructs a new instance; this factory keeps no cached copy.
    SearchModuleCategoriesUseCase instance =
        new SearchModuleCategoriesUseCase(
            moduleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs after the constructor, so constructor-supplied fields are already set
    // when injected members are filled in.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchModuleCategoriesUseCase> create(
      MembersInjector<SearchModuleCategoriesUseCase> membersInjector,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchModuleCategoriesUseCase_Factory(
        membersInjector,
        moduleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
