/*
 * Collects developer login input and passes it to the injected DevLoginPresenter, which answers
 * through the DevLoginView methods. setUpDagger injects the presenter. initUI fills the server
 * spinner from UserModel.SERVER. initDefaultData attaches the view and asks for the app level, and
 * the level decides whether the server choice is shown. The email login is checked locally for
 * empty fields and network before the presenter is called, while social logins go straight to it.
 * A successful login posts an event to open the app list.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import javax.inject.Inject;

/**
 * Developer login: CAS user name and password, Facebook or Google sign-in, and the server to log
 * in to. A successful login opens the developer's app list.
 */
public class DevLoginFragment extends BaseFragment implements DevLoginView {

    /**
     * Filled from the layout when the view binder binds, and set back to null on unbind.
     */
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.edtPassword)
    EditText edtPassword;
    @Bind(R.id.boxServer)
    View boxServer;
    @Bind(R.id.spnServer)
    Spinner spnServer;
    @Bind(R.id.viewProcessing)
    SimpleProcessingView processingView;

    /**
     * Set by the members injector when setUpDagger runs; every presenter call in this fragment
     * depends on it.
     */
    @Inject
    DevLoginPresenter mDevLoginPresenter;

    @Override
    public void onResume() {
        super.onResume();
        // The login screen runs without the toolbar, like the registration screen.
        if (getActivity() instanceof DevelopmentActivity) {
            ((DevelopmentActivity) getActivity()).hideActionBar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_login;
    }

    @Override
    protected void setUpDagger() {
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The fragment only posts to the event bus, in authenticatedUser, so it needs no
        // subscription.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mDevLoginPresenter;
    }

    @Override
    protected void initUI() {
        // The adapter lists the SERVER values in enum order, so a spinner position equals the enum
        // ordinal. renderViewForAppLevel relies on this when it selects by ordinal().
        ArrayAdapter<UserModel.SERVER> serverAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, UserModel.SERVER.values());
        serverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnServer.setAdapter(serverAdapter);
        spnServer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexing values() by position maps the chosen row back to its server.
                mDevLoginPresenter.setServerSelected(UserModel.SERVER.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before the level check, since the presenter answers through
        // renderViewForAppLevel.
        mDevLoginPresenter.setView(this);
        mDevLoginPresenter.checkAppLevel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started during login are passed on to the presenter.
        mDevLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
    }

    @Override
    public Context getContext() {
        // The application context is returned here; getViewActivity is the way to reach the
        // activity itself.
        return getActivity().getApplicationContext();
    }

    @Override
    public void renderViewForAppLevel(int appType) {
        // Levels 2 and 3 always log in to production, so the server choice is only offered at the
        // other levels, starting on UAT. The spinner follows the presenter's server either way.
        switch (appType) {
            case 2:
            case 3:
                boxServer.setVisibility(View.GONE);
                spnServer.setSelection(UserModel.SERVER.PRODUCTION.ordinal());
                break;
            default:
                boxServer.setVisibility(View.VISIBLE);
                spnServer.setSelection(UserModel.SERVER.UAT.ordinal());
                break;
        }
    }

    @Override
    public void authenticatedUser(UserModel userModel) {
        // The user model is not used. The app list is opened by whatever handles OPEN_DEV_APP_LIST
        // on the event bus.
        mEventBus.post(DevLoginEvent.Event.OPEN_DEV_APP_LIST);
    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());

        // Only the user name is trimmed. For example, "  " as a user name becomes empty and fails
        // the first check, but a password of " " passes the second.
        String userName = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString();

        // Both empty-field cases show the same message. Focus goes to the field that is empty,
        // with the user name checked first.
        if (userName.isEmpty()) {
            edtEmail.requestFocus();
            showError(getString(R.string.common_error_invalid_username_password));
        } else if (password.isEmpty()) {
            edtPassword.requestFocus();
            showError(getString(R.string.common_error_invalid_username_password));
        } else if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            mDevLoginPresenter.login(userName, password);
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.boxLoginFacebook)
    public void onClickLoginWithFacebook() {
        // Social logins skip the field and network checks.
        KeyboardUtils.hideKeyboard(getActivity());
        mDevLoginPresenter.loginWithFacebook();
    }

    @OnClick(R.id.boxLoginGoogle)
    public void onClickLoginWithGoogle() {
        KeyboardUtils.hideKeyboard(getActivity());
        mDevLoginPresenter.loginWithGPlus();
    }
}
