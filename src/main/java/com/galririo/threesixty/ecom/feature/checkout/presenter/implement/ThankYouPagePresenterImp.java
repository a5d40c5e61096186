/*
 * Chooses which thank-you layout to show after checkout by combining the stored business settings
 * with the user's login state. setView must come first because setGeneralSetting renders at once.
 * The settings should be set before checkGuestCheckOut's result arrives; otherwise the quote check
 * sees null and falls back to the guest checkout view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public class ThankYouPagePresenterImp implements ThankYouPagePresenter {

    /**
     * Emits a Boolean login state to CheckUserLoggedInSubscriber.
     */
    private final BaseUseCase mIsUserLoggedInUseCase;

    private BusinessSettingModel mSettingModel;
    private ThankYouView mThankYouPageView;

    public ThankYouPagePresenterImp(BaseUseCase isUserLoggedInUseCase) {
        mIsUserLoggedInUseCase = isUserLoggedInUseCase;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel settings) {
        mSettingModel = settings;
        mThankYouPageView.renderGeneralSettings(settings);
    }

    @Override
    public void checkGuestCheckOut() {
        mIsUserLoggedInUseCase.execute(new CheckUserLoggedInSubscriber());
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setView(@NonNull ThankYouView view) {
        mThankYouPageView = view;
    }

    private class CheckUserLoggedInSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isUserLoggedIn) {
            // Quote-request settings get the quote view. Null settings or non-quote settings get
            // the guest checkout view, and both receive the login state.
            if (mSettingModel != null && mSettingModel.isQuoteRequest()) {
                mThankYouPageView.renderQuoteView(isUserLoggedIn);
            } else {
                mThankYouPageView.renderGuestCheckOut(isUserLoggedIn);
            }
        }
    }
}
