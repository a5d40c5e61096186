/*
 * Dagger members injector for BaseSingleTaskActivity, built with create or the constructor.
 * injectMembers first applies the given BaseAppcompatActivity injector to the instance, then sets
 * mAppThemeProvider from its provider's get().
 */
package com.galririo.threesixty.ecom.base.activity;

import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSingleTaskActivity_MembersInjector implements MembersInjector<BaseSingleTaskActivity> {
    private final MembersInjector<BaseAppcompatActivity> supertypeInjector;
    private final Provider<AppThemeProvider> mAppThemeProvider;

    public BaseSingleTaskActivity_MembersInjector(MembersInjector<BaseAppcompatActivity> supertypeInjector, Provider<AppThemeProvider> mAppThemeProvider) {
        super();
        // These asserts catch null arguments only when assertions are enabled; otherwise a null
        // fails later, inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAppThemeProvider != null;
        this.mAppThemeProvider = mAppThemeProvider;
    }

    @Override
    public void injectMembers(BaseSingleTaskActivity instance) {
        // A null target is rejected before any injector or provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mAppThemeProvider = mAppThemeProvider.get();
    }

    public static MembersInjector<BaseSingleTaskActivity> create(MembersInjector<BaseAppcompatActivity> supertypeInjector, Provider<AppThemeProvider> mAppThemeProvider) {
        return new BaseSingleTaskActivity_MembersInjector(supertypeInjector, mAppThemeProvider);
    }

}
