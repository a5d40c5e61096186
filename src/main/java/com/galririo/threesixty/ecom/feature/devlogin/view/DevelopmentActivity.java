/*
 * Hosts the developer login flow. onCreate builds a user-scoped injector, injects the presenter
 * and asks it to check the app level; the presenter answers through the DevBusinessView methods,
 * which swap one of three fragments into viewContent. While started, the activity is registered on
 * the default EventBus, so fragments can post DevLoginEvent values to switch screens or open the
 * main login, or post an event carrying an intent to start before this activity closes. Fragments
 * may register permission callbacks by key, and every registered callback receives each permission
 * result. The loading callbacks do nothing, and errors appear as long toasts.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerUserComponent;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.melridex.common.JmCommon;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DevelopmentActivity extends AppCompatActivity
        implements HasComponent<UserComponent>, DevBusinessView {

    /**
     * Builds an explicit intent for this activity with no extras; the caller starts it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DevelopmentActivity.class);
    }

    /**
     * Filled by inject in initializeInjector, so it is null until that step of onCreate has run;
     * initDefaultData relies on this order.
     */
    @Inject
    DevBusinessPresenter mPresenter;
    @Bind(R.id.toolbar_actionbar)
    Toolbar mActionBarToolbar;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    private UserComponent userComponent;
    private ConfirmDialog mConfirmDialog;
    /**
     * Created on the first addPermissionRequestCallback call and left null if no fragment
     * registers; keys let a fragment replace or remove its own callback.
     */
    private Map<String, PermissionRequestCallback> mPermissionRequestCallbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_login);
        // Binding must follow setContentView, because the toolbar and title are looked up in the
        // inflated layout, and must precede setUpActionBar, which hides the toolbar.
        ButterKnife.bind(this);
        initializeInjector();
        setUpActionBar();
        initDefaultData();

        ((GalriRioApplication) getApplication()).setAppRegistered(false);
    }

    private void initDefaultData() {
        mPresenter.setView(this);
        // setView must come first so that any callback triggered by checkAppLevel reaches this
        // activity.
        mPresenter.checkAppLevel();
    }

    @Override
    protected void onStop() {
        // Pairs with register in onStart, so events posted while the activity is stopped are not
        // delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    /**
     * Get the Main Application component for dependency injection.
     *
     * @return {@link ApplicationComponent}
     */
    protected ApplicationComponent getApplicationComponent() {
        // The cast requires the application class to be GalriRioApplication; any other class
        // throws ClassCastException.
        return ((GalriRioApplication) getApplication())
                .getApplicationComponent();
    }

    /**
     * Get an Activity module for dependency injection.
     *
     * @return {@link ActivityModule}
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public UserComponent getComponent() {
        // Null until initializeInjector has run in onCreate.
        return userComponent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void openDevLogin() {

        // Reuses a fragment already added under its class-name tag by showing it; otherwise it
        // replaces whatever is in viewContent with a new instance under that tag.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = DevLoginFragment.class.getName();
        Fragment fm = getSupportFragmentManager().findFragmentByTag(tag);
        if (fm == null) {
            fm = new DevLoginFragment();
            ft.replace(R.id.viewContent, fm, tag);
        } else {
            ft.show(fm);
        }

        // While the activity is finishing the commit is skipped, so the transaction is dropped.
        if (!isFinishing()) {
            ft.commit();
        }
    }

    @Override
    public void openDevAppList() {

        // Same lookup-or-replace pattern as openDevLogin, keyed by DevAppListFragment's class
        // name.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = DevAppListFragment.class.getName();
        Fragment fm = getSupportFragmentManager().findFragmentByTag(tag);
        if (fm == null) {
            fm = new DevAppListFragment();
            ft.replace(R.id.viewContent, fm, tag);
        } else {
            ft.show(fm);
        }

        if (!isFinishing()) {
            ft.commit();
        }
    }

    @Override
    public void openAppRegistration() {

        // The registration screen runs without the toolbar, so the toolbar is hidden before the
        // fragment is swapped in.
        hideActionBar();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = DevAppRegistrationFragment.class.getName();
        Fragment fm = getSupportFragmentManager().findFragmentByTag(tag);
        if (fm == null) {
            fm = DevAppRegistrationFragment.newInstance();
            ft.replace(R.id.viewContent, fm, tag);
        } else {
            ft.show(fm);
        }

        if (!isFinishing()) {
            ft.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String loginTag = DevLoginFragment.class.getName();
        // Forwards the result only while a DevLoginFragment is present and visible; in every other
        // case this method forwards nothing.
        Fragment fm = getSupportFragmentManager().findFragmentByTag(loginTag);
        if (fm != null && fm.isVisible()) {
            DevLoginFragment devLoginFragment = (DevLoginFragment) fm;
            devLoginFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Each registered callback sees every result and must check requestCode itself; with no
        // callbacks registered, only the superclass handles the result.
        if (mPermissionRequestCallbackManager != null && !mPermissionRequestCallbackManager.isEmpty()) {
            for (PermissionRequestCallback callback :
                    mPermissionRequestCallbackManager.values()) {
                callback.onHasPermissionRequestResult(requestCode, permissions, grantResults);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick(R.id.imvLogOut)
    public void onClickLogOut() {
        String message = getString(R.string.my_account_message_confirm_log_out);

        // The dialog is built once and then reused, so the message and callback from the first
        // call are kept.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(this, message, null, null, true, new ConfirmDialog.Callback() {
                @Override
                public void onClickYes() {
                    // The switch in onEvent below has no LOG_OUT case, so the log-out itself is
                    // left to other subscribers on the bus.
                    EventBus.getDefault().post(DevLoginEvent.Event.LOG_OUT);
                }

                @Override
                public void onClickNo() {

                }
            });
        }

        // Stops repeated taps from showing the same dialog twice.
        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    /**
     * Receives values posted to the default bus between onStart and onStop; a value with no case
     * here, such as LOG_OUT, does nothing.
     */
    @Subscribe
    public void onEvent(DevLoginEvent.Event event) {
        switch (event) {
            case OPEN_DEV_LOGIN:
                openDevLogin();
                break;
            case OPEN_DEV_APP_LIST:
                openDevAppList();
                break;
            case OPEN_APP_REGISTRATION:
                openAppRegistration();
                break;
            case OPEN_GALRIRIO_LOGIN:
                openGalriRioLoginActivity();
                break;
        }
    }

    @Subscribe
    public void onEvent(final DevLoginEvent event) {
        startActivity(event.getIntent());
        finish();
    }

    private void openGalriRioLoginActivity() {
        // Opens the main login with the log-in-to-use-app action, turns off the transition
        // animation and closes this activity.
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_TO_USE_APP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    public void hideActionBar() {
        mActionBarToolbar.setVisibility(View.GONE);
    }

    /**
     * title is a string resource id, which is passed to setText(int).
     */
    public void showActionBar(int title) {
        mActionBarToolbar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * Add permission listener from Activity to fragment
     */
    public void addPermissionRequestCallback(final String key, final PermissionRequestCallback callback) {
        if (mPermissionRequestCallbackManager == null) {
            mPermissionRequestCallbackManager = new HashMap<>();
        }

        // A second callback registered under the same key replaces the first.
        mPermissionRequestCallbackManager.put(key, callback);
    }

    /**
     * Remove permission listener from Activity to fragment
     */
    public void removePermissionRequestCallback(final String key) {
        // Removing a key that was never added, or removing before any registration, has no effect.
        if (mPermissionRequestCallbackManager != null) {
            mPermissionRequestCallbackManager.remove(key);
        }
    }

    private void initializeInjector() {
        // The user component joins the application component with a module built around this
        // activity; inject then fills @Inject fields such as mPresenter.
        this.userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.getComponent().inject(this);
    }

    private void setUpActionBar() {
        // getSupportActionBar returns null when no action bar is set, and this setup is then
        // skipped; otherwise every default action bar element is turned off.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
        }
        // The toolbar starts hidden, and showActionBar makes it visible again with a title.
        mActionBarToolbar.setVisibility(View.GONE);
    }
}
