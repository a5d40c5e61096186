/*
 * Dagger members injector for MyAccountFragment. injectMembers first lets the BaseFragment
 * injector fill the inherited fields, then sets mMyAccountPresenter from the provider, so whether
 * the presenter is new or shared depends on the provider's scope. create is a static factory that
 * only calls the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<MyAccountPresenter> mMyAccountPresenterProvider;

  public MyAccountFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyAccountPresenter> mMyAccountPresenterProvider) {
    // The assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails only when injectMembers is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyAccountPresenterProvider != null;
    this.mMyAccountPresenterProvider = mMyAccountPresenterProvider;
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Rejects a null instance before touching either injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMyAccountPresenter = mMyAccountPresenterProvider.get();
  }

  public static MembersInjector<MyAccountFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyAccountPresenter> mMyAccountPresenterProvider) {
    return new MyAccountFragment_MembersInjector(supertypeInjector, mMyAccountPresenterProvider);
  }
}
