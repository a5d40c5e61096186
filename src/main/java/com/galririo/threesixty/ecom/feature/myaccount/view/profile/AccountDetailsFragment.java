/*
 * Shows the signed-in user's first name, last name and email in editable fields and sends edits to
 * the profile presenter. initDefaultData attaches the view and asks the presenter for the
 * application type and then the user. renderView stores the type, and displayUser fills the fields
 * and decides whether the change-password link is shown. Saving copies trimmed input into the same
 * UserModel and calls editUser, whose outcome comes back through renderEditUserResponse or
 * renderEditUserFailResponse. Validation failures arrive as showError calls that mark a field, and
 * a change-password click only posts a navigation event on the inherited event bus.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;

@Deprecated
public class AccountDetailsFragment extends BaseFragment implements ProfileView {

    public static final String TAG = AccountDetailsFragment.class.getSimpleName();

    // region Variables
    @Inject
    ProfilePresenter mMyProfilePresenter;

    @Bind(R.id.tvFirstName)
    EditText tvFirstName;
    @Bind(R.id.tvLastName)
    EditText tvLastName;
    @Bind(R.id.tvEmail)
    EditText tvEmail;
    @Bind(R.id.tvSaveProfile)
    Button tvSaveProfile;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.tvChangePassword)
    TextView tvChangePassword;

    UserModel mUser;

    /**
     * Set by renderView; it stays 0 until then, and the password check treats 0 like any type
     * other than 1 and 3.
     */
    int mApplicationType;
    // endregion

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_account_details;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(AccountDetailsFragment.this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mMyProfilePresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // underline the Change Password text
        String text = getResources().getString(
                R.string.my_account_action_change_password);
        SpannableString content = new SpannableString(text);
        // The span covers the whole string, from index 0 up to its length; flag 0 sets no extra
        // span behavior.
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        tvChangePassword.setText(content);
    }

    @Override
    protected void initDefaultData() {
        mMyProfilePresenter.setView(this);
        // The type is requested before the user; if the presenter answers in that order,
        // displayUser sees the stored type when it picks the password link's visibility.
        loadApplicationType();
        loadUser();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // While loading, the save button's label becomes a wait message; hideLoading restores the
        // save label.
        tvSaveProfile.setText(getString(R.string.common_message_wait));
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        tvSaveProfile.setText(getString(R.string.my_account_action_save));
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showAccountDetails() {

    }

    @Override
    public void showShippingBillingAddress() {

    }

    @Override
    public void displayUser(UserModel userModel) {
        // The model is stored even when null; a null then leaves the fields as they were and makes
        // onClickSaveProfile do nothing.
        mUser = userModel;
        if(mUser != null){
            Log.d(TAG, mUser.toString());
            tvFirstName.setText(mUser.getFirstName());
            tvLastName.setText(mUser.getLastName());
            tvEmail.setText(mUser.getEmail());
            // application types 1 and 3 and social logins have no password to change
            if(mApplicationType != 1 && mApplicationType != 3
                    && !mUser.getType().equalsIgnoreCase("facebook")
                    && !mUser.getType().equalsIgnoreCase("twitter")
                    && !mUser.getType().equalsIgnoreCase("paypal")){
            tvChangePassword.setVisibility(View.VISIBLE);
            }else{
                tvChangePassword.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void renderEditUserResponse(Boolean success) {
        if (success){
            // On success the event is posted before the toast is shown; on failure only a toast is
            // shown.
            mEventBus.post(LoginEvent.UPDATE_PROFILE_SUCCESS);
            Toast.makeText(getContext(),
                    getString(R.string.my_account_profile_message_profile_update_success),
                    Toast.LENGTH_LONG).show();
        }
        else
            Toast.makeText(getContext(),
                    getString(R.string.my_account_profile_message_profile_update_failed),
                    Toast.LENGTH_LONG).show();
    }

    @Override
    public void renderEditUserFailResponse(Throwable e) {
        // A missing connection gets the app's own message; any other error shows the exception's
        // own message text.
        if (e instanceof NoInternetException){
            String msg = getString(R.string.exception_message_no_connection);
            showToastMessage(msg);
        }
        else showToastMessage(e.getMessage());
    }

    @Override
    public void showErrorMissingAllFields() {
        showToastMessage(getString(R.string.my_account_error_missing_all));
    }

    @Override
    public void showErrorMissingFirstname() {
        // Marks the field with an error and moves focus to it; resetFields clears these marks.
        tvFirstName.setError(getString(R.string.my_account_error_missing_all));
        tvFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastname() {
        tvLastName.setError(getString(R.string.my_account_error_missing_all));
        tvLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {
        tvEmail.setError(getString(R.string.my_account_error_missing_all));
        tvEmail.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        tvEmail.setError(getString(R.string.my_account_error_missing_all));
        tvEmail.requestFocus();
    }

    @Override
    public void resetFields() {
        // Passing null to setError removes the error mark from each input.
        tvFirstName.setError(null);
        tvLastName.setError(null);
        tvEmail.setError(null);
    }

    @Override
    public void renderView(int applicationType) {
        mApplicationType = applicationType;
    }

    // region Event Listeners
    @OnClick(R.id.tvSaveProfile)
    public void onClickSaveProfile() {
        // Without a loaded user there is nothing to update, so the click is ignored.
        if (mUser != null) {
            KeyboardUtils.hideKeyboard(getActivity());
            // Input is trimmed and written into the stored model itself, so mUser holds the edited
            // values even if the save later fails.
            mUser.setEmail(tvEmail.getText().toString().trim());
            mUser.setFirstName(tvFirstName.getText().toString().trim());
            mUser.setLastName(tvLastName.getText().toString().trim());
            mMyProfilePresenter.editUser(mUser);
        }
    }

    @OnClick(R.id.tvChangePassword)
    public void onClickChangePassword() {
        // Opening the change-password screen is left to whatever handles this event on the bus.
        mEventBus.post(NavigationEvent.OPEN_CHANGE_PASSWORD);
    }
    // endregion

    private void loadUser(){
        // loadUser and loadApplicationType only forward to the presenter; results return through
        // displayUser and renderView.
        mMyProfilePresenter.loadUser();
    }

    private void loadApplicationType(){
        mMyProfilePresenter.loadApplicationType();
    }
}
