/*
 * Shows the customer enquiry form, checks what the user typed and hands it to the presenter for
 * sending. initDefaultData registers the fragment as the presenter's view, takes the submit image
 * from its host activity, disables it and asks the presenter to load the module. The loaded module
 * decides through renderModuleData which of name, contact number, email and subject are shown and
 * required, and fills the subject choices. A shared text watcher clears errors and enables submit
 * whenever the required fields are all non-empty. A click validates the fields and submits them,
 * and the presenter reports the outcome back through renderSubmitResponseData.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.view.CustomerEnquiryView;
import com.galririo.threesixty.ecom.internal.di.components.CustomerEnquiryComponent;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

public class CustomerEnquiryFragment extends BaseFragment
        implements CustomerEnquiryView, View.OnClickListener {

    // region CLASS ATTRIBUTES
    private String mModuleId;
    /**
     * Belongs to the host activity's toolbar, not to this fragment's layout, and is only filled
     * when the host is a CustomerEnquiryActivity.
     */
    private View imvSubmit;

    @Inject
    CustomerEnquiryPresenter mCustomerEnquiryPresenter;

    /**
     * All four flags stay false until renderModuleData runs, so before the module loads only the
     * message counts as required.
     */
    private boolean isNameRequired = false;
    private boolean isContactNumberRequired = false;
    private boolean isEmailRequired = false;
    private boolean isSubjectRequired = false;

    // endregion

    // region Butterknife binding

    @Bind(R.id.tvInstructionalText)
    TextView tvInstructionalText;

    @Bind(R.id.name_layout)
    LinearLayout mNameLayout;

    @Bind(R.id.edtYourName)
    EditText edtName;

    @Bind(R.id.textInputLayoutYourName)
    TextInputLayout mInputLayoutYourName;

    @Bind(R.id.number_layout)
    LinearLayout mContactLayout;

    @Bind(R.id.edtContactNumber)
    EditText edtContactNumber;

    @Bind(R.id.textInputLayoutContactNumber)
    TextInputLayout mInputContactNumber;

    @Bind(R.id.email_layout)
    LinearLayout mEmailLayout;

    @Bind(R.id.edtEmailAddress)
    EditText edtEmail;

    @Bind(R.id.textInputLayoutEmailAddress)
    TextInputLayout mInputLayoutEmailAddress;

    @Bind(R.id.subject_layout)
    LinearLayout mSubjectLayout;

    @Bind(R.id.spiSubject)
    Spinner spnSubject;

    @Bind(R.id.edtMessage)
    EditText edtMessage;

    @Bind(R.id.textInputLayoutMessage)
    TextInputLayout mInputLayoutMessage;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    // endregion

    // region OVERRIDDEN METHODS
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_enquiry;
    }

    @Override
    protected void setUpDagger() {
        // Takes the component from the host activity, so the host must already have built it
        // before this fragment injects.
        getComponent(CustomerEnquiryComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning false leaves this fragment off the event bus.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mCustomerEnquiryPresenter;
    }

    @Override
    protected void initUI() {
        // One watcher instance serves all four text fields; the subject spinner has none, so
        // changing the subject neither clears errors nor re-enables submit.
        edtName.addTextChangedListener(myTextWatcher);
        edtContactNumber.addTextChangedListener(myTextWatcher);
        edtEmail.addTextChangedListener(myTextWatcher);
        edtMessage.addTextChangedListener(myTextWatcher);
    }

    @Override
    protected void initDefaultData() {
        // The view is registered before loadModule so that the presenter's loading and render
        // callbacks have a target.
        mCustomerEnquiryPresenter.setView(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mModuleId = bundle.getString("MODULE_ID_BUNDLE_KEY");
        }

        Activity activity = getActivity();

        // Under any other host the submit image is not wired, so no click here can reach
        // validation or submission.
        if (activity instanceof CustomerEnquiryActivity) {
            CustomerEnquiryActivity customerEnquiryActivity =
                    (CustomerEnquiryActivity) activity;
            imvSubmit = customerEnquiryActivity.getSubmitView();
            imvSubmit.setOnClickListener(this);
            // Submit starts disabled; only the text watcher enables it, and the watcher only runs
            // when a field's text changes.
            imvSubmit.setEnabled(false);
        }

        mCustomerEnquiryPresenter.loadModule(mModuleId);
    }

    @Override
    public void renderModuleData(CustomerEnquiryModuleModel moduleModel) {
        String instructionalText = moduleModel.getInstructionalMessage();
        // A null, empty or blank message, such as three spaces, falls back to the built-in
        // instructional string.
        if (instructionalText == null || instructionalText.trim().isEmpty()) {
            tvInstructionalText.setText(R.string.customer_enquiry_label_instructional_text);
        }
        else {
            tvInstructionalText.setText(instructionalText);
        }

        // A field shown by the module is also required
        isNameRequired = moduleModel.isShowName();
        isContactNumberRequired = moduleModel.isShowMobile();
        isEmailRequired = moduleModel.isShowEmail();
        isSubjectRequired = moduleModel.isShowEnquiryType();


        mNameLayout.setVisibility(isNameRequired ? View.VISIBLE : View.GONE);
        mContactLayout.setVisibility(isContactNumberRequired ? View.VISIBLE : View.GONE);
        mEmailLayout.setVisibility(isEmailRequired ? View.VISIBLE : View.GONE);
        mSubjectLayout.setVisibility(isSubjectRequired ? View.VISIBLE : View.GONE);

        //Render enquiry types
        List<String> enquiryTypes = moduleModel.getEnquiryTypes();
        // The adapter shows exactly the module's enquiry types, in their given order, and the
        // spinner's first entry is the one resetFields returns to.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.spinner_item, enquiryTypes);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnSubject.setAdapter(spinnerArrayAdapter);
    }

    @Override
    public void renderSubmitResponseData(boolean success, String message) {
        if (success) {
            // Clearing the fields also runs the text watcher, which leaves the message empty and
            // so disables submit until the user types again.
            resetFields();
            resetErrorFields();

            String successMessage;
            // A blank server message is replaced by the local success string, so the dialog never
            // shows empty text.
            if (message == null || message.trim().isEmpty()) {
                successMessage = getString(R.string.customer_enquiry_message_success);
            }
            else {
                successMessage = message;
            }

            MessageDialog dialog = MessageDialog.newInstance(getActivity(), successMessage, null, true, null);
            dialog.show();
        } else {
            // On failure the server message is ignored and a fixed local string is shown instead.
            showToastMessage(getString(R.string.customer_enquiry_message_failed));
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog messageDialog = MessageDialog.newInstance(getActivity(), message, null, true, null);
        messageDialog.show();
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent when validation fails; isInputDataValid has already marked the first bad
        // field and focused it.
        if (isInputDataValid()) {
            submitCustomerEnquiry();
        }
    }


    // endregion

    // region HELPER METHODS
    @SuppressWarnings("ConstantConditions")
    public void submitCustomerEnquiry() {
        // The keyboard is hidden before the presenter call, so its loading view is not covered by
        // the keyboard.
        KeyboardUtils.hideKeyboard(getActivity());

        // Blank name and contact number are sent as empty strings, while a blank email becomes
        // null; an email of two spaces, for example, is sent as null.
        String name = edtName.getText().toString().trim();
        String contactNumber = edtContactNumber.getText().toString().trim();
        String email = edtEmail.getText().toString().trim().isEmpty() ? null:edtEmail.getText().toString().trim();
        String subject = null;
        // The subject stays null when the module hides it, and the cast assumes the adapter holds
        // strings, which renderModuleData ensures.
        if (isSubjectRequired) {
            subject = (String) spnSubject.getSelectedItem();
        }
        String message = edtMessage.getText().toString().trim();

        mCustomerEnquiryPresenter.submitData(name, contactNumber, email, subject, message);
    }

    /**
     * Clears both the editor errors and the floating layout errors; turning layout errors off also
     * collapses the space they reserve below each field.
     */
    private void resetErrorFields() {
        // Error
        edtName.setError(null);
        edtEmail.setError(null);
        edtMessage.setError(null);
        edtContactNumber.setError(null);
        mInputContactNumber.setErrorEnabled(false);
        mInputContactNumber.setError(null);
        mInputLayoutYourName.setErrorEnabled(false);
        mInputLayoutYourName.setError(null);
        mInputLayoutEmailAddress.setErrorEnabled(false);
        mInputLayoutEmailAddress.setError(null);
        mInputLayoutMessage.setErrorEnabled(false);
        mInputLayoutMessage.setError(null);
    }

    /**
     * The checks run in a fixed order (name, contact number, email presence, email format,
     * message), and only the first failure is shown and focused. For example, with the name filled
     * and a required email of "abc", the email presence check passes, the format check fails, and
     * the invalid-email text appears.
     */
    private boolean isInputDataValid() {
        boolean isValid = false;
        if (!isValidNameInput()) {
            mInputLayoutYourName.setError(getString(R.string.common_error_missing_field));
            edtName.requestFocus();
        }
        else if (!isValidContactNumberInput()) {
            mInputContactNumber.setError(getString(R.string.common_error_missing_field));
            edtContactNumber.requestFocus();
        }
        else if (!isValidEmailInput()) {
            mInputLayoutEmailAddress.setError(getString(R.string.common_error_missing_field));
            edtEmail.requestFocus();
        }
        else if (isEmailRequired && !Patterns.EMAIL_ADDRESS.matcher(edtEmail.getText().toString().trim()).matches()) {
            mInputLayoutEmailAddress.setError(getString(R.string.common_error_invalid_email));
            edtEmail.requestFocus();
        }
        else if (!isValidMessageInput()) {
            mInputLayoutMessage.setError(getString(R.string.common_error_missing_field));
            edtMessage.requestFocus();
        }
        else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Passes automatically for a hidden field; otherwise the trimmed text must be non-empty, so "
     * " fails while "A" passes.
     */
    private boolean isValidNameInput() {
        return !isNameRequired ? true : edtName.getText().toString().trim().length() > 0;
    }

    private boolean isValidContactNumberInput() {
        return !isContactNumberRequired ? true : edtContactNumber.getText().toString().trim().length() > 0;
    }

    private boolean isValidEmailInput() {
        return !isEmailRequired ? true : edtEmail.getText().toString().trim().length() > 0;
    }

    /**
     * Unlike the other three fields, the message is required regardless of what the module shows.
     */
    private boolean isValidMessageInput() {
        return edtMessage.getText().toString().trim().length() > 0;
    }

    /**
     * Clearing text, then composing text, then focus leaves no field highlighted or with a pending
     * input-method composition after a successful submit.
     */
    private void resetFields() {
        edtName.setText("");
        edtContactNumber.setText("");
        edtEmail.setText("");
        edtMessage.setText("");
        // Returns the spinner to its first enquiry type.
        spnSubject.setSelection(0, true);

        edtName.clearComposingText();
        edtContactNumber.clearComposingText();
        edtEmail.clearComposingText();
        edtMessage.clearComposingText();

        edtName.clearFocus();
        edtContactNumber.clearFocus();
        edtEmail.clearFocus();
        edtMessage.clearFocus();
    }


    // endregion

    // region NESTED CLASSES
    private TextWatcher myTextWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Every edit, including the programmatic clears in resetFields, wipes all error messages,
        // not only the one on the field being edited.
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            resetErrorFields();
        }

        public void afterTextChanged(Editable s) {
            // This check omits the email format, so submit can be enabled with "user@host";
            // onClick then catches it through isInputDataValid.
            boolean isValid = isValidNameInput() && isValidContactNumberInput()
                    && isValidEmailInput() && isValidMessageInput();
            // imvSubmit is never set when the host is another activity.
            if (imvSubmit != null) {
                imvSubmit.setEnabled(isValid);
            }
        }

    };


    // endregion

}
