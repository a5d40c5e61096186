/*
 * Creates GetProductOrderingSettingsUseCase instances for Dagger. It keeps five collaborators: the
 * members injector and four providers, one for each constructor argument. Each get() pulls a value
 * from every provider, builds a new use case and then runs member injection before returning it.
 * Because the use case builds its own currency formatter from the repository, only the two
 * repositories and the two executors come from here. create() is a static shortcut that only calls
 * the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductOrderingSettingsUseCase_Factory implements Factory<GetProductOrderingSettingsUseCase> {
  private final MembersInjector<GetProductOrderingSettingsUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProductOrderingSettingsUseCase_Factory(
      MembersInjector<GetProductOrderingSettingsUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are evaluated only when assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProductOrderingSettingsUseCase get() {
    // The order must match the constructor: app repository, shopping cart repository, thread
    // executor, then post-execution thread. The app repository also feeds the base class and the
    // formatter built in the constructor.
    GetProductOrderingSettingsUseCase instance = new GetProductOrderingSettingsUseCase(
        appRepositoryProvider.get(),
        shoppingCartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Member injection runs after construction, so injected members are unset while the
    // constructor creates its formatter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetProductOrderingSettingsUseCase> create(
      MembersInjector<GetProductOrderingSettingsUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProductOrderingSettingsUseCase_Factory(membersInjector,
        appRepositoryProvider,
        shoppingCartRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
