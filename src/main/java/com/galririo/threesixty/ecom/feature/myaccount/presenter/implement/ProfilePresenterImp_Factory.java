package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfilePresenterImp per get() call, constructor arguments first and member injection
 * second, so injected fields are set only after the constructor has run.
 */
public final class ProfilePresenterImp_Factory implements Factory<ProfilePresenterImp> {
  private final MembersInjector<ProfilePresenterImp> membersInjector;

  private final Provider<BaseUseCase> baseUseCaseProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  public ProfilePresenterImp_Factory(
      MembersInjector<ProfilePresenterImp> membersInjector,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
  }

  @Override
  public ProfilePresenterImp get() {
    // The same provider is called three times, so each BaseUseCase slot gets whatever that
    // provider yields per call; the order of the arguments is the only thing that tells the three
    // slots apart.
    ProfilePresenterImp instance =
        new ProfilePresenterImp(
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            mUserModelDataMapperProvider.get());
    // Runs after construction, so field injection can overwrite anything the constructor set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfilePresenterImp> create(
      MembersInjector<ProfilePresenterImp> membersInjector,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    return new ProfilePresenterImp_Factory(
        membersInjector, baseUseCaseProvider, mUserModelDataMapperProvider);
  }
}
