/*
 * Fills the fragment's injected members for Dagger: the BaseFragment part first through the
 * supertype injector, then mLoginPresenter from its provider. create is the factory for this
 * injector. The asserts on the constructor arguments only run when Java assertions are enabled.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoLoginFragmentV2_MembersInjector
        implements MembersInjector<MagentoLoginFragmentV2> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<LoginPresenter> mLoginPresenterProvider;

    public MagentoLoginFragmentV2_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<LoginPresenter> mLoginPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mLoginPresenterProvider != null;
        this.mLoginPresenterProvider = mLoginPresenterProvider;
    }

    /**
     * A null instance fails at once with NullPointerException before any injection. The provider
     * is asked on every call, so whether instances share a presenter depends on the provider's
     * scope.
     */
    @Override
    public void injectMembers(MagentoLoginFragmentV2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mLoginPresenter = mLoginPresenterProvider.get();
    }

    public static MembersInjector<MagentoLoginFragmentV2> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<LoginPresenter> mLoginPresenterProvider) {
        return new MagentoLoginFragmentV2_MembersInjector(supertypeInjector, mLoginPresenterProvider);
    }
}
