/*
 * Fills ChangePasswordFragment's injected fields. It runs BaseFragment's injector for the
 * inherited members first, then sets the presenter from its provider. create is a static factory
 * that does the same as the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector
        implements MembersInjector<ChangePasswordFragment> {

    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider;

    public ChangePasswordFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
        // An assert is checked only when assertions are enabled. Otherwise a null is stored and
        // fails later, inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mChangePasswordPresenterProvider != null;
        this.mChangePasswordPresenterProvider = mChangePasswordPresenterProvider;
    }

    @Override
    public void injectMembers(ChangePasswordFragment instance) {
        // The explicit check fails with a clear message before the supertype injector sees the
        // null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Stores whatever the provider returns at injection time.
        instance.mChangePasswordPresenter = mChangePasswordPresenterProvider.get();
    }

    public static MembersInjector<ChangePasswordFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
        return new ChangePasswordFragment_MembersInjector(
                supertypeInjector, mChangePasswordPresenterProvider);
    }
}
