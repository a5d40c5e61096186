/*
 * Collects contact details for a barber booking, plus optional details of another person the
 * appointment is for, and hands them to the presenter together with the time slot chosen earlier.
 * initUI attaches the checkbox listeners and fills the two gender spinners. It also starts a
 * background load of the country list, which is later bound to two phone-prefix spinners with "NL"
 * preselected when present. A SelectTimeEvent from the event bus stores the earlier selections. On
 * Done, isValidate copies every widget into fields and checks them in a fixed order, and
 * newAppointment is called only if every check passes.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.barber.SelectTimeEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectContactPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectContactView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.CountryAdapter;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.SpinnerAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.CountryModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the SelectContactView for SelectContactPresenter; the presenter gets this instance
 * through setView in setUpDagger and reports errors back through showError.
 */
public class ContactDetailsFragment extends BaseFragment implements SelectContactView {

    static final String TAG = ContactDetailsFragment.class.getSimpleName();

    @Inject
    SelectContactPresenter mPresenter;

    @Bind(R.id.gender_spi)
    Spinner mGenderSpinner;
    @Bind(R.id.phone_digit_spi)
    Spinner mPhoneDigitSpinner;
    @Bind(R.id.is_customer_check)
    CheckBox mIsCustomerCheck;
    @Bind(R.id.is_create_account_check)
    CheckBox mIsCreateAccountCheck;
    @Bind(R.id.password_layout)
    View mPasswordLayout;
    @Bind(R.id.is_appointment_for_check)
    CheckBox mIsAppointmentForCheck;
    @Bind(R.id.appointment_for_layout)
    View mAppointmentLayout;
    @Bind(R.id.app_gender_spi)
    Spinner mAppGenderSpinner;
    @Bind(R.id.app_phone_digit_spi)
    Spinner mAppPhoneDigitSpinner;
    @Bind(R.id.is_receive_check)
    CheckBox mIsReceiveCheck;
    @Bind(R.id.first_name_edt)
    EditText mFirstNameEdt;
    @Bind(R.id.middle_name_edt)
    EditText mMiddleNameEdt;
    @Bind(R.id.last_name_edt)
    EditText mLastNameEdt;
    @Bind(R.id.mobile_edt)
    EditText mMobileEdt;
    @Bind(R.id.email_edt)
    EditText mEmailEdt;
    @Bind(R.id.password_edt)
    EditText mPasswordEdt;
    @Bind(R.id.repeat_password_edt)
    EditText mRepeatPasswordEdt;
    @Bind(R.id.app_first_name_edt)
    EditText mAppFirstNameEdt;
    @Bind(R.id.app_middle_name_edt)
    EditText mAppMiddleNameEdt;
    @Bind(R.id.app_last_name_edt)
    EditText mAppLastNameEdt;
    @Bind(R.id.app_mobile_edt)
    EditText mAppMobileEdt;
    @Bind(R.id.app_email_edt)
    EditText mAppEmailEdt;
    @Bind(R.id.comment_edt)
    EditText mCommentEdt;

    Handler mHandler;
    CountryAdapter mCountryAdapter;
    CountryAdapter mAppCountryAdapter;
    /**
     * Index of "NL" in mCountries, or -1 when absent; written on the background thread in
     * doInBackground and read in onPostExecute on the UI thread.
     */
    int mCountryPosition;
    /**
     * Dial prefixes for the customer and the appointment person; kept current by the spinner
     * listeners, then re-read from the spinners by isValidate before use.
     */
    String mCountryZipCode;
    String mAppCountryZipCode;
    Spinner mGenderAdapter;
    int mGenderPosition;
    TextView mLoginText;

    /**
     * Null until the country task's doInBackground finishes; the spinner listeners and isValidate
     * index into it, so they assume the task has already run.
     */
    List<CountryModel> mCountries;

    /**
     * GENDER and GENDER_VALUE are parallel lists: spinner position i maps to GENDER_VALUE.get(i),
     * so the first label gives 2, the second 1 and the third 0.
     */
    final List<String> GENDER = Arrays.asList("Male", "Female", "Unknow");
    final List<Integer> GENDER_VALUE = Arrays.asList(2, 1, 0);

    /**
     * Snapshot of the form that isValidate fills and onDoneClick sends to the presenter; the
     * fields are only current right after isValidate has run.
     */
    String mFirstName;
    String mMiddleName;
    String mLastName;
    String mMobile;
    String mPhone;
    String mEmail;
    int mGender;
    boolean mIsCustomer;
    boolean mIsCreateAccount;
    String mPassword;
    String mRepeatPassword;
    boolean mIsAppointment;
    String mAppFirstName;
    String mAppMiddleName;
    String mAppLastName;
    String mAppMobile;
    String mAppPhone;
    String mAppEmail;
    int mAppGender;
    String mComment;
    boolean mIsReceive;

