/*
 * Supplies a ShoppingCartUIPresenter by passing a shopping cart repository, a thread executor, a
 * post-execution thread and three more repositories to ShoppingCartModule. This factory hands raw
 * repositories and threading objects straight to the presenter method rather than prebuilt use
 * cases. The module and the six providers are captured once in the constructor. Each get()
 * resolves them again and rejects a null result with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ShoppingCartModule#provideShoppingCartUIPresenter}.
 */
public final class ShoppingCartModule_ProvideShoppingCartUIPresenterFactory implements Factory<ShoppingCartUIPresenter> {
  /**
   * Module whose provideShoppingCartUIPresenter method does the actual construction. The same
   * instance is used by every get() call.
   */
  private final ShoppingCartModule module;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  public ShoppingCartModule_ProvideShoppingCartUIPresenterFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    // The asserts run only with assertions enabled. Without them, a null provider is stored
    // silently and fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert onlineCartRepositoryProvider != null;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
  }

  @Override
  public ShoppingCartUIPresenter get() {
    // The argument order must match the module method. The shopping cart repository comes first,
    // ahead of the executor and post-execution thread, and the app, user and online cart
    // repositories follow in that order.
    ShoppingCartUIPresenter provided = module.provideShoppingCartUIPresenter(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), onlineCartRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, returning the instance as a Factory<ShoppingCartUIPresenter>.
   */
  public static Factory<ShoppingCartUIPresenter> create(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new ShoppingCartModule_ProvideShoppingCartUIPresenterFactory(module, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
  }
}
