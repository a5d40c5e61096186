/*
 * Builds AboutUsPresenterImp for dependency injection, taking a use case and a
 * ModuleModelDataMapper from two providers on each get call. The static create method wraps the
 * providers. The constructor asserts that both providers are non-null, a check that runs only when
 * assertions are enabled.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenterImp_Factory implements Factory<AboutUsPresenterImp> {
    private final Provider<BaseUseCase> getModuleAboutUsUseCaseProvider;

    private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

    public AboutUsPresenterImp_Factory(
            Provider<BaseUseCase> getModuleAboutUsUseCaseProvider,
            Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
        assert getModuleAboutUsUseCaseProvider != null;
        this.getModuleAboutUsUseCaseProvider = getModuleAboutUsUseCaseProvider;
        assert moduleModelDataMapperProvider != null;
        this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    }

    @Override
    public AboutUsPresenterImp get() {
        // Each call builds a new presenter and queries both providers again, so any sharing of
        // instances comes from the providers.
        return new AboutUsPresenterImp(
                getModuleAboutUsUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    }

    public static Factory<AboutUsPresenterImp> create(
            Provider<BaseUseCase> getModuleAboutUsUseCaseProvider,
            Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
        return new AboutUsPresenterImp_Factory(
                getModuleAboutUsUseCaseProvider, moduleModelDataMapperProvider);
    }
}
