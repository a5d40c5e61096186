/*
 * Shows one saved address in a form and lets the user delete it. newInstance stores the address in
 * the arguments, and initDefaultData reads it back, hands this view to the presenter and asks the
 * presenter for the country list. When renderCountrySpinner delivers that list, the form is
 * redrawn so the stored country id can be turned into a country name. A delete click goes to the
 * presenter, which reports back through showLoading, hideLoading and renderDeleteAddressResponse.
 * On success the fragment hides itself and posts two EventBus events; the showError... callbacks
 * mark the offending field and move focus to it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class EditAddressFragment extends BaseFragment implements EditAddressView {

    @Bind(R.id.edtFirstName)
    TextView mEdtFirstName;
    @Bind(R.id.edtLastName)
    TextView mEdtLastName;
    @Bind(R.id.edtPhone)
    TextView mEdtPhone;
    @Bind(R.id.edtAddress)
    TextView mEdtAddress;
    @Bind(R.id.edtCitySuburb)
    TextView mEdtCitySuburb;
    @Bind(R.id.edtState)
    TextView mEdtState;
    @Bind(R.id.edtCountry)
    TextView mEdtCountry;
    @Bind(R.id.edtPostZipCode)
    TextView mEdtPostZipCode;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.tvDeleteAddress)
    TextView mTvDeleteAddress;
    @Bind(R.id.viewStateWrapper)
    LinearLayout mInputStateLayout;

    private static final String TAG = EditAddressFragment.class.getSimpleName();
    @Inject
    EditAddressPresenter mEditAddressPresenter;
    /**
     * Filled from the arguments in initDefaultData; displayAddress dereferences it, so it must be
     * non-null before onResume or renderCountrySpinner run.
     */
    public AddressModel mAddressEditing;

    /**
     * Stays empty until the presenter answers loadCountries, so the country field shows an empty
     * string on any earlier redraw.
     */
    List<CountryModel> mCountries = new ArrayList<>();

    /**
     * The "address" key must match the one initDefaultData reads back, and putSerializable
     * requires AddressModel to be Serializable.
     */
    public static EditAddressFragment newInstance(AddressModel address) {
        EditAddressFragment editAddressFragment = new EditAddressFragment();
        Bundle b = new Bundle();
        b.putSerializable("address", address);
        editAddressFragment.setArguments(b);
        return editAddressFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the form on every resume; if countries have not arrived yet, the country field
        // stays blank until renderCountrySpinner redraws it.
        displayAddress(mAddressEditing);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts back the account title that initDefaultData replaced with the address title.
        setTitleBar(getString(R.string.my_account_actionbar_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delete_address;
    }

    @Override
    protected void setUpDagger() {
        // Fills mEditAddressPresenter, which getPresenter and initDefaultData rely on being set.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mEditAddressPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_address_title));
        Bundle bundle = getArguments();
        // Without arguments mAddressEditing stays null, and displayAddress cannot take null, so
        // the fragment must be created through newInstance.
        if (null != bundle) {
            mAddressEditing = (AddressModel) bundle.getSerializable("address");
        }

        // The view is set before loadCountries because the presenter reports the countries back
        // through this view.
        mEditAddressPresenter.setView(this);

        mEditAddressPresenter.loadCountries();
    }

    @Override
    public void renderEditAddressResponse(Boolean result) {

    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {
        if (result) {
            showToastMessage(getString(R.string.text_edit_address_delete_success));
            // The fragment is hidden rather than removed, so its instance stays in the activity's
            // fragment manager.
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .hide(this)
                    .commit();


            // Both events go to the default bus only after a successful delete; a failed delete
            // just shows a toast.
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
            EventBus.getDefault().post(NavigationEvent.OPEN_EDIT_PROFILE);
        } else {
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }
    }

    @Override
    public void renderDeleteAddressFail(String message) {
        showToastMessage(message);
    }

    @Override
    public void renderCountrySpinner(List<CountryModel> countries) {

        // Clearing before adding replaces the list, so a repeated response does not duplicate
        // countries before the redraw.
        mCountries.clear();
        mCountries.addAll(countries);
        displayAddress(mAddressEditing);
    }

    @Override
    public void showErrorMissingFirstName() {
        // setError shows the message on the field, and requestFocus moves the cursor there so the
        // user lands on the first reported problem.
        mEdtFirstName.setError(getString(R.string.my_account_address_error_missing_first_name));
        mEdtFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastName() {
        mEdtLastName.setError(getString(R.string.my_account_address_error_missing_last_name));
        mEdtLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {

    }

    @Override
    public void showErrorInvalidEmail() {

    }

    @Override
    public void showErrorMissingPhone() {
        mEdtPhone.setError(getString(R.string.my_account_address_error_missing_phone));
        mEdtPhone.requestFocus();
    }

    @Override
    public void showErrorMissingAddress() {
        mEdtAddress.setError(getString(R.string.my_account_address_error_missing_address));
        mEdtAddress.requestFocus();
    }

    @Override
    public void showErrorMissingCitySuburb() {
        mEdtCitySuburb.setError(getString(R.string.my_account_address_error_missing_city));
        mEdtCitySuburb.requestFocus();
    }

    @Override
    public void showErrorMissingState() {
        mEdtState.setError(getString(R.string.my_account_address_error_missing_state));
        mEdtState.requestFocus();
    }

    @Override
    public void showErrorMissingCountry() {

    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.my_account_address_error_missing_post));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void showLoading() {
        // While loading, the delete label reads as a wait message; hideLoading restores the delete
        // label.
        mProgressBar.setVisibility(View.VISIBLE);
        mTvDeleteAddress.setText(getString(R.string.common_message_wait));
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mTvDeleteAddress.setText(getString(R.string.my_account_action_delete_address));
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the application context, which outlives the hosting activity.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @OnClick(R.id.tvDeleteAddress)
    public void deleteAddress() {
        // Sends the address read from the arguments; the outcome arrives later through
        // renderDeleteAddressResponse or renderDeleteAddressFail.
        mEditAddressPresenter.deleteAddress(mAddressEditing);
    }

    private void displayAddress(AddressModel addressModel) {
        // The state row is only made visible when the region is non-empty; otherwise its
        // visibility is left as the layout defines it.
        if (null != addressModel.getRegion() && !addressModel.getRegion().isEmpty()) {
            // Should show edit text
            mInputStateLayout.setVisibility(View.VISIBLE);
            mEdtState.setText(addressModel.getRegion());
        }
        mEdtFirstName.setText(addressModel.getFirstName());
        mEdtLastName.setText(addressModel.getLastName());
        mEdtPhone.setText(addressModel.getContactNumber());
        mEdtAddress.setText(addressModel.getStreetAddress());
        mEdtCitySuburb.setText(addressModel.getSuburb());
        String countryId = addressModel.getCountryId();
        String name = "";
        // Linear, case-insensitive match on id where the first match wins, e.g. countryId "au"
        // matches a country with id "AU"; with no match, name stays "" and the field is cleared.
        for (int i = 0; i < mCountries.size(); i++) {
            CountryModel country = mCountries.get(i);
            if (country.getId().equalsIgnoreCase(countryId)) {
                name = country.getName();
                break;
            }
        }
        mEdtCountry.setText(name);
        mEdtPostZipCode.setText(addressModel.getPostCode());
    }
}
