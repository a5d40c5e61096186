/*
 * Validates and submits address edits, submits address deletes and builds the country list for an
 * address-editing view. Edit and delete each map the AddressModel through the user data mapper
 * into their use case's parameter and run it with an inner subscriber; its callbacks set the
 * shared processing status back to DONE and report the outcome to the view. Because both actions
 * share that status, an edit or delete call made while either is PROCESSING does nothing. setView
 * must be called before any action, since every path uses the view, and destroy unsubscribes both
 * use cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class EditAddressPresenterImp extends BasePresenter
        implements EditAddressPresenter {
    private static final String TAG = EditAddressPresenterImp.class.getSimpleName();

    /**
     * Assigned only by setView, so it stays null until the view attaches.
     */
    private EditAddressView mEditAddressView;
    private final BaseUseCase mEditAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;
    private UserModelDataMapper mUserModelDataMapper;

    public EditAddressPresenterImp(BaseUseCase editAddressUseCase,
                                   BaseUseCase deleteAddressUseCase,
                                   UserModelDataMapper userModelDataMapper) {
        mEditAddressUseCase = editAddressUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void editAddress(AddressModel address) {
        // Checks run in this order and only the first failing one is reported, so a form missing
        // both first name and email shows only the first-name error; TextUtils.isEmpty treats null
        // and zero-length values alike.
        if (TextUtils.isEmpty(address.getFirstName())) {
            mEditAddressView.showErrorMissingFirstName();
        } else if (TextUtils.isEmpty(address.getEmail())) {
            mEditAddressView.showErrorMissingEmail();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(address.getEmail()).matches()) {
            mEditAddressView.showErrorInvalidEmail();
        } else if (TextUtils.isEmpty(address.getContactNumber())) {
            mEditAddressView.showErrorMissingPhone();
        } else if (TextUtils.isEmpty(address.getStreetAddress())) {
            mEditAddressView.showErrorMissingAddress();
        } else if (TextUtils.isEmpty(address.getSuburb())) {
            mEditAddressView.showErrorMissingCitySuburb();
        } else if (TextUtils.isEmpty(address.getState())) {
            mEditAddressView.showErrorMissingState();
        } else if (TextUtils.isEmpty(address.getCountry())) {
            mEditAddressView.showErrorMissingState();
        } else if (TextUtils.isEmpty(address.getPostCode())) {
            mEditAddressView.showErrorMissingPostZipCode();
        } else {
            // If a request is already in flight, a valid edit is dropped with no message to the
            // view.
            if (isReadyToProcess()) {
                updateProcessingStatus(ProcessingState.PROCESSING);

                // The status is set to PROCESSING before the use case starts, so a repeat tap
                // during the call is stopped by the guard above.
                mEditAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
                // The edit subscriber sets the status back to DONE on either outcome, so later
                // edits and deletes pass the isReadyToProcess guard.
                mEditAddressUseCase.execute(new EditAddressSubscriber());
            }
        }

    }

    @Override
    public void deleteAddress(AddressModel address) {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            // Unlike edit, delete shows a loading indicator here, and both DeleteAddressSubscriber
            // callbacks hide it again.
            mEditAddressView.showLoading();

            mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
            mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
        }
    }

    /**
     * Builds one CountryModel for each ISO country code whose display name in the default locale
     * is non-empty, keeping only the first code for any name already seen. It then sorts the
     * models by name and hands them to the view. It runs synchronously and leaves the processing
     * status alone.
     */
    @Override
    public void loadCountries() {
        String[] locales = Locale.getISOCountries();
        ArrayList<String> countriesSorted = new ArrayList<>();
        ArrayList<String> countries = new ArrayList<>();
        List<CountryModel> countryModels = new ArrayList<>();

        for (String countryCode : locales) {

            // An empty language plus the country code gives a Locale whose getDisplayCountry is
            // the country's name, e.g. code "FR" gives "France" under an English locale.
            Locale locale = new Locale("", countryCode);
            String name = locale.getDisplayCountry();
            // countriesSorted acts as the set of names already seen, so when two codes share a
            // display name only the earlier one in getISOCountries order is kept.
            if ((name.length() > 0) && !countriesSorted.contains(name)) {
                countriesSorted.add(name);
                countries.add(name);
                CountryModel countryModel = new CountryModel(countryCode, name);
                countryModels.add(countryModel);
            }
        }

        // String.compareTo orders by UTF-16 code units, so the sort is case-sensitive and not
        // locale-aware; a name starting with "Å" sorts after one starting with "Z".
        Collections.sort(countryModels,
                (c1, c2) -> c1.getName().compareTo(c2.getName()));
        mEditAddressView.renderCountrySpinner(countryModels);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mEditAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull EditAddressView view) {
        mEditAddressView = view;
    }

    /**
     * As an inner class, its callbacks read the presenter's current view and processing status;
     * onNext passes the use case's Boolean to the view unchanged.
     */
    private class EditAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            Log.d(TAG, "onCompleted: ");
        }

        /**
         * Edit errors are logged, the processing status returns to DONE and the view is given a
         * failed response.
         */
        @Override
        public void onError(Throwable e) {
            Log.d(TAG, "onError: " + e.getMessage());

            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.renderEditAddressResponse(false);
        }

        @Override
        public void onNext(Boolean response) {
            Log.d(TAG, "result: " + response);

            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.renderEditAddressResponse(response);
        }
    }

    /**
     * Works like EditAddressSubscriber, but also hides the loading indicator shown in
     * deleteAddress, and on error passes the exception message, which may be null, to the view.
     */
    private class DeleteAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            Log.d(TAG, "onCompleted: ");
        }

        @Override
        public void onError(Throwable e) {
            Log.d(TAG, "onError: " + e.getMessage());

            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.hideLoading();
            mEditAddressView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean response) {
            Log.d(TAG, "result: " + response);

            updateProcessingStatus(ProcessingState.DONE);
            mEditAddressView.hideLoading();
            mEditAddressView.renderDeleteAddressResponse(response);
        }
    }
}
