/*
 * Injects a TwitterWebFragment. Unlike the plain fragments, its inherited members come from a
 * BaseDialogFragment injector; after that runs, mPresenter is set to the TwitterWebPresenter its
 * Provider returns. create mirrors the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterWebFragment_MembersInjector implements MembersInjector<TwitterWebFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<TwitterWebPresenter> mPresenterProvider;

  public TwitterWebFragment_MembersInjector(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<TwitterWebPresenter> mPresenterProvider) {  
    // Effective only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TwitterWebFragment instance) {  
    // A null target stops here with a clear NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The dialog-fragment supertype is filled before the presenter field is written.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TwitterWebFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<TwitterWebPresenter> mPresenterProvider) {  
      return new TwitterWebFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
