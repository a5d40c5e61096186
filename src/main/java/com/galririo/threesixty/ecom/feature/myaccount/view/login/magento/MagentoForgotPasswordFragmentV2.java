/*
 * Collects an email address for a password reset and passes it to the injected presenter, which
 * reports back through the view callbacks here. Submit stays disabled until the trimmed text is
 * non-empty. A tap hides the keyboard and checks the address against the platform email pattern,
 * then either submits it or shows an error bar. While the presenter works, showLoading swaps the
 * button for a loading layout and a blur overlay. On success a message bar confirms the address;
 * when its animation ends, the fragment is removed and the back stack popped.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;

import javax.inject.Inject;

public class MagentoForgotPasswordFragmentV2 extends BaseFragment implements MagentoForgotPasswordView {

    @Inject
    MagentoForgotPasswordPresenter mPresenter;

    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.viewBlur)
    View viewBlur;

    @Override
    public void doOnBack() {
        // Reapplies the back-stack toolbar when the host is the Magento login screen, and resets
        // the title.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        setTitleBar(getString(R.string.forgot_password_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_forgot_password_2;
    }

    @Override
    protected void setUpDagger() {
        // The component depends on the host: the My Account and Magento login screens use
        // MyAccountComponent, and the product catalogue uses ProductComponent. Any other host
        // injects nothing, leaving mPresenter null.
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        // setView happens here rather than in setUpDagger, so the presenter gets its view only
        // once default data is being set up.
        mPresenter.setView(this);
        edtEmail.requestFocus();
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));
        // Stays disabled until onTextChanged sees non-blank text.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void onSuccessChangePassword() {
        // The trimmed address is read before the field is cleared below, so the message names the
        // address that was submitted.
        String success = String.format(getString(R.string.magento_forgot_password_successful_submit_magento), edtEmail.getText().toString().trim());
        MessageBar.showSimpleMessage(getActivity(), "", success, 10000L, new MessageBarView.Callback() {
            @Override
            public void onAnimationEnd() {
                // The animation can end after the fragment has left its activity; the null check
                // guards the removal and back-stack pop.
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(MagentoForgotPasswordFragmentV2.this).commit();
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        // Clearing the text fires onTextChanged with empty text, which disables submit; the field
        // itself is then disabled so no second address can be typed.
        edtEmail.setText(null);
        edtEmail.setEnabled(false);
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), "", message, 10000L, null);
    }

    @Override
    public void displayUnsupportedFeatureError() {
        MessageBar.showErrorMessage(getBaseActivity(), getString(R.string.common_label_error)
                .toUpperCase(), getString(R.string.magento_forgot_password_unsupported_function));
    }

    @Override
    public void showErrorEmptyField() {
        // Flags the empty field inline on the EditText rather than with a message bar.
        edtEmail.setError(getString(R.string.my_account_error_field_empty));
        edtEmail.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        MessageBar.showErrorMessage(getBaseActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_invalid_email_address));

        edtEmail.requestFocus();
    }

    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        // Hiding the button while loading blocks another submit until hideLoading shows it again.
        btnSubmit.setVisibility(View.GONE);
        viewBlur.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewLoadingLayout.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        viewBlur.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any message bar still running in the activity so it does not keep animating after
        // the fragment is destroyed.
        MessageBarView messageBarView = ButterKnife.findById(getActivity(), R.id.message_bar_id);
        if (messageBarView != null) {
            messageBarView.stop();
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmitButton() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (isEmailValid(edtEmail.getText())) {
            mPresenter.submitForgotPasswordEmail(edtEmail.getText().toString().trim());
        } else {
            showErrorInvalidEmail();
        }
    }

    @OnTextChanged(R.id.edtEmail)
    public void onTextChanged(CharSequence text) {
        // Enables submit on any non-blank text without validating it; e.g. "abc" enables the
        // button but is rejected on submit.
        btnSubmit.setEnabled(text.toString().trim().length() > 0);
    }

    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
