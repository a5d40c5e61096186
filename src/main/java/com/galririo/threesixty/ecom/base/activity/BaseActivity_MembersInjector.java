/*
 * Dagger members injector that fills the injectable fields of a BaseActivity. Callers build it
 * with create or the constructor. They pass an injector for the BaseAppcompatActivity superclass
 * and providers for the navigator, common presenter and theme provider. injectMembers runs the
 * superclass injector on the instance, then assigns each provider's get() result to the matching
 * field.
 */
package com.galririo.threesixty.ecom.base.activity;

import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final MembersInjector<BaseAppcompatActivity> supertypeInjector;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<CommonPresenter> mCommonPresenterProvider;
    private final Provider<AppThemeProvider> mAppThemeProvider;

    public BaseActivity_MembersInjector(MembersInjector<BaseAppcompatActivity> supertypeInjector, Provider<Navigator> mNavigatorProvider, Provider<CommonPresenter> mCommonPresenterProvider, Provider<AppThemeProvider> mAppThemeProvider) {
        super();
        // These asserts reject null arguments only when assertions are enabled at runtime;
        // otherwise a null is stored and fails with a NullPointerException at injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mCommonPresenterProvider != null;
        this.mCommonPresenterProvider = mCommonPresenterProvider;
        assert mAppThemeProvider != null;
        this.mAppThemeProvider = mAppThemeProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Rejects a null target up front with an explicit message, before any injector or provider
        // is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own three fields, working from the
        // top of the hierarchy down.
        supertypeInjector.injectMembers(instance);
        instance.mNavigator = mNavigatorProvider.get();
        instance.mCommonPresenter = mCommonPresenterProvider.get();
        instance.mAppThemeProvider = mAppThemeProvider.get();
    }

    public static MembersInjector<BaseActivity> create(MembersInjector<BaseAppcompatActivity> supertypeInjector, Provider<Navigator> mNavigatorProvider, Provider<CommonPresenter> mCommonPresenterProvider, Provider<AppThemeProvider> mAppThemeProvider) {
        return new BaseActivity_MembersInjector(supertypeInjector, mNavigatorProvider, mCommonPresenterProvider, mAppThemeProvider);
    }

}
