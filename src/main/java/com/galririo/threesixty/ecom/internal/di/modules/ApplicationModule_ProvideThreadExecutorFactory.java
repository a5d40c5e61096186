/*
 * Binds ThreadExecutor by passing a JobExecutor from jobExecutorProvider into
 * ApplicationModule.provideThreadExecutor(); the module decides how the JobExecutor becomes a
 * ThreadExecutor, and this class only forwards the argument and rejects a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ApplicationModule#provideThreadExecutor}.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this runs only with assertions enabled; a null provider would
    // fail at the first get().
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The provider is resolved before the module method runs.
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(
      ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
