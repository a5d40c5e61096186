/*
 * Loads an about-us module through an injected use case, maps the result with
 * ModuleModelDataMapper and gives it to the attached AboutUsView. It also turns menu entries into
 * icons and routes icon taps to a Navigator. setView must run before loadModule, initDisplayIcon
 * or any open call, because each of them reads mAboutUsView. loadModule shows a loading state, and
 * GetModuleAboutUsSubscriber hides it on either outcome.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.AboutUsPresenter;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class AboutUsPresenterImp implements AboutUsPresenter {

    /**
     * Gets a new module id before every run and is unsubscribed in destroy.
     */
    private final BaseUseCase mGetModuleAboutUsUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private AboutUsView mAboutUsView;

    @Inject
    public AboutUsPresenterImp(@Named("getModuleAboutUsUseCase") BaseUseCase getSearchUseCase,
                               ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleAboutUsUseCase = getSearchUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Releases the subscription started in getModuleForId; resume and pause do nothing.
        mGetModuleAboutUsUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull AboutUsView view) {
        mAboutUsView = view;
    }

    @Override
    public void loadModule(String moduleId) {
        // The indicator goes up before the request starts and comes down in whichever subscriber
        // callback fires.
        mAboutUsView.showLoading();
        getModuleForId(moduleId);
    }

    @Override
    public void initDisplayIcon(List<AboutUsModuleModel.AboutUsMenu> aboutUsMenuList) {
        // An empty list changes nothing; only true is ever passed, so this loop shows icons but
        // never hides them.
        for (AboutUsModuleModel.AboutUsMenu aboutUsMenu : aboutUsMenuList) {
            displayIcon(aboutUsMenu);
        }
    }

    @Override
    public void openFacebook(Navigator navigator, Activity activity, String action) {
        // Facebook, Twitter and URL taps go through executeVisitUsAction with the view's title,
        // using the same type codes displayIcon switches on.
        navigator.executeVisitUsAction(activity, 1, action,
                mAboutUsView.getScreenTitle());
    }

    @Override
    public void openTwitter(Navigator navigator, Activity activity, String action) {
        navigator.executeVisitUsAction(activity, 2, action,
                mAboutUsView.getScreenTitle());
    }

    @Override
    public void openPhone(Navigator navigator, Activity activity, String action) {
        // Phone and mail taps use executeAction without a title; codes 4 and 3 match the phone and
        // e-mail cases in displayIcon.
        navigator.executeAction(activity, 4, action);
    }

    @Override
    public void openMail(Navigator navigator, Activity activity, String action) {
        navigator.executeAction(activity, 3, action);
    }

    @Override
    public void openUrl(Navigator navigator, Activity activity, String action) {
        navigator.executeVisitUsAction(activity, 5, action,
                mAboutUsView.getScreenTitle());
    }

    private void getModuleForId(String moduleId) {
        // The id is stored on the use case before execute, so the run that starts is for this
        // module.
        mGetModuleAboutUsUseCase.setParameter(moduleId);
        mGetModuleAboutUsUseCase.execute(new GetModuleAboutUsSubscriber());
    }

    // Menu types: 1 Facebook, 2 Twitter, 3 e-mail, 4 phone, 5 URL
    private void displayIcon(AboutUsModuleModel.AboutUsMenu aboutUsMenu) {
        // Values with no case go to default and are ignored; for example, an entry of type 6 shows
        // no icon.
        switch (aboutUsMenu.type) {
            case 5:
                mAboutUsView.showUrlIcon(true, aboutUsMenu.action);
                break;
            case 3:
                mAboutUsView.showEmailIcon(true, aboutUsMenu.action);
                break;
            case 4:
                mAboutUsView.showPhoneIcon(true, aboutUsMenu.action);
                break;
            case 1:
                mAboutUsView.showFacebookIcon(true, aboutUsMenu.action);
                break;
            case 2:
                mAboutUsView.showTwitterIcon(true, aboutUsMenu.action);
                break;
            default:
                break;
        }
    }

    //------------Subscriber-----------//

    private class GetModuleAboutUsSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            mAboutUsView.hideLoading();
            // Loading is hidden first so the error replaces it; ErrorMessageFactory also needs the
            // view's Context.
            mAboutUsView.showError(ErrorMessageFactory.create(mAboutUsView.getContext(),
                    (Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            mAboutUsView.hideLoading();
            // The use case emits BaseModuleBiz, so the about-us subtype is recovered by a cast
            // before the mapper builds the model that is rendered.
            final AboutUsModuleBiz aboutUsModuleBiz = (AboutUsModuleBiz) baseModuleBiz;
            AboutUsModuleModel aboutUsModuleModel = mModuleModelDataMapper.transform
                    (aboutUsModuleBiz);
            mAboutUsView.renderModuleData(aboutUsModuleModel);
        }
    }
}
