/*
 * Creates a ProfilePresenter from a profile-fetch use case, a user-edit use case, a setting use
 * case and a UserModelDataMapper. They are taken from their providers in that order and passed to
 * MyAccountModule.provideUserProfilePresenter. The method name says user profile while the
 * returned type is ProfilePresenter; the factory is tied to the method. The factory keeps only
 * what the constructor receives and repeats the module call on every get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideUserProfilePresenter}.
 */
public final class MyAccountModule_ProvideUserProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MyAccountModule module;

  /**
   * The three BaseUseCase providers are told apart only by argument position. The mapper provider
   * has its own type, so swapping it with one of them would not compile.
   */
  private final Provider<BaseUseCase> getProfileUseCaseProvider;

  private final Provider<BaseUseCase> editUserUseCaseProvider;

  private final Provider<BaseUseCase> settingUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideUserProfilePresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getProfileUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> settingUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getProfileUseCaseProvider != null;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    assert editUserUseCaseProvider != null;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    assert settingUseCaseProvider != null;
    this.settingUseCaseProvider = settingUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Providers are read left to right, so a provider that throws stops get() before the later
   * providers are asked. A null result from the module is rejected with a NullPointerException.
   */
  @Override
  public ProfilePresenter get() {
    ProfilePresenter provided = module.provideUserProfilePresenter(getProfileUseCaseProvider.get(), editUserUseCaseProvider.get(), settingUseCaseProvider.get(), userModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProfilePresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> getProfileUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> settingUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideUserProfilePresenterFactory(module, getProfileUseCaseProvider, editUserUseCaseProvider, settingUseCaseProvider, userModelDataMapperProvider);
  }
}
