/*
 * Dagger module that builds the two web presenters, each from the same pair of BaseUseCase
 * objects, told apart only by their @Named qualifiers. Including UserModule and SpecialModule
 * pulls their bindings into any component that uses this one.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.implement.SimpleWebPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoWebPresenterImp;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module(
        includes = {UserModule.class, SpecialModule.class}
)
public class ActionModule {

    // Unscoped, so every injection gets a new SimpleWebPresenterImp. Swapping the two qualifiers
    // would still compile, since both parameters share one type, but each use case would then land
    // in the wrong constructor slot.
    @Provides
    SimpleWebPresenter provideSimpleWebPresenter(@Named("getAutoLoginUrlUseCase")
                                                         BaseUseCase autoLoginUrlUseCase,
                                                 @Named("getUserUseCase")
                                                         BaseUseCase getUserUseCase) {
        return new SimpleWebPresenterImp(autoLoginUrlUseCase, getUserUseCase);
    }

    @Provides
    MagentoWebPresenter provideMagentoWebPresenterImp(@Named("getAutoLoginUrlUseCase")
                                                              BaseUseCase autoLoginUrlUseCase,
                                                      @Named("getUserUseCase")
                                                              BaseUseCase getUserUseCase) {
        return new MagentoWebPresenterImp(autoLoginUrlUseCase, getUserUseCase);
    }

}
