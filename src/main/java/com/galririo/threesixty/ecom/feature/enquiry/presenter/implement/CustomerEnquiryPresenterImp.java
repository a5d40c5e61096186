/*
 * Drives the customer enquiry screen. loadModule stores the module id, shows loading and runs the
 * get use case; its subscriber maps the result into mModuleModel and passes it to the view.
 * submitData builds a model from the form fields plus the stored id, maps it to a domain object
 * and runs the submit use case, whose subscriber passes the Boolean result and the loaded module's
 * acknowledgement message to the view. setView must be called before either method, because both
 * use mView directly, and destroy unsubscribes both use cases.
 */
package com.galririo.threesixty.ecom.feature.enquiry.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.view.CustomerEnquiryView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;
import com.melridex.common.ProcessingState;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class CustomerEnquiryPresenterImp extends BasePresenter implements CustomerEnquiryPresenter {

    private final BaseUseCase mGetModuleCustomerEnquiryUseCase;
    private final BaseUseCase mSubmitModuleCustomerEnquiryUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private CustomerEnquiryView mView;
    /**
     * Recorded by loadModule and copied into each submission; it is null if submitData runs before
     * any load.
     */
    private String mModuleId;
    /**
     * Set only when a load succeeds, and read when a submit result arrives.
     */
    private CustomerEnquiryModuleModel mModuleModel;

    @Inject
    public CustomerEnquiryPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                       @Named("getModuleCustomerEnquiryUseCase") BaseUseCase getModuleCustomerEnquiryUseCase,
                                       @Named("submitCustomerEnquiryUseCase") BaseUseCase submitModuleCustomerEnquiryUseCase) {
        this.mGetModuleCustomerEnquiryUseCase = getModuleCustomerEnquiryUseCase;
        this.mSubmitModuleCustomerEnquiryUseCase = submitModuleCustomerEnquiryUseCase;
        this.mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed, covering a load and a submit that may still be running.
        mGetModuleCustomerEnquiryUseCase.unsubscribe();
        mSubmitModuleCustomerEnquiryUseCase.unsubscribe();
    }

    @Override
    public void setView(CustomerEnquiryView view) {
        this.mView = view;
    }

    @Override
    public void loadModule(String moduleId) {

        mModuleId = moduleId;

        showViewLoading();
        getModuleForId(moduleId);
    }

    @Override
    public void submitData(String name, String contactNumber, String email, String subject, String message) {

        // Calls mView directly rather than through showViewLoading; both show the same loading
        // state.
        mView.showLoading();

        // Build the enquiry and submit it
        CustomerEnquiryModuleModel customerEnquiryModuleModel = new CustomerEnquiryModuleModel();
        customerEnquiryModuleModel.setModuleId(mModuleId);
        customerEnquiryModuleModel.setName(name);
        customerEnquiryModuleModel.setContactNumber(contactNumber);
        customerEnquiryModuleModel.setEmailAddress(email);
        customerEnquiryModuleModel.setSubject(subject);
        customerEnquiryModuleModel.setMessage(message);

        // The mapper turns the screen model into the domain object that the submit use case takes
        // as its parameter.
        CustomerEnquiryModuleBiz customerEnquiryModuleBiz = mModuleModelDataMapper.transform(customerEnquiryModuleModel);
        mSubmitModuleCustomerEnquiryUseCase.setParameter(customerEnquiryModuleBiz);
        mSubmitModuleCustomerEnquiryUseCase.execute(new SubmitModuleCustomerEnquirySubscriber());
    }

    private void showViewLoading(){
        this.mView.showLoading();
    }

    private void hideViewLoading(){
        this.mView.hideLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle){
        // Turns the bundled exception into a user-facing message, using the view's context.
        String errorMessage = ErrorMessageFactory.create(this.mView.getContext(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    /**
     * Get module for id.
     */
    private void getModuleForId(String moduleId) {
        // The id is set as the parameter before execute, so the use case loads this module.
        this.mGetModuleCustomerEnquiryUseCase.setParameter(moduleId);
        this.mGetModuleCustomerEnquiryUseCase.execute(new GetModuleCustomerEnquirySubscriber());
    }

    /**
     * Notify view to show module to user
     */
    private void notifyModuleLoaded(CustomerEnquiryModuleModel customerEnquiryModuleModel) {
        mView.renderModuleData(customerEnquiryModuleModel);
    }

    /**
     * Notify view to show the submit result to user
     */
    private void notifyModuleLoaded(Boolean result) {
        // Uses the acknowledgement from mModuleModel when a load has succeeded; otherwise passes
        // no acknowledgement message.
        mView.renderSubmitResponseData(result,
                mModuleModel != null ? mModuleModel.getAcknowledgementMessage() : null);
    }

    /**
     * Handles the outcome of a submission; both paths mark processing as DONE and hide loading
     * before they report.
     */
    private class SubmitModuleCustomerEnquirySubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {

            updateProcessingStatus(ProcessingState.DONE);

            hideViewLoading();
            // Unlike the load path, this builds the message straight from the exception instead of
            // going through showErrorMessage.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean result) {
            updateProcessingStatus(ProcessingState.DONE);

            hideViewLoading();

            // Despite the shared name, this Boolean overload reports the submit result, not a
            // loaded module.
            notifyModuleLoaded(result);
        }
    }


    /**
     * Receives module data from {@link BaseUseCase}
     */
    private class GetModuleCustomerEnquirySubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            hideViewLoading();

            // The get use case delivers the base type, and this cast expects a customer enquiry
            // module.
            CustomerEnquiryModuleBiz customerEnquiryModuleBiz = (CustomerEnquiryModuleBiz) baseModuleBiz;
            // Kept in mModuleModel so that a later submit result can show its acknowledgement
            // message.
            mModuleModel = mModuleModelDataMapper.transform(customerEnquiryModuleBiz);

            notifyModuleLoaded(mModuleModel);
        }
    }
}
