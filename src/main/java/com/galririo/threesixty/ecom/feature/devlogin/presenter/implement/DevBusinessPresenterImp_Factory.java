package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessPresenterImp_Factory implements Factory<DevBusinessPresenterImp> {
  private final MembersInjector<DevBusinessPresenterImp> membersInjector;

  private final Provider<BaseUseCase> useCaseProvider;

  public DevBusinessPresenterImp_Factory(
      MembersInjector<DevBusinessPresenterImp> membersInjector,
      Provider<BaseUseCase> useCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Constructor injection runs first and member injection second, so injected members are only set
   * after the constructor has finished.
   */
  @Override
  public DevBusinessPresenterImp get() {
    // Each get() call fills one parameter in declaration order: user lookup, app lookup, cache
    // clearing. Every argument comes from the one provider.
    DevBusinessPresenterImp instance = new DevBusinessPresenterImp(useCaseProvider.get(),useCaseProvider.get(),useCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DevBusinessPresenterImp> create(
      MembersInjector<DevBusinessPresenterImp> membersInjector,
      Provider<BaseUseCase> useCaseProvider) {
    return new DevBusinessPresenterImp_Factory(membersInjector,useCaseProvider);
  }
}
