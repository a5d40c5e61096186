/*
 * Tells Dagger how to build a TwitterWebPresenter for activity scope. It picks five BaseUseCase
 * bindings by their @Named qualifiers and passes them to TwitterWebPresenterImp. It also includes
 * UserModule, so that module's bindings come into any component that installs this one.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.TwitterWebPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module (
    includes = {UserModule.class}
)
public class TwitterModule {

    // All five parameters share the type BaseUseCase, so only the @Named strings choose which
    // binding each one gets. These strings must match the binding names exactly, and the
    // constructor order below must match TwitterWebPresenterImp's own parameter order.
    @PerActivity
    @Provides
    TwitterWebPresenter provideTwitterWebPresenter(
            @Named("twitterAccessTokenRequestUseCase")
            BaseUseCase twitterAccessTokenRequestUseCase,
            @Named("registerWithSocialNetworkUserUseCase")
            BaseUseCase registerUseCase,
            @Named("twitterUserInfoRequestUseCase") BaseUseCase twitterUserInfoRequestUseCase,
            @Named("getTwitterUserInfoUseCase") BaseUseCase twitterGetUserInfoUseCase,
            @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterAuthUrlRequestUseCase) {
        return new TwitterWebPresenterImp(twitterAccessTokenRequestUseCase,
                                          registerUseCase,
                                          twitterUserInfoRequestUseCase,
                                          twitterGetUserInfoUseCase,
                                          twitterAuthUrlRequestUseCase);
    }

}
