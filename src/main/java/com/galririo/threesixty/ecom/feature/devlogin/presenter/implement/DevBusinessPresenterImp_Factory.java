/*
 * Builds a DevBusinessPresenterImp for Dagger from one provider per named use case plus a members
 * injector. Each get call asks every provider for a use case, constructs a new presenter with
 * them, then runs member injection on it before returning it. create is a static shortcut to the
 * constructor.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessPresenterImp_Factory implements Factory<DevBusinessPresenterImp> {
  private final MembersInjector<DevBusinessPresenterImp> membersInjector;

  private final Provider<BaseUseCase> getCasUserUseCaseProvider;

  private final Provider<BaseUseCase> getAppUseCaseProvider;

  private final Provider<BaseUseCase> clearCachingUseCaseProvider;

  public DevBusinessPresenterImp_Factory(
      MembersInjector<DevBusinessPresenterImp> membersInjector,
      Provider<BaseUseCase> getCasUserUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider) {
    // These asserts catch null providers only when Java assertions are enabled. Otherwise a null
    // is stored and fails only when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getCasUserUseCaseProvider != null;
    this.getCasUserUseCaseProvider = getCasUserUseCaseProvider;
    assert getAppUseCaseProvider != null;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
    assert clearCachingUseCaseProvider != null;
    this.clearCachingUseCaseProvider = clearCachingUseCaseProvider;
  }

  @Override
  public DevBusinessPresenterImp get() {
    // The argument order must match the presenter constructor: CAS user, then app, then cache
    // clearing. All three share the BaseUseCase type, so a swap would still compile.
    DevBusinessPresenterImp instance = new DevBusinessPresenterImp(getCasUserUseCaseProvider.get(),getAppUseCaseProvider.get(),clearCachingUseCaseProvider.get());
    // Member injection runs on the finished instance after construction, so injected members are
    // not yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DevBusinessPresenterImp> create(
      MembersInjector<DevBusinessPresenterImp> membersInjector,
      Provider<BaseUseCase> getCasUserUseCaseProvider,
      Provider<BaseUseCase> getAppUseCaseProvider,
      Provider<BaseUseCase> clearCachingUseCaseProvider) {
    return new DevBusinessPresenterImp_Factory(membersInjector,getCasUserUseCaseProvider,getAppUseCaseProvider,clearCachingUseCaseProvider);
  }
}
