/*
 * Dialog for editing the checkout contact name, email and phone. initData prefills the fields from
 * the string arguments. The done button validates the input and, if it passes, posts an
 * EditContactDetailEvent carrying a new ContactDetailModel on the default EventBus and then
 * dismisses the dialog. A failed check shakes the empty field, or shows a toast for a malformed
 * email, and keeps the dialog open.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.EditContactDetailEvent;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.utils.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

public class ContactDetailDialogFragment extends BaseDialogFragment {

    @Bind(R.id.nameEditText)
    TextView nameEditText;

    @Bind(R.id.phoneEditText)
    TextView phoneEditText;

    @Bind(R.id.emailEditText)
    TextView emailEditText;

    /**
     * Set in initUI and used by validateFields, so the shake depends on initUI having run before
     * the done button is tapped.
     */
    private Animation shake;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected void initUI() {
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String name = bundle.getString("name");
        String email = bundle.getString("email");
        String phone = bundle.getString("phone");

        // A missing key leaves that field with whatever text the layout gives it.
        if(name != null){
            nameEditText.setText(name);
        }
        if(email != null){
            emailEditText.setText(email);
        }
        if(phone != null){
            phoneEditText.setText(phone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_detail_dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @OnClick(R.id.contactDetailDoneButton)
    public void onClickDoneButton(){
        if(validateFields()){
            EditContactDetailEvent event = new EditContactDetailEvent();
            ContactDetailModel contactDetailModel = new ContactDetailModel();
            // Values are copied as typed; the trimming in validateFields affects only the checks.
            contactDetailModel.setEmail(emailEditText.getText().toString());
            contactDetailModel.setName(nameEditText.getText().toString());
            contactDetailModel.setPhone(phoneEditText.getText().toString());
            event.setContactDetailModel(contactDetailModel);
            EventBus.getDefault().post(event);
            dismiss();
        }
    }

    /**
     * Runs the checks in this order: name present, email present, email format. It stops at the
     * first failure, so only one problem is flagged per tap, and phone is never checked. For
     * example, a name of two spaces trims to empty, so the name field shakes and the email is not
     * examined.
     */
    private boolean validateFields() {
        if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
            nameEditText.startAnimation(shake);
            return false;
        }

        if (TextUtils.isEmpty(emailEditText.getText().toString().trim())) {
            emailEditText.startAnimation(shake);
            return false;
        }

        if (!ValidateUtils.getInstance().validateEmail(emailEditText.getText().toString().trim())) {
            Toast.makeText(getActivity(), getString(R.string.checkout_message_contact_detail_missing_email),
                    Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }
}
