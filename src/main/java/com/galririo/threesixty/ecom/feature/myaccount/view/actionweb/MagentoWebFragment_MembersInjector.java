/*
 * Injects a MagentoWebFragment. injectMembers delegates the inherited members to the BaseFragment
 * injector, then sets mPresenter to the MagentoWebPresenter returned by its Provider. create is
 * the static form of the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoWebFragment_MembersInjector implements MembersInjector<MagentoWebFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MagentoWebPresenter> mPresenterProvider;

  public MagentoWebFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoWebPresenter> mPresenterProvider) {  
    // This check is active only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MagentoWebFragment instance) {  
    // A null fragment raises an explicit NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is a direct write after the supertype step, so mPresenter needs non-private access.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MagentoWebFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MagentoWebPresenter> mPresenterProvider) {  
      return new MagentoWebFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
