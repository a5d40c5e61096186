/*
 * Screen where a user enters an account identifier to ask for a password reset. Dagger injects the
 * presenter from a component chosen by the host activity. initDefaultData then hands the presenter
 * this view and asks it for the auth module, whose username type shapes the input field through
 * renderView. Submit is enabled only while the trimmed input is non-empty, and a click sends that
 * trimmed text to the presenter. The presenter answers through the loading, error and reset-result
 * callbacks below.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

public class GalriRioForgotPasswordFragmentV2 extends BaseFragment implements ForgotPasswordView {

    @Bind(R.id.imvEmail)
    ImageView imvEmail;
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.viewLoading)
    View viewLoading;
    /**
     * Set only by injection in setUpDagger. Every presenter call in this class goes through it.
     */
    @Inject
    ForgotPasswordPresenter mPresenter;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @Bind(R.id.viewBlur)
    View viewBlur;

    @Override
    public void onPause() {
        super.onPause();
        // Leaving this screen puts back the title of the host screen. In the GalriRio login flow the
        // host's login setup is re-run as well.
        if (getActivity() instanceof MyAccountActivity) {
            setTitleBar(getString(R.string.my_account_actionbar_title));
        } else if (getActivity() instanceof GalriRioLoginActivity) {
            setTitleBar(getString(R.string.my_account_action_login));
            ((GalriRioLoginActivity) getActivity()).setUpUserLoginToUseApp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down together with the fragment.
        mPresenter.destroy();
    }

    @Override
    public void doOnBack() {
        // Only the Magento login host gets its back-stack toolbar restored here. Every host gets
        // the forgot-password title back.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        setTitleBar(getString(R.string.forgot_password_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password_2;
    }

    @Override
    protected void setUpDagger() {
        // Hosts are checked in this order. Three of the four use MyAccountComponent, and the
        // product catalogue host uses ProductComponent. A host matching none of them injects
        // nothing.
        if (getActivity() instanceof MyAccountActivity) {
            final MyAccountComponent component = getComponent(MyAccountComponent.class);
            component.inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            final ProductComponent component = getComponent(ProductComponent.class);
            component.inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            final MyAccountComponent component = getComponent(MyAccountComponent.class);
            component.inject(this);
        } else if (getActivity() instanceof GalriRioLoginActivity) {
            final MyAccountComponent component = getComponent(MyAccountComponent.class);
            component.inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));
        // Starts disabled. onTextChanged turns it on once the field holds any non-whitespace
        // character.
        btnSubmit.setEnabled(false);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        // The GalriRio login host sets its back-stack toolbar here on entry, while the Magento
        // host does so in doOnBack.
        if (getActivity() instanceof GalriRioLoginActivity) {
            ((GalriRioLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        // The view is handed over before the auth module is requested, so the presenter has a view
        // to call back into.
        mPresenter.setView(this);
        mPresenter.loadAuthModule();
        edtEmail.requestFocus();
        KeyboardUtils.showSoftKeyboard(getActivity());
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmitButton() {
        KeyboardUtils.hideKeyboard(getActivity());
        mPresenter.requestPassword(edtEmail.getText().toString().trim());
    }

    @OnTextChanged(R.id.edtEmail)
    public void onTextChanged(CharSequence s) {
        // Whitespace-only input counts as empty. "   " trims to length 0 and disables the button,
        // while " x" trims to "x" and enables it.
        btnSubmit.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void showErrorEmptyField() {
        edtEmail.setError(getString(R.string.my_account_error_field_empty));
        edtEmail.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        // The title is upper-cased. This one uses getBaseActivity, whereas renderResetPasswordFail
        // uses getActivity.
        MessageBar.showErrorMessage(getBaseActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_invalid_email_address));
        edtEmail.requestFocus();
    }

    @Override
    public void showProgressLoading(boolean isShow) {
        // With true this gives the same visibility as showLoading, with false the same as
        // hideLoading. The submit button is hidden while loading so it cannot be pressed again.
        viewLoadingLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBlur.setVisibility(isShow ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(!isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resetFields() {
        edtEmail.setError(null);
        // The text watcher fires on this change, and the empty text disables submit through
        // onTextChanged.
        edtEmail.setText("");
        // The field stays disabled after a reset, so nothing more can be typed into it.
        edtEmail.setEnabled(false);
    }

    @Override
    public void resetErrorFields() {
        edtEmail.setError(null);
    }

    @Override
    public void renderResetPasswordFail(String message) {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                message);
    }

    @Override
    public void renderResetPasswordSuccess(String message) {
        final String successMsg = getString(R.string.magento_forgot_password_successful_submit_galririo);
        // The bar stays for 10 * 1000 ms = 10 s. Only when its animation ends is the GalriRio login
        // opened, and only for that host.
        MessageBar.showSimpleMessage(getActivity(), "", message,
                10 * 1000, new MessageBarView.Callback() {
                    @Override
                    public void onAnimationEnd() {
                        if (getActivity() instanceof GalriRioLoginActivity) {
                            ((GalriRioLoginActivity) getActivity()).openGalriRioLogin(
                                    JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT,
                                    null,
                                    null,
                                    null);
                        }
                    }
                });
        // Clearing the text also disables submit through the watcher. Disabling the field stops
        // further input after a successful request.
        edtEmail.setText(null);
        edtEmail.setEnabled(false);
    }

    @Override
    public void renderView(AuthModuleModel authModel) {
        String userNameType = authModel.getUsernameType();
        // Matching ignores case, so "EMAIL" selects the email hint, email keyboard and email icon.
        // A type that matches none of the four, including null, leaves the layout's defaults in
        // place.
        if ("any".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_user_name);
            edtEmail.setInputType(InputType.TYPE_CLASS_TEXT);
            imvEmail.setImageResource(R.drawable.ic_login_user);
        } else if ("number".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_user_name);
            // "number" keeps the user-name hint and icon of "any" but restricts input to digits.
            edtEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
            imvEmail.setImageResource(R.drawable.ic_login_user);
        } else if ("email".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_email_address);
            edtEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            imvEmail.setImageResource(R.drawable.ic_login_email);
        } else if ("mobile".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_mobile);
            edtEmail.setInputType(InputType.TYPE_CLASS_PHONE);
            imvEmail.setImageResource(R.drawable.ic_login_phone);
        }
    }

    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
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
    public void showError(String error) {
        // Unlike the other error bars, this one has no title.
        MessageBar.showErrorMessage(getActivity(), null, error);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }
}
