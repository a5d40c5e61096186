/*
 * Supplies a BaseUseCase for the general settings feature to Dagger's object graph. The
 * constructor stores the UserModule and three providers. Each get() call pulls an AppRepository, a
 * ThreadExecutor and a PostExecutionThread from those providers and passes them to
 * UserModule.provideGetGeneralSettingsUseCase. The static create method only forwards its
 * arguments to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideGetGeneralSettingsUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetGeneralSettingsUseCaseFactory(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java asserts run only when assertions are enabled (-ea), so in a normal run a null argument
    // is stored without complaint and surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The factory keeps no instance of its own, so every call to get() invokes the module method
    // again with freshly fetched dependencies.
    BaseUseCase provided = module.provideGetGeneralSettingsUseCase(
        appRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetGeneralSettingsUseCaseFactory(
        module,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
