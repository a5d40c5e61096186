/*
 * Declares two activity-scoped BaseUseCase bindings, each built from a ModuleRepository, a
 * ThreadExecutor and a PostExecutionThread. The two factories that follow call these methods by
 * name.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleCategoryUseCase;
import com.galririo.threesixty.domain.interactor.module.SearchModuleCategoriesUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class BaseModule {

    @Named("getModuleCategoryUseCase")
    @Provides
    @PerActivity
    BaseUseCase provideGetModuleCategoryUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetModuleCategoryUseCase(
                moduleRepository,
                threadExecutor,
                postExecutionThread);
    }

    /**
     * The factory below calls this method by its exact name, so renaming it means updating that
     * call too.
     */
    @Named("searchModuleCategoriesUseCase")
    @Provides
    @PerActivity
    BaseUseCase SearchModuleCategoriesUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SearchModuleCategoriesUseCase(
                moduleRepository,
                threadExecutor,
                postExecutionThread);
    }
}
