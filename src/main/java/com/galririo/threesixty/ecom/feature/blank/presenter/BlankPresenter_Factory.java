/*
 * Dagger factory that builds BlankPresenter. get() creates the presenter through its constructor,
 * using the use case from the provider, then runs the members injector on the new instance. Every
 * get() call returns a new object, and any scoping is applied by whoever wraps this factory.
 */
package com.galririo.threesixty.ecom.feature.blank.presenter;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlankPresenter_Factory implements Factory<BlankPresenter> {
  private final MembersInjector<BlankPresenter> membersInjector;

  private final Provider<BaseUseCase> getAppNameUseCaseProvider;

  public BlankPresenter_Factory(
      MembersInjector<BlankPresenter> membersInjector,
      Provider<BaseUseCase> getAppNameUseCaseProvider) {
    // The non-null checks only run when the JVM has assertions enabled; otherwise a null is stored
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getAppNameUseCaseProvider != null;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
  }

  @Override
  public BlankPresenter get() {
    // Constructor injection comes first and field injection second, so members that are injected
    // later never see a half-built constructor state.
    BlankPresenter instance = 
        new BlankPresenter(getAppNameUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BlankPresenter> create(
      MembersInjector<BlankPresenter> membersInjector,
      Provider<BaseUseCase> getAppNameUseCaseProvider) {
    return new BlankPresenter_Factory(membersInjector, getAppNameUseCaseProvider);
  }
}
