/*
 * Produces the BaseUseCase for the merchant signature step. It collects four repositories (user,
 * app, checkout, shopping cart) plus the ThreadExecutor and PostExecutionThread from stored
 * providers and passes them to the module's provides method. The constructor only stores the seven
 * references, so no dependency is resolved until get() runs. Each get() asks every provider again
 * and calls the module method anew, and this class keeps no copy of the result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideGetMerchantSignatureUseCase}.
 */
public final class CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory implements Factory<BaseUseCase> {
  private final CheckoutModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory(
      CheckoutModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions disabled, which is the JVM default, these checks do not run; a null provider
    // is then only found when get() dereferences it.
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Providers are read left to right in the provides method's parameter order. A failure in an
    // earlier provider, for example the user repository, stops the later ones from being asked and
    // keeps the module method from running. Each parameter type differs, so a reordered argument
    // list would not compile.
    BaseUseCase provided = module.provideGetMerchantSignatureUseCase(userRepositoryProvider.get(), appRepositoryProvider.get(), checkoutRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      // A null result is rejected here so injection fails at this binding rather than handing a
      // null use case to the consumer.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(
      CheckoutModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // create adds nothing beyond the constructor; it takes the same seven arguments in the same
    // order and returns a new factory each time it is called.
    return new CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory(module, userRepositoryProvider, appRepositoryProvider, checkoutRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
