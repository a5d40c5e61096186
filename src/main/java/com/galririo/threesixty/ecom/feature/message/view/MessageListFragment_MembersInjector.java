/*
 * Injects a MessageListFragment. The BaseFragment injector fills the inherited members, after
 * which mPresenter is set to the MessageListPresenter its Provider yields. The constructor and
 * create take the same two arguments.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MessageListPresenter> mPresenterProvider;

  public MessageListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MessageListPresenter> mPresenterProvider) {  
    // This guard is only active with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MessageListFragment instance) {  
    // Rejecting null here gives a clear message before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned directly, so mPresenter cannot be private; each injection asks the provider anew.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MessageListFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MessageListPresenter> mPresenterProvider) {  
      return new MessageListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
