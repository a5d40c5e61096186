/*
 * Binds the domain UserRepository by handing a UserDataRepository, fetched from
 * userDataRepositoryProvider on each get(), to ApplicationModule.provideUserRepository(); the
 * returned repository is passed through unchanged unless it is null, which raises a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ApplicationModule#provideUserRepository}.
 */
public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the data-layer repository; because it is read inside get() rather than in the
   * constructor, building this factory does not create a UserDataRepository.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(
      ApplicationModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    UserRepository provided = module.provideUserRepository(userDataRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserRepository> create(
      ApplicationModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    // Same as the constructor, typed as Factory.
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }
}
