/*
 * Hosts the account login flow as one activity whose fragment container switches between login,
 * sign-up, forgot-password, change-password and order-list screens. The launching intent carries a
 * LoginAction name and optional user name, password and email. checkBundleData reads these into
 * mAction and opens the first screen, unless a fragment is already in the container. After that,
 * bus events drive the activity: navigation events open screens, and login events decide where a
 * success leads. A sign-up success reopens login with the new credentials, and PayPal events start
 * or stop the PayPal service. Screen fragments are tagged, and pushed on the back stack, under
 * their class names.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import org.greenrobot.eventbus.Subscribe;

public class GalriRioLoginActivity extends BaseActivity implements HasComponent<MyAccountComponent> {

    @Bind(R.id.main_content)
    View mMainLayout;

    @Bind(R.id.imvClose)
    ImageView imvClose;

    @Bind(R.id.tvAutoFill)
    TextView tvAutoFill;

    private MyAccountComponent mAccountComponent;

    private Toolbar mToolbar;

    /**
     * Launch mode parsed in checkBundleData; the login, sign-up and Twitter handlers compare
     * against it. It stays null when the intent has no extras.
     */
    private JmCommon.User.LoginAction mAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.my_account_action_login));

        checkBundleData();
    }

    @Override
    public void onBackPressed() {
        // Each opened screen adds one back-stack entry, so a count of 1 means only the first
        // screen is left, and popping it would leave an empty container. For example, with login
        // then forgot-password on the stack the count is 2 and back returns to login; with login
        // alone it is 1 and the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        mAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_login_activity_toolbar;
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void setUpToolBar() {
        // Set up the toolbar.
        mToolbar = ButterKnife.findById(this, R.id.tbMain);
        // Runs only when the toolbar layout provides tbMain; otherwise mActionBarMain is not
        // assigned here.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (mToolbar instanceof AppToolbar) {
                ((AppToolbar) mToolbar).setActivityContext(this);
                ((AppToolbar) mToolbar).reload();
            }
            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(false);
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
            doHidingToolbar();
        }
    }

    /**
     * Returns the component built in injectInjector, unchanged on every call.
     */
    @Override
    public MyAccountComponent getComponent() {
        return mAccountComponent;
    }

    /**
     * The action travels as its enum name and checkBundleData turns it back with valueOf, so it
     * round-trips exactly. This variant sends no credential extras, and checkBundleData then falls
     * back to empty strings.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action) {
        Intent callingIntent = new Intent(context, GalriRioLoginActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        callingIntent.putExtra("action_mode", action.name());
        return callingIntent;
    }

    /**
     * Puts the credentials under the same keys checkBundleData reads, so they reach the login
     * fragment through openGalriRioLogin.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action,
            String userName, String password, String email) {
        Intent callingIntent = new Intent(context, GalriRioLoginActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        callingIntent.putExtra("action_mode", action.name());
        callingIntent.putExtra("com.melridex.ecom.USER_NAME_KEY", userName);
        callingIntent.putExtra("com.melridex.ecom.PASSWORD_KEY", password);
        callingIntent.putExtra("com.melridex.ecom.EMAIL_KEY", email);
        return callingIntent;
    }

    /**
     * Replaces any login-related screen with a new login fragment. The forgot-password screen is
     * removed and popped first. Any sign-up and earlier login fragments are removed in the same
     * transaction that adds the new one. A new instance is built instead of showing the old one,
     * so a changed action or changed credentials take effect.
     */
    public void openGalriRioLogin(JmCommon.User.LoginAction loginAction, String userName,
            String password, String email) {

        showHideActionLeftIcon(false);
        makeBackgroundWhite();

        removeGalririoForgotPasswordFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String galririoCreateAccountFragmentTag = GalriRioSignUpFragmentUI15.class.getName();
        Fragment registerFm = getSupportFragmentManager()
                .findFragmentByTag(galririoCreateAccountFragmentTag);
        if (registerFm != null) {
            ft.remove(registerFm);
        }

        String tag = GalriRioLoginFragmentUI15.class.getName();
        GalriRioLoginFragmentUI15 galririoLoginFragment = (GalriRioLoginFragmentUI15) getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (galririoLoginFragment != null) {
            ft.remove(galririoLoginFragment);
        }

        galririoLoginFragment = GalriRioLoginFragmentUI15
                .newInstance(loginAction, userName, password, email);
        // Pushed under its tag, so each login entry counts toward the back-stack check in
        // onBackPressed.
        ft.add(R.id.fragment_container, galririoLoginFragment, tag)
                .addToBackStack(tag);

        commitFragmentTransaction(ft);
    }

    public void setUpUserLoginToUseApp() {
        BusinessSettingModel businessSettingModel = ((GalriRioApplication) getApplication())
                .getBusinessSettingModel();

        if (businessSettingModel != null && businessSettingModel.getAppLevel() == 3) {
        }
    }

    /**
     * For the top-level login view the close icon is the way out, so it is shown while the
     * home-as-up arrow stays off.
     */
    public void setUpToolbarForLoginView() {
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(false);
            doHidingToolbar();
        }

        imvClose.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart for screens pushed above login: a back arrow replaces the close icon. The
     * toolbar is reloaded, and its invisible children collapsed, after the display options change.
     */
    public void setUpToolbarForInBackStackView() {
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayUseLogoEnabled(false);
            mActionBarMain.setDisplayShowHomeEnabled(false);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
            mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            mActionBarMain.setDisplayShowTitleEnabled(false);

            if (mToolbar instanceof AppToolbar) {
                ((AppToolbar) mToolbar).setActivityContext(this);
                ((AppToolbar) mToolbar).reload();
            }

            doHidingToolbar();
        }

        imvClose.setVisibility(View.GONE);
    }

    /**
     * Only the toolbar's direct children are checked; views nested inside them are left alone.
     */
    private void doHidingToolbar() {
        int childCount = mToolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = mToolbar.getChildAt(i);
            doHidingView(v);
        }
    }

    /**
     * Turns INVISIBLE children into GONE so they stop taking toolbar space; VISIBLE and already
     * GONE children are left unchanged.
     */
    private void doHidingView(View v) {
        if (v.getVisibility() == View.INVISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    private void checkBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String actionName = bundle.getString("action_mode");
            // The stored name must match a LoginAction constant, because valueOf converts it back.
            mAction = JmCommon.User.LoginAction.valueOf(actionName);

            // Missing credential extras default to empty strings, so this path never hands null
            // credentials to the login fragment; the navigation event handler passes null for all
            // three instead.
            final String userName = bundle
                    .getString("com.melridex.ecom.USER_NAME_KEY", "");

            final String password = bundle.getString(
                    "com.melridex.ecom.PASSWORD_KEY", "");

            final String email = bundle.getString(
                    "com.melridex.ecom.EMAIL_KEY", "");

            // Fragments restored with saved state are kept as they are; only mAction is set again.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                return;
            }

            // LOGIN_TO_USE_APP runs setUpUserLoginToUseApp before opening login. The account and
            // checkout actions open login directly, and the order-list action opens the orders
            // screen. Any other action adds no fragment.
            switch (mAction) {
                case LOGIN_TO_USE_APP:
                    setUpUserLoginToUseApp();
                    openGalriRioLogin(mAction, userName, password, email);
                    break;

                case LOGIN_GALRIRIO_ACCOUNT:
                case LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT:
                    openGalriRioLogin(mAction, userName, password, email);
                    break;

                case LOGIN_TO_VIEW_ORDER_LIST:
                    openMyOrdersV2();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Shows the tagged orders fragment if one exists, else adds a new one. Like the other open
     * methods, it pushes a back-stack entry only on the first add, so opening the same screen
     * again never stacks a duplicate entry.
     */
    private void openMyOrdersV2() {
        makeBackgroundWhite();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = MyOrderListFragmentV2.class.getName();
        Fragment myOrderListFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (myOrderListFragment == null) {
            myOrderListFragment = new MyOrderListFragmentV2();
            ft.add(R.id.fragment_container, myOrderListFragment, tag)
                    .addToBackStack(tag);
        } else {
            ft.show(myOrderListFragment);
        }

        commitFragmentTransaction(ft);
    }

    private void openGalriRioForgotPassword() {
        // Turns the left action icon on for this screen; openGalriRioLogin turns it off again when
        // it removes this fragment.
        showHideActionLeftIcon(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = GalriRioForgotPasswordFragmentV2.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = new GalriRioForgotPasswordFragmentV2();
            // The back-stack name equals the tag, which lets removeGalririoForgotPasswordFragment
            // pop this entry by name.
            ft.add(R.id.fragment_container, forgotPasswordFragment, tag)
                    .addToBackStack(tag);
        } else {
            ft.show(forgotPasswordFragment);
        }

        commitFragmentTransaction(ft);
    }

    private void openChangePassword() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GalriRioChangePasswordFragmentUI15.class.getName();
        Fragment changePasswordFragment = getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (changePasswordFragment == null) {
            changePasswordFragment = new GalriRioChangePasswordFragmentUI15();
            ft.add(R.id.fragment_container, changePasswordFragment, tag)
                    .addToBackStack(tag);
        } else {
            ft.show(changePasswordFragment);
        }

        commitFragmentTransaction(ft);
    }

    private void openGalririoSignUpV2() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only this screen gets custom animations. The pop pair plays when back removes it.
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = GalriRioSignUpFragmentUI15.class.getName();
        Fragment registerFm = getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (registerFm == null) {
            registerFm = new GalriRioSignUpFragmentUI15();
            ft.add(R.id.fragment_container, registerFm, tag)
                    .addToBackStack(tag);
        } else {
            ft.show(registerFm);
        }

        commitFragmentTransaction(ft);
    }

    private void makeBackgroundTransparent() {
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.TRANSPARENT);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Clears any drawable before setting solid white on both the content view and the window, so
     * no earlier background shows around the fragments.
     */
    private void makeBackgroundWhite() {
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.WHITE);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        switch (event) {
            // Always opens the plain account login with null credentials, whatever mAction is.
            case OPEN_GALRIRIO_LOGIN:
                openGalriRioLogin(JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT, null, null, null);
                break;

            case OPEN_GALRIRIO_SIGN_UP:
                openGalririoSignUpV2();
                break;

            case OPEN_ORDER_LIST:
                openMyOrdersV2();
                break;

            case OPEN_GALRIRIO_FORGOT_PASSWORD:
                openGalriRioForgotPassword();
                break;

            case OPEN_CHANGE_PASSWORD:
                openChangePassword();
                break;

            default:
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        switch (event) {
            // Hands off to the app's first menu screen, or to a blank screen when there is no
            // first menu item. This case does not finish the activity.
            case USER_LOGIN_TO_USE_APP_SUCCESS:
                MenuItemModel menuItemModel = getFirstMenuItem();
                Intent intent;
                if (menuItemModel != null) {
                    intent = mNavigator.parseFirstMenuItem(getContext(), menuItemModel);
                } else {
                    intent = BlankActivity.getCallingIntent(this);
                }
                mNavigator.navigate(this, intent);
                break;

            case LOGIN_SUCCESS:
                // In checkout mode the activity only finishes, so control returns to the screen
                // that launched it. Every other mode, including a null mAction, opens My Account
                // and then finishes.
                if (mAction != JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT) {
                    mNavigator.navigateToMyAccount(this);
                }
                finish();
                break;

            case CANCEL_LOGIN:
                finish();
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(SignUpSuccessEvent signUpSuccessEvent) {
        JmConstants.AppType appType;
        // The app type comes from the business setting.
        BusinessSettingModel setting = getBusinessSetting();
        if (setting != null) {
            appType = setting.getAppType();
        } else {
            // Without a business setting the app type is treated as GALRIRIO, so the sign-up still
            // leads to the login screen.
            appType = JmConstants.AppType.GALRIRIO;
        }

        final String userName = signUpSuccessEvent.getUserName();
        final String password = signUpSuccessEvent.getPassword();
        final String email = signUpSuccessEvent.getEmail();

        switch (appType) {
            case GALRIRIO:
                // Use-app and checkout modes are passed on so the new login fragment gets the same
                // action. Any other mode, including null, reopens login as plain account login.
                // For example, a sign-up started from checkout reopens login with
                // LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT and the new credentials.
                if (mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP ||
                        mAction == JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT) {
                    openGalriRioLogin(mAction, userName, password, email);
                } else {
                    openGalriRioLogin(JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT,
                            userName, password, email);
                }
                break;

            // App types other than GALRIRIO ignore the sign-up event.
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(LoginTwitterEvent event) {
        // Only use-app mode passes the extra true flag to the Twitter dialog. Both branches show
        // it under the same class-name tag.
        if (mAction == JmCommon.User.LoginAction.LOGIN_TO_USE_APP) {
            TwitterWebFragment fragment = TwitterWebFragment
                    .newInstance(event.getAppKey(), event.getAppSecret(), true);
            fragment.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        } else {
            TwitterWebFragment fragment = TwitterWebFragment
                    .newInstance(event.getAppKey(), event.getAppSecret());
            fragment.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        }
    }

    @Subscribe
    public void onEvent(StartPaypalServiceEvent event) {
        // Stopping first makes the service start fresh with this event's configuration, rather
        // than keeping an instance that is already running.
        stopPayPalService();

        Intent intent = new Intent(this, PayPalService.class);
        PayPalConfiguration config = event.getmPayPalConfiguration();
        // The event's configuration goes under the extra key the PayPal service reads it from.
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);
        startService(intent);
    }

    @Subscribe
    public void onEvent(EndPaypalServiceEvent event) {
        stopPayPalService();
    }

    /**
     * Removes the forgot-password fragment and pops its back-stack entry, together with any
     * entries above it, because the pop is inclusive by name. The pop is queued on the fragment
     * manager rather than run at once. It pops nothing when no entry has that name.
     */
    public void removeGalririoForgotPasswordFragment() {
        String tag = GalriRioForgotPasswordFragmentV2.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager()
                .findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (forgotPasswordFragment != null) {
            ft.remove(forgotPasswordFragment);
        }
        getSupportFragmentManager()
                .popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        commitFragmentTransaction(ft);
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // Hides the soft keyboard before finishing so it is not left showing.
        KeyboardUtils.hideKeyboard(this);

        finish();
    }

    /**
     * Called before each start and on the end event; stopping a service that is not running has no
     * effect.
     */
    private void stopPayPalService() {
        stopService(new Intent(this, PayPalService.class));
    }
}
