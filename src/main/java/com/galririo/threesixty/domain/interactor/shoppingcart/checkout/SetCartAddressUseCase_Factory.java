/*
 * Supplies SetCartAddressUseCase instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() call asks every provider for a value,
 * builds a new use case from them, then lets the members injector fill in any injected members.
 * The static create method simply forwards its arguments to the constructor.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCartAddressUseCase_Factory implements Factory<SetCartAddressUseCase> {
  private final MembersInjector<SetCartAddressUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetCartAddressUseCase_Factory(
      MembersInjector<SetCartAddressUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only surfaces when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetCartAddressUseCase get() {
    // Provider values are fetched in the constructor's parameter order: app, checkout and user
    // repository, then executor and post-execution thread. Each get() makes a fresh use case
    // rather than reusing one.
    SetCartAddressUseCase instance =
        new SetCartAddressUseCase(
            appRepositoryProvider.get(),
            checkoutRepositoryProvider.get(),
            mUserRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs after the constructor returns, so members injected this way are not
    // yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the new factory
   * typed as a plain Factory.
   */
  public static Factory<SetCartAddressUseCase> create(
      MembersInjector<SetCartAddressUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetCartAddressUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        checkoutRepositoryProvider,
        mUserRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