    /**
     * Set by onEvent; of these four, only mSlotSelected is passed on to newAppointment.
     */
    TreatmentModel mTreatmentSelected;
    BarberModel mBarberSelected;
    DateDisplayModel mDateSelected;
    SlotModel mSlotSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_contact_details;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Listeners fire only on changes, so the two update calls at the end sync the layouts'
     * visibility with the checkboxes' initial state. loadCountryCode returns at once, and the
     * phone spinners stay empty until its task posts back.
     */
    @Override
    protected void initUI() {
        super.initUI();
        mIsCustomerCheck.setOnCheckedChangeListener(mIsCustomerChangeListener);
        mIsCreateAccountCheck.setOnCheckedChangeListener(mIsCreateAccountChangeListener);
        mIsAppointmentForCheck.setOnCheckedChangeListener(mIsAppointmentForChangeListener);
        mIsReceiveCheck.setOnCheckedChangeListener(mIsReceiveChangeListener);
        loadCountryCode();
        loadGender();
        updateCreateAccountLayout(mIsCreateAccountCheck.isChecked());
        updateAppointmentForLayout(mIsAppointmentForCheck.isChecked());
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
    }

    /**
     * Injection must happen before setView, because mPresenter is null until the component has
     * injected it.
     */
    @Override
    protected void setUpDagger() {
        getComponent(BarberBookingComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns the hosting activity as the view's context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Reads the country list off the UI thread, then binds it in onPostExecute on the UI thread.
     * Two adapters are created over the same list, one for each phone-prefix spinner.
     */
    public void loadCountryCode() {
        AsyncTask<Void, Void, Void> countryCodeTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                mCountries = CountryUtil.getCountriesDefault2(getActivity());
                mCountryPosition = findPositionSelectedSpinner2("NL", mCountries);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // When "NL" is found, both prefixes start from that entry; otherwise both fall
                // back to the first country, which requires the list to be non-empty.
                if (mCountryPosition != -1) {
                    mCountryZipCode = mCountries.get(mCountryPosition).getCountryZipCode();
                    mAppCountryZipCode = mCountries.get(mCountryPosition).getCountryZipCode();
                    // The selection is applied after each spinner's country adapter is set below.
                } else {
                    mCountryZipCode = mCountries.get(0).getCountryZipCode();
                    mAppCountryZipCode = mCountries.get(0).getCountryZipCode();
                }
                mCountryAdapter = new CountryAdapter(getActivity(), R.layout.cs_country_spinner_dropdown_textview, mCountries);
                mCountryAdapter.setDropDownViewResource(R.layout.cs_country_spinner_dropdown_textview);
                mPhoneDigitSpinner.setAdapter(mCountryAdapter);
                // With no match no selection is set, so the spinner shows its first item, matching
                // the fallback prefix taken from mCountries.get(0) above.
                if (mCountryPosition != -1) {
                    setPositionSelectedSpinner(mPhoneDigitSpinner, mCountryPosition);
                }
                // Keeps mCountryZipCode in step with the user's choice; position indexes
                // mCountries because the adapter was built from that same list.
                mPhoneDigitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        mCountryZipCode = mCountries.get(position).getCountryZipCode();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // The appointment person's spinner shares mCountries and the same preselected
                // position, so both prefixes start equal and then change independently.
                mAppCountryAdapter = new CountryAdapter(getActivity(), R.layout.cs_country_spinner_dropdown_textview, mCountries);
                mAppCountryAdapter.setDropDownViewResource(R.layout.cs_country_spinner_dropdown_textview);
                mAppPhoneDigitSpinner.setAdapter(mAppCountryAdapter);
                if (mCountryPosition != -1) {
                    setPositionSelectedSpinner(mAppPhoneDigitSpinner, mCountryPosition);
                }
                mAppPhoneDigitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        mAppCountryZipCode = mCountries.get(position).getCountryZipCode();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        };
        countryCodeTask.execute();
    }


    /**
     * Both gender spinners share GENDER as labels, and each listener maps the picked position
     * through GENDER_VALUE into its own field.
     */
    public void loadGender() {
        createSpinnerAdapter(mGenderSpinner, GENDER, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mGender = GENDER_VALUE.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Seeds mGender with the first item's value (2) so the field matches the spinner's default
        // before any selection callback arrives.
        mGender = GENDER_VALUE.get(0);

        createSpinnerAdapter(mAppGenderSpinner, GENDER, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mAppGender = GENDER_VALUE.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same seeding for the appointment person: position 0 gives mAppGender 2.
        mAppGender = GENDER_VALUE.get(0);
    }

    /**
     * Shared setup for the gender spinners: item_spinner for the closed view,
     * item_spinner_dropdown for the list, and the given listener for selections.
     */
    public void createSpinnerAdapter(Spinner spinner, List<String> listItem,
                                     AdapterView.OnItemSelectedListener itemSelectedListener) {
        SpinnerAdapter mySpinnerAdapter = new SpinnerAdapter(getActivity(),
                R.layout.item_spinner, listItem);
        mySpinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinner.setAdapter(mySpinnerAdapter);
        spinner.setOnItemSelectedListener(itemSelectedListener);
    }

    /**
     * Passing true to setSelection requests an animated change to the given position.
     */
    public void setPositionSelectedSpinner(Spinner spinner, int position) {
        spinner.setSelection(position, true);
    }

    /**
     * Returns the first index whose element equals item, or -1 when there is none.
     */
    public int findPositionSelectedSpinner(String item, List<String> listItem) {
        return listItem.indexOf(item);
    }

    /**
     * Linear scan that returns the first country whose code exactly equals item, case-sensitive.
     * For example, "NL" at index 5 gives 5, and a missing code gives -1, which the caller treats
     * as "no preselection".
     */
    public int findPositionSelectedSpinner2(String item, List<CountryModel> countryModels) {
        for (int i = 0; i < countryModels.size(); i++) {
            CountryModel country = countryModels.get(i);
            if (country.getCountryCode().equals(item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores the treatment, barber, date and slot chosen on earlier screens.
     */
    @Subscribe
    public void onEvent(SelectTimeEvent event) {
        // Each event overwrites all four selections, so the most recent event wins.
        mTreatmentSelected = event.getTreatment();
        mBarberSelected = event.getBarber();
        mDateSelected = event.getDate();
        mSlotSelected = event.getSlot();
    }

    @OnClick(R.id.done_btn)
    public void onDoneClick() {
        if (isValidate()) {
            mPresenter.newAppointment(getActivity().getIntent().getStringExtra("com.melridex.ecom.salon.id"),
                    mSlotSelected, mFirstName, mMiddleName, mLastName, mPhone, mGender, mEmail,
                    mIsAppointment, mAppFirstName, mAppMiddleName, mAppLastName, mAppPhone, mAppGender,
                    mComment, !mIsCustomer, mIsCreateAccount, mPassword, mIsReceive);
        }
    }

    /**
     * The four checkbox listeners mirror each state into a field; isValidate re-reads every
     * checkbox anyway, so the fields are correct at submit time even if a callback was missed.
     */
    CompoundButton.OnCheckedChangeListener mIsCustomerChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mIsCustomer = isChecked;
                }
            };

    /**
     * Besides recording the flag, shows or hides the password inputs to match.
     */
    CompoundButton.OnCheckedChangeListener mIsCreateAccountChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mIsCreateAccount = isChecked;
                    updateCreateAccountLayout(isChecked);
                }
            };

    /**
     * Besides recording the flag, shows or hides the appointment person's inputs to match.
     */
    CompoundButton.OnCheckedChangeListener mIsAppointmentForChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mIsAppointment = isChecked;
                    updateAppointmentForLayout(isChecked);
                }
            };

    CompoundButton.OnCheckedChangeListener mIsReceiveChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mIsReceive = isChecked;
                }
            };

    /**
     * GONE removes the block from layout entirely rather than leaving blank space.
     */
    private void updateCreateAccountLayout(boolean isCreateAccount) {
        mPasswordLayout.setVisibility(isCreateAccount ? View.VISIBLE : View.GONE);
    }

    private void updateAppointmentForLayout(boolean isAppointmentFor) {
        mAppointmentLayout.setVisibility(isAppointmentFor ? View.VISIBLE : View.GONE);
    }

    /**
     * Works in two phases. First every widget is copied into the fields, so the snapshot is
     * complete even when a check fails. Then required fields are checked in order, and the first
     * failure sets that field's error, focuses it and returns false, so only one error is shown at
     * a time.
     */
    private boolean isValidate() {
        mFirstName = mFirstNameEdt.getText().toString().trim();
        mMiddleName = mMiddleNameEdt.getText().toString().trim();
        mLastName = mLastNameEdt.getText().toString().trim();
        // The prefix is re-read from the spinner's current position rather than trusted from the
        // listener. This needs mCountries loaded and an item selected; a prefix "P" and mobile
        // "612" give mPhone "P612".
        mCountryZipCode = mCountries.get(mPhoneDigitSpinner.getSelectedItemPosition()).getCountryZipCode();
        mMobile = mMobileEdt.getText().toString().trim();
        mPhone = mCountryZipCode + mMobile;
        mEmail = mEmailEdt.getText().toString().trim();
        mGender = GENDER_VALUE.get(mGenderSpinner.getSelectedItemPosition());
        mIsCustomer = mIsCustomerCheck.isChecked();
        mIsCreateAccount = mIsCreateAccountCheck.isChecked();
        // Without an account the passwords are blanked, so stale text in the hidden fields is
        // neither validated nor sent.
        if (mIsCreateAccount) {
            mPassword = mPasswordEdt.getText().toString().trim();
            mRepeatPassword = mRepeatPasswordEdt.getText().toString().trim();
        } else {
            mPassword = "";
            mRepeatPassword = "";
        }
        mIsAppointment = mIsAppointmentForCheck.isChecked();
        // The appointment person's fields are read only when the checkbox is on; otherwise they
        // are reset to empty strings and gender 0, regardless of what the hidden inputs still
        // hold.
        if (mIsAppointment) {
            mAppFirstName = mAppFirstNameEdt.getText().toString().trim();
            mAppMiddleName = mAppMiddleNameEdt.getText().toString().trim();
            mAppLastName = mAppLastNameEdt.getText().toString().trim();
            mAppCountryZipCode = mCountries.get(mAppPhoneDigitSpinner.getSelectedItemPosition()).getCountryZipCode();
            mAppMobile = mAppMobileEdt.getText().toString().trim();
            mAppPhone = mAppCountryZipCode + mAppMobile;
            mAppEmail = mAppEmailEdt.getText().toString().trim();
            mAppGender = GENDER_VALUE.get(mAppGenderSpinner.getSelectedItemPosition());
        } else {
            mAppFirstName = "";
            mAppMiddleName = "";
            mAppLastName = "";
            mAppCountryZipCode = "";
            mAppMobile = "";
            mAppPhone = "";
            mAppEmail = "";
            mAppGender = 0;
        }
        mComment = mCommentEdt.getText().toString().trim();
        mIsReceive = mIsReceiveCheck.isChecked();

        // Customer checks run first name, last name, then mobile; the middle name is always
        // optional, and the email is only required when an account is being created.
        if (TextUtils.isEmpty(mFirstName)) {
            mFirstNameEdt.setError(getString(R.string.barber_booking_contact_field_require));
            mFirstNameEdt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(mLastName)) {
            mLastNameEdt.setError(getString(R.string.barber_booking_contact_field_require));
            mLastNameEdt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(mMobile)) {
            mMobileEdt.setError(getString(R.string.barber_booking_contact_field_require));
            mMobileEdt.requestFocus();
            return false;
        }

        // Account checks run email, password and repeat in that order, then require the trimmed
        // passwords to be equal. The comparison is case-sensitive, so "Abc" and "abc" fail with
        // the mismatch message on the repeat field.
        if (mIsCreateAccount) {
            if (TextUtils.isEmpty(mEmail)) {
                mEmailEdt.setError(getString(R.string.barber_booking_contact_field_require));
                mEmailEdt.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(mPassword)) {
                mPasswordEdt.setError(getString(R.string.barber_booking_contact_field_require));
                mPasswordEdt.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(mRepeatPassword)) {
                mRepeatPasswordEdt.setError(getString(R.string.barber_booking_contact_field_require));
                mRepeatPasswordEdt.requestFocus();
                return false;
            }
            if (!mPassword.equals(mRepeatPassword)) {
                mRepeatPasswordEdt.setError(getString(R.string.barber_booking_contact_fields_two_password_notsame));
                mRepeatPasswordEdt.requestFocus();
                return false;
            }
        }

        // For the appointment person, the email is always required, unlike the customer's; the
        // middle name stays optional.
        if (mIsAppointment) {
            if (TextUtils.isEmpty(mAppFirstName)) {
                mAppFirstNameEdt.setError(getString(R.string.barber_booking_contact_field_require));
                mAppFirstNameEdt.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(mAppLastName)) {
                mAppLastNameEdt.setError(getString(R.string.barber_booking_contact_field_require));
                mAppLastNameEdt.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(mAppMobile)) {
                mAppMobileEdt.setError(getString(R.string.barber_booking_contact_field_require));
                mAppMobileEdt.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(mAppEmail)) {
                mAppEmailEdt.setError(getString(R.string.barber_booking_contact_field_require));
                mAppEmailEdt.requestFocus();
                return false;
            }
        }
        // Reached only when every applicable check passed; the fields now hold the values
        // onDoneClick sends.
        return true;
    }
}
