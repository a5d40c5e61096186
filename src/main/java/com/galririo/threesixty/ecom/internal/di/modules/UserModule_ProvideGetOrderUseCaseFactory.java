/*
 * Supplies the order use case as a BaseUseCase built from five dependencies: the app, user and
 * device repositories plus the two threading objects. The constructor captures the UserModule and
 * five providers. get() resolves those providers, passes the results to
 * UserModule.provideGetOrderUseCase and rejects a null result. create is a static shortcut that
 * returns a new instance of the same factory.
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

public final class UserModule_ProvideGetOrderUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetOrderUseCaseFactory(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks are Java asserts, so they are skipped unless the JVM runs with -ea; a null
    // provider then fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The providers are asked in the same order as the parameters of provideGetOrderUseCase; the
    // five types are distinct, so a mismatch would be a compile error rather than a silent swap.
    BaseUseCase provided = module.provideGetOrderUseCase(
        appRepositoryProvider.get(),
        userRepositoryProvider.get(),
        deviceRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Throwing here keeps a null from reaching injection sites, where the failure would be harder
    // to trace back to the module method.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      UserModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetOrderUseCaseFactory(
        module,
        appRepositoryProvider,
        userRepositoryProvider,
        deviceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
