/*
 * Shows the user's first name, last name and email for editing and sends changes through the
 * injected profile presenter, which calls back into the view methods here. After injection,
 * initDefaultData registers this fragment with the presenter and asks it to load the application
 * type and the user. displayUser then fills the fields and only afterwards attaches the watchers
 * that enable Save once a field differs from the stored user. Saving copies the trimmed values
 * into that same user object and hands it to the presenter, whose outcome arrives through
 * renderEditUserResponse or renderEditUserFailResponse. Validation errors appear as a message bar
 * plus a right-hand error icon on the affected field, and resetFields clears them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;

public class EditProfileFragmentV2 extends BaseFragment implements ProfileView {

    /**
     * Set when setUpDagger injects this fragment; getPresenter hands the same instance to the base
     * fragment.
     */
    @Inject
    ProfilePresenter mMyProfilePresenter;

    @Bind(R.id.edtEditProfileFirstName)
    EditText edtEditProfileFirstName;

    @Bind(R.id.edtEditProfileLastName)
    EditText edtEditProfileLastName;

    @Bind(R.id.edtEditProfileEmail)
    EditText edtEditProfileEmail;

    @Bind(R.id.btnEditProfileSaveChange)
    Button btnEditProfileSaveChange;

    @Bind(R.id.viewProcessing)
    ProcessingView processingView;

    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;

    @Bind(R.id.tvChangePassword)
    TextView tvChangePassword;

    // For user information
    UserModel mUser;

    /**
     * Set to true by any watcher once its field differs from the stored user, and no code in this
     * class sets it back to false. Save therefore stays enabled even if the text is later changed
     * back.
     */
    boolean mEditUserInfo = false;

    /**
     * Holds the value passed in through renderView.
     */
    int mApplicationType;

    MyAccountActivity myAccountActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast requires the fragment to be hosted by MyAccountActivity; any other host throws
        // ClassCastException here. The reference is used for message bars and autofill.
        this.myAccountActivity = (MyAccountActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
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

        // The flag starts false, so Save begins disabled until a watcher sees an edit.
        btnEditProfileSaveChange.setEnabled(mEditUserInfo);

        setTitleBar(getString(R.string.my_account_action_edit_profile));
    }

    @Override
    protected void initDefaultData() {
        // The view is registered before the load calls, so the presenter has a target for
        // displayUser and renderView.
        mMyProfilePresenter.setView(this);

        loadApplicationType();
        loadUser();

        myAccountActivity.enableAutoFill(true);
    }

    @Override
    public void showAccountDetails() {
        // not implement
    }

    @Override
    public void showShippingBillingAddress() {
        // not implement
    }

    @Override
    public void displayUser(UserModel userModel) {
        // A null user is still stored. The fields then keep their current text, the watchers never
        // set the flag, and a Save tap does nothing.
        mUser = userModel;

        if (mUser != null) {
            edtEditProfileFirstName.setText(mUser.getFirstName());
            edtEditProfileLastName.setText(mUser.getLastName());
            edtEditProfileEmail.setText(mUser.getEmail());
        }

        // The watchers are attached after the fields are filled, so the setText calls above are
        // not checked as edits.
        edtEditProfileFirstName.addTextChangedListener(mFirstNameWatcher);
        edtEditProfileLastName.addTextChangedListener(mLastnameWatcher);
        edtEditProfileEmail.addTextChangedListener(mEmailWatcher);
    }

    @Override
    public void renderEditUserResponse(Boolean result) {
        if (result) {
            // Posted on the base fragment's event bus so other subscribers learn the profile
            // changed.
            mEventBus.post(LoginEvent.UPDATE_PROFILE_SUCCESS);

            MessageBar.showSimpleMessage(myAccountActivity,
                    null,
                    getString(R.string.my_account_profile_message_profile_update_success));

            // The close is delayed by 1500 ms, so the success message is on screen before the
            // fragment is removed.
            new Handler().postDelayed(() -> {
                        finishFragment();

                        // By the time the delayed task runs the fragment may be detached, in which
                        // case getActivity returns null and the back-stack pop is skipped.
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        }
                    },
                    1500);
        } else {
            MessageBar.showErrorMessage(myAccountActivity,
                    null,
                    getString(R.string.my_account_profile_message_profile_update_failed));
        }
    }

    @Override
    public void renderEditUserFailResponse(Throwable e) {
        // A lost connection gets the app's own no-connection text; any other failure shows the
        // throwable's message as it is.
        if (e instanceof NoInternetException) {
            String msg = getString(R.string.exception_message_no_connection);

            MessageBar.showErrorMessage(myAccountActivity,
                    null, msg);
        } else {
            MessageBar.showErrorMessage(myAccountActivity, null, e.getMessage());
        }
    }

    @Override
    public void showErrorMissingAllFields() {
        MessageBar.showErrorMessage(myAccountActivity,
                null,
                getString(R.string.my_account_error_missing_all));

        // The arguments are left, top, right, bottom. Each field keeps its usual left icon, here
        // the profile icon, and gains the error icon on the right. Last name has no left icon,
        // hence the zeros.
        edtEditProfileFirstName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_grey,
                0,
                R.drawable.ic_error,
                0);

        edtEditProfileLastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error,
                0);

        edtEditProfileEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0,
                R.drawable.ic_error, 0);
    }

    @Override
    public void showErrorMissingFirstname() {
        MessageBar.showErrorMessage(myAccountActivity,
                null,
                getString(R.string.my_account_error_missing_all));

        edtEditProfileFirstName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_grey,
                0,
                R.drawable.ic_error,
                0);

        // Focus moves to the field that failed so the user lands on it.
        edtEditProfileFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastname() {
        MessageBar.showErrorMessage(myAccountActivity,
                null,
                getString(R.string.my_account_error_missing_all));

        edtEditProfileLastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error,
                0);

        edtEditProfileLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {
        MessageBar.showErrorMessage(myAccountActivity,
                null,
                getString(R.string.my_account_error_missing_all));

        edtEditProfileEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0,
                R.drawable.ic_error, 0);

        edtEditProfileEmail.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        MessageBar.showErrorMessage(myAccountActivity,
                null,
                getString(R.string.my_account_error_email_incorrect_message));

        edtEditProfileEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0,
                R.drawable.ic_error, 0);

        edtEditProfileEmail.requestFocus();
    }

    @Override
    public void resetFields() {
        // Clears both the EditText error popups and, below, the right-hand error icons, restoring
        // each field's default left icon.
        edtEditProfileFirstName.setError(null);

        edtEditProfileLastName.setError(null);

        edtEditProfileEmail.setError(null);

        edtEditProfileFirstName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_grey,
                0,
                0,
                0);

        edtEditProfileLastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        edtEditProfileEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0, 0, 0);
    }

    @Override
    public void renderView(int applicationType) {
        this.mApplicationType = applicationType;
    }

    @Override
    public void showLoading() {
        // The overlay view is shown together with the processing indicator and hidden with it in
        // hideLoading.
        processingView.show();

        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        processingView.hide();

        viewSupportLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
    }

    /**
     * Added in displayUser. Each watcher checks only its own field against the stored user and
     * then applies the shared flag to Save.
     */
    private TextWatcher mFirstNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Not implement
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Not implement
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Comparison is case-insensitive and ignores the field's surrounding whitespace, so
            // "Ann " against "ann" is not an edit. A null stored first name differs from any
            // text.
            if (mUser != null && !edtEditProfileFirstName.getText().toString().trim()
                    .equalsIgnoreCase(mUser.getFirstName())) {
                mEditUserInfo = true;
            }

            // This runs even when nothing differs, so Save reflects mEditUserInfo after every
            // edit.
            btnEditProfileSaveChange.setEnabled(mEditUserInfo);
        }
    };

    private TextWatcher mLastnameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Not implement
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Not implement
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Same rule as the first-name watcher: a trimmed, case-insensitive comparison, where a
            // null stored value counts as a difference.
            if (mUser != null && !edtEditProfileLastName.getText().toString().trim()
                    .equalsIgnoreCase(mUser.getLastName())) {
                mEditUserInfo = true;
            }

            btnEditProfileSaveChange.setEnabled(mEditUserInfo);
        }
    };

    private TextWatcher mEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Not implement
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //Not implement
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // An email that differs only in letter case, such as a capitalised form of the stored
            // address, does not count as an edit.
            if (mUser != null && !edtEditProfileEmail.getText().toString().trim()
                    .equalsIgnoreCase(mUser.getEmail())) {
                mEditUserInfo = true;
            }

            btnEditProfileSaveChange.setEnabled(mEditUserInfo);
        }
    };

    /**
     * Called by the bound text listener on each change. Non-empty text removes the right-hand
     * error icon and keeps the left icon, while clearing the field leaves any icon in place.
     */
    @OnTextChanged(R.id.edtEditProfileFirstName)
    public void onFirstNameTextChanged(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            edtEditProfileFirstName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_grey,
                    0,
                    0,
                    0);
        }
    }

    @OnTextChanged(R.id.edtEditProfileLastName)
    public void onLastNameTextChanged(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            edtEditProfileLastName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @OnTextChanged(R.id.edtEditProfileEmail)
    public void onEmailNameTextChanged(CharSequence text) {
        if (!TextUtils.isEmpty(text.toString())) {
            edtEditProfileEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0, 0,
                    0);
        }
    }

    @OnClick(R.id.btnEditProfileSaveChange)
    public void onClickSaveProfile() {
        // With no user loaded there is nothing to update, so the tap is ignored.
        if (mUser != null) {
            KeyboardUtils.hideKeyboard(getActivity());

            // Writing into mUser also changes the baseline the watchers compare against, so later
            // edits are measured against these trimmed values.
            mUser.setEmail(edtEditProfileEmail.getText().toString().trim());
            mUser.setFirstName(edtEditProfileFirstName.getText().toString().trim());
            mUser.setLastName(edtEditProfileLastName.getText().toString().trim());

            mMyProfilePresenter.editUser(mUser);
        }
    }


    @OnClick(R.id.tvChangePassword)
    public void onClickChangePassword() {
        // Navigation to the change-password screen goes through the event bus instead of a
        // fragment transaction here.
        mEventBus.post(NavigationEvent.OPEN_CHANGE_PASSWORD);
    }

    private void loadUser() {
        mMyProfilePresenter.loadUser();
    }

    private void loadApplicationType() {
        mMyProfilePresenter.loadApplicationType();
    }

    /**
     * Returns true only when all three trimmed fields are non-empty; a field of only spaces counts
     * as empty.
     */
    private boolean isValidateField() {
        String email = edtEditProfileEmail.getText().toString().trim();
        String firstname = edtEditProfileFirstName.getText().toString().trim();
        String lastname = edtEditProfileLastName.getText().toString().trim();

        return !TextUtils.isEmpty(firstname) && !TextUtils.isEmpty(lastname) && !TextUtils
                .isEmpty(email);
    }

    private void enableDisableSaveButton() {
        // Unlike the watchers, this enables Save by field completeness rather than by
        // mEditUserInfo.
        btnEditProfileSaveChange.setEnabled(isValidateField());
    }
}
