/*
 * A Dagger Factory that builds a new MyOrderDetailsPresenterImp on each get() call. It pulls one
 * use case and one mapper from their providers, passes them to the constructor, then runs the
 * members injector on the new instance. The static create method only wraps the three dependencies
 * in a new factory.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailsPresenterImp_Factory implements Factory<MyOrderDetailsPresenterImp> {
  private final MembersInjector<MyOrderDetailsPresenterImp> membersInjector;
  private final Provider<BaseUseCase> getOrderDetailsUseCaseProvider;
  private final Provider<UserModelDataMapper> mapperProvider;

  public MyOrderDetailsPresenterImp_Factory(
      MembersInjector<MyOrderDetailsPresenterImp> membersInjector,
      Provider<BaseUseCase> getOrderDetailsUseCaseProvider,
      Provider<UserModelDataMapper> mapperProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getOrderDetailsUseCaseProvider != null;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyOrderDetailsPresenterImp get() {
    MyOrderDetailsPresenterImp instance =
        new MyOrderDetailsPresenterImp(
            getOrderDetailsUseCaseProvider.get(), mapperProvider.get());
    // Members injection runs after construction, so any injected fields or methods are applied to
    // a presenter that is already built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyOrderDetailsPresenterImp> create(
      MembersInjector<MyOrderDetailsPresenterImp> membersInjector,
      Provider<BaseUseCase> getOrderDetailsUseCaseProvider,
      Provider<UserModelDataMapper> mapperProvider) {
    return new MyOrderDetailsPresenterImp_Factory(
        membersInjector, getOrderDetailsUseCaseProvider, mapperProvider);
  }
}
