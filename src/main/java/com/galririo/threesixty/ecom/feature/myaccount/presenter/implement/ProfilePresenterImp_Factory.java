/*
 * Builds ProfilePresenterImp instances on demand. Each get() call pulls one value from each of
 * four providers, passes them to the constructor in a fixed order, then lets the members injector
 * fill injected fields before returning the new object. create() is a static shortcut to the
 * constructor. A fresh presenter is made on every get(), while whether the use cases and mapper
 * are shared depends on the providers passed in.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImp_Factory implements Factory<ProfilePresenterImp> {
  private final MembersInjector<ProfilePresenterImp> membersInjector;

  /**
   * The three use-case providers share the type BaseUseCase, so only their position in the
   * constructor call tells them apart.
   */
  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;

  private final Provider<BaseUseCase> editUserUseCaseProvider;

  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  public ProfilePresenterImp_Factory(
      MembersInjector<ProfilePresenterImp> membersInjector,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is not
    // caught here and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserProfileUseCaseProvider != null;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    assert editUserUseCaseProvider != null;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    assert getApplicationTypeUseCaseProvider != null;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
  }

  @Override
  public ProfilePresenterImp get() {
    // The argument order must match ProfilePresenterImp's parameter order, because swapping two
    // BaseUseCase providers still compiles but wires the wrong use case.
    ProfilePresenterImp instance =
        new ProfilePresenterImp(
            getUserProfileUseCaseProvider.get(),
            editUserUseCaseProvider.get(),
            getApplicationTypeUseCaseProvider.get(),
            mUserModelDataMapperProvider.get());
    // Member injection runs after construction, so the presenter's constructor cannot rely on any
    // field filled here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Each call builds a new factory around the given providers.
   */
  public static Factory<ProfilePresenterImp> create(
      MembersInjector<ProfilePresenterImp> membersInjector,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    return new ProfilePresenterImp_Factory(
        membersInjector,
        getUserProfileUseCaseProvider,
        editUserUseCaseProvider,
        getApplicationTypeUseCaseProvider,
        mUserModelDataMapperProvider);
  }
}
