/*
 * Hosts the account screens (sign-in, sign-up, password recovery, order list and password change)
 * as fragments in one container, and picks the first screen from the action name in the launching
 * intent. Each fragment is added with its class name as the tag and is put on the back stack under
 * that same name, so later calls can find, show, hide or pop it by tag. Navigation requests,
 * sign-up results, social-login requests and payment-service start and stop arrive through the
 * @Subscribe onEvent methods. The login fragment reports back through the Callback method
 * onLoginSuccess. The action in mAction is set once from the intent and decides what happens after
 * sign-up and after a successful login.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmCommon.User.LoginAction;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static com.melridex.common.JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
import static com.melridex.common.JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT;
import static com.melridex.common.JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST;
import static com.melridex.common.JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL;
import static com.melridex.common.JmCommon.User.LoginAction.LOGIN_TO_USE_APP;
import static com.melridex.common.JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE;

/**
 * Gives its fragments the MyAccountComponent through getComponent, and receives the login
 * fragment's success callback.
 */
public class MagentoLoginActivity extends BaseActivity
        implements HasComponent<MyAccountComponent>, MagentoLoginFragmentV2.Callback {

    /**
     * Root view whose background makeBackgroundTransparent clears for login and
     * makeBackgroundWhite paints white for the order list.
     */
    @Bind(R.id.main_content)
    View mMainLayout;

    /**
     * Close icon. setUpToolbarForLoginView makes it visible and setUpToolbarForInBackStackView
     * hides it; tapping it finishes the activity.
     */
    @Bind(R.id.imvClose)
    ImageView imvClose;

    /**
     * Assigned in injectInjector, so getComponent returns null if it is called before that.
     */
    private MyAccountComponent mAccountComponent;
    /**
     * Parsed from the "action_mode" extra in checkBundleData and not reassigned anywhere in this
     * class; it stays null when the intent has no extras. The sign-up, social-login and
     * login-success handlers use it to decide what to open or post.
     */
    private LoginAction mAction;

    /**
     * Found by id in setUpToolBar. doHidingToolbar reads it without a null check, so it must be
     * set whenever that helper runs.
     */
    private Toolbar mToolbar;

    @Bind(R.id.tvAutoFill)
    TextView tvAutoFill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.my_account_action_login));

        // Placed after super.onCreate because the fragments it opens go into
        // R.id.fragment_container and the background helpers touch mMainLayout, so both must
        // already exist.
        checkBundleData();
    }

    @Override
    public void onBackPressed() {
        // Every fragment this class adds is also put on the back stack, the first one included, so
        // popping the last entry would leave an empty container; with one entry or fewer the
        // activity finishes instead. Example: login alone gives a count of 1 and finishes; login
        // plus sign-up gives 2 and pops back to login.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    @Subscribe
    public void onEvent(LoginEvent event) {
        // USER_LOGIN_TO_USE_APP_SUCCESS navigates to the intent built from the first menu item, or
        // to BlankActivity when there is none, and does not finish this activity. LOGIN_SUCCESS
        // calls navigateToMyAccount and then finishes. CANCEL_LOGIN only finishes, and any other
        // value is ignored.
        switch (event) {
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
                mNavigator.navigateToMyAccount(this);
                finish();
                break;

            case CANCEL_LOGIN:
                finish();
                break;

            default:
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Combines the application-wide component with this activity's module; fragments reach the
        // result through getComponent from HasComponent.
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
        // Up navigation starts off; setUpToolbarForInBackStackView turns it on with a back arrow
        // for secondary screens.
        return false;
    }

    @Override
    protected void setUpToolBar() {
        // When no view has this id, nothing below runs, mToolbar stays null and mActionBarMain is
        // not touched.
        mToolbar = ButterKnife.findById(this, R.id.tbMain);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);

            // Only an AppToolbar gets the activity context and a reload; a plain Toolbar is used
            // as it is.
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
            // Collapses any toolbar child that is INVISIBLE at this point, after the action-bar
            // flags above have been applied.
            doHidingToolbar();
        }
    }

    @Override
    public MyAccountComponent getComponent() {
        return mAccountComponent;
    }

    /**
     * Stores only the action's enum name. checkBundleData turns it back with LoginAction.valueOf,
     * so the "action_mode" key and the constant names must match on both sides. The
     * "MODULE_ID_BUNDLE_KEY" extra is not read in this class.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action) {
        Intent callingIntent = new Intent(context, MagentoLoginActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        callingIntent.putExtra("action_mode", action.name());
        return callingIntent;
    }

    /**
     * Adds prefill values to the first overload's extras. checkBundleData passes username and
     * password on to the login fragment and defaults each to an empty string when it is absent or
     * null.
     */
    public static Intent getCallingIntent(Context context, JmCommon.User.LoginAction action,
            String username, String password, String email) {
        Intent callingIntent = new Intent(context, MagentoLoginActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
        callingIntent.putExtra("action_mode", action.name());
        callingIntent.putExtra("com.melridex.ecom.USER_NAME_KEY", username);
        callingIntent.putExtra("com.melridex.ecom.PASSWORD_KEY", password);
        callingIntent.putExtra("com.melridex.ecom.EMAIL_KEY", email);
        return callingIntent;
    }

    /**
     * Removes the sign-up fragment if it is present and pops the back stack down to and including
     * the entry named after it, so a back press cannot return to sign-up. The pop is queued on the
     * fragment manager rather than run at once.
     */
    public void removeMagentoSignUpFragment() {
        String tag = MagentoSignUpFragmentV2.class.getName();
        Fragment fm = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fm != null) {
            ft.remove(fm);
        }
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        commitFragmentTransaction(ft);
    }

    /**
     * Same steps as removeMagentoSignUpFragment, but for the forgot-password fragment and its
     * back-stack entry.
     */
    public void removeMagentoForgotPasswordFragment() {
        String tag = MagentoForgotPasswordFragmentV2.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (forgotPasswordFragment != null) {
            ft.remove(forgotPasswordFragment);
        }
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        commitFragmentTransaction(ft);
    }

    public void removeGalririoForgotPasswordFragment() {
    }

    /**
     * Clears the forgot-password and sign-up screens first, then hides any existing login fragment
     * and always pushes a new one with the given action and prefill values. Example: after a
     * sign-up, the sign-up entry is popped and a fresh login fragment holding the new username and
     * password sits above the hidden older one.
     */
    public void openMagentoLogin(LoginAction loginAction, String username, String password) {
        removeMagentoForgotPasswordFragment();
        removeMagentoSignUpFragment();
        // Login uses a transparent background, while openMyOrdersV2 paints it white.
        makeBackgroundTransparent();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = MagentoLoginFragmentV2.class.getName();
        MagentoLoginFragmentV2 magentoLoginFragment =
                (MagentoLoginFragmentV2) getSupportFragmentManager().findFragmentByTag(tag);
        if (magentoLoginFragment != null) {
            ft.hide(magentoLoginFragment);
        }
        magentoLoginFragment =
                MagentoLoginFragmentV2.newInstance(this, loginAction, username, password);
        ft.add(R.id.fragment_container, magentoLoginFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void setUpUserLoginToUseApp() {
        BusinessSettingModel businessSettingModel =
                ((GalriRioApplication) getApplication()).getBusinessSettingModel();
        if (businessSettingModel != null
                && businessSettingModel.getAppLevel() == 3) {
        }
    }

    /**
     * Login state: no logo, home or up arrow, and the close icon shows instead.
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
     * Secondary-screen state: shows the up arrow with the back drawable, hides the title and close
     * icon, and reloads an AppToolbar as setUpToolBar does.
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
     * Walks the toolbar's direct children only; nested views are left alone.
     */
    private void doHidingToolbar() {
        int childCount = mToolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v;
            v = mToolbar.getChildAt(i);
            doHidingView(v);
        }
    }

    /**
     * Only INVISIBLE views change, because they still take layout space while GONE ones do not.
     * VISIBLE and GONE views are left unchanged.
     */
    private void doHidingView(View v) {
        if (v.getVisibility() == View.INVISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the left action icon as shown, then slides the forgot-password screen over the hidden
     * login fragment.
     */
    private void openMagentoForgotPassword() {
        showHideActionLeftIcon(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to come
        // before the hide and the add.
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        // When the fragment is newly added, this transaction goes onto the back stack, so a back
        // press reverses the hide and shows the login fragment again.
        hideMagentoLoginFm(ft);
        String tag = MagentoForgotPasswordFragmentV2.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);

        // A fragment already present under this tag is shown again rather than recreated.
        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = new MagentoForgotPasswordFragmentV2();
            ft.add(R.id.fragment_container, forgotPasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(forgotPasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Same flow as openMagentoForgotPassword, using LightSpeedForgotPasswordFragment and its own
     * tag.
     */
    private void openLightSpeedForgotPassword() {
        showHideActionLeftIcon(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        hideMagentoLoginFm(ft);
        String tag = LightSpeedForgotPasswordFragment.class.getName();
        Fragment forgotPasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = new LightSpeedForgotPasswordFragment();
            ft.add(R.id.fragment_container, forgotPasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(forgotPasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Reads the action and the prefill extras; with no extras nothing is set and mAction stays
     * null. LoginAction.valueOf throws IllegalArgumentException for a name that is not a
     * LoginAction constant, and NullPointerException when "action_mode" is missing.
     */
    private void checkBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String actionName = bundle.getString("action_mode");
            mAction = LoginAction.valueOf(actionName);
            String username = bundle.getString("com.melridex.ecom.USER_NAME_KEY", "");
            String password = bundle.getString("com.melridex.ecom.PASSWORD_KEY", "");
            bundle.getString("com.melridex.ecom.EMAIL_KEY", "");
            // Fragments restored with saved state are kept as they are; only mAction is set again.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                return;
            }
            // Actions not listed here open no fragment, leaving the container empty.
            switch (mAction) {
                case LOGIN_MAGENTO_ACCOUNT:
                    openMagentoLogin(LOGIN_MAGENTO_ACCOUNT, username, password);
                    break;
                case LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT:
                    openMagentoLogin(LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT, username, password);
                    break;
                // The order list opens directly, without showing the login fragment first.
                case LOGIN_TO_VIEW_ORDER_LIST:
                    openMyOrdersV2();
                    break;
                case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
                    openMagentoLogin(LOGIN_TO_OPEN_MAGENTO_WISHLIST, username, password);
                    break;
                case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                    openMagentoLogin(LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL, username, password);
                    break;
                case LOGIN_TO_USE_APP:
                    openMagentoLogin(LOGIN_TO_USE_APP, username, password);
                    break;
                case LOGIN_TO_VIEW_PRICE:
                    openMagentoLogin(LoginAction.LOGIN_TO_VIEW_PRICE, username, password);
                default:
            }
        }
    }

    /**
     * Paints the background white, then adds the order list or shows the existing instance.
     */
    private void openMyOrdersV2() {
        makeBackgroundWhite();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = MyOrderListFragmentV2.class.getName();
        Fragment myOrderListFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (myOrderListFragment == null) {
            myOrderListFragment = new MyOrderListFragmentV2();
            ft.add(R.id.fragment_container, myOrderListFragment, tag).addToBackStack(tag);
        } else {
            ft.show(myOrderListFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Only adds a hide operation to the caller's transaction and commits nothing; the hide takes
     * effect when the caller commits.
     */
    private void hideMagentoLoginFm(FragmentTransaction ft) {
        String tag = MagentoLoginFragmentV2.class.getName();
        Fragment magentoLoginFm = getSupportFragmentManager().findFragmentByTag(tag);

        if (magentoLoginFm != null) {
            ft.hide(magentoLoginFm);
        }
    }

    /**
     * Uses no animations and does not hide the login fragment, so the change-password screen is
     * added on top of whatever is already showing.
     */
    private void openChangePassword() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ChangePasswordFragment.class.getName();
        Fragment changePasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (changePasswordFragment == null) {
            changePasswordFragment = new ChangePasswordFragment();
            ft.add(R.id.fragment_container, changePasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(changePasswordFragment);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Unlike the forgot-password flows, it does not hide the login fragment; sign-up is added
     * above it with the custom animations.
     */
    private void openMagentoSignUpV2() {
        showHideActionLeftIcon(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = MagentoSignUpFragmentV2.class.getName();
        Fragment registerFm = getSupportFragmentManager().findFragmentByTag(tag);

        if (registerFm == null) {
            registerFm = new MagentoSignUpFragmentV2();
            ft.add(R.id.fragment_container, registerFm, tag).addToBackStack(tag);
        } else {
            ft.show(registerFm);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Opens registration as a web page in MagentoWebActivity rather than as a fragment. The page
     * address comes from getSignUpUrl and may be an empty string when no setting is available.
     */
    private void openMagentoWebSignUp() {
        String signUpUrl = getSignUpUrl(getBusinessSetting());
        Intent intent = MagentoWebActivity.getCallingIntent(this, "");
        intent.putExtra("web_url", signUpUrl);
        intent.putExtra("web_action", ActionWeb.REGISTER_ACCOUNT_ACTION);
        intent.putExtra("no_support_auto_login", false);
        startActivity(intent);
    }

    /**
     * Returns an empty string when the setting or its auth module is null. Otherwise it uses the
     * configured sign-up URL, and when that is null or empty it builds one from the base URL with
     * getCreateAccountUrl. Example: with an auth module whose sign-up URL is "", the result is the
     * create-account URL derived from the base URL.
     */
    private String getSignUpUrl(BusinessSettingModel settingModel) {
        String signUpUrl = "";
        if (settingModel != null && settingModel.getAuthModuleModel() != null) {
            signUpUrl = settingModel.getAuthModuleModel().getSignUpUrl();
            if (signUpUrl == null || signUpUrl.isEmpty()) {
                MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
                // The settings from getMagentoSetting are read without a null check, so this
                // fallback needs them to be present.
                signUpUrl = magentoUrlUtils.getCreateAccountUrl(
                        settingModel.getMagentoSetting().getBaseUrl());
            }
        }
        return signUpUrl;
    }

    private void openLightSpeedRegister() {
        showHideActionLeftIcon(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = LightSpeedSignUpFragment.class.getName();
        Fragment registerFm = getSupportFragmentManager().findFragmentByTag(tag);

        if (registerFm == null) {
            registerFm = new LightSpeedSignUpFragment();
            ft.add(R.id.fragment_container, registerFm, tag).addToBackStack(tag);
        } else {
            ft.show(registerFm);
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Clears both the root view and the window background so that neither paints a colour behind
     * the login fragment.
     */
    private void makeBackgroundTransparent() {
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.TRANSPARENT);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Clears the root view's drawable and paints both the view and the window white for the order
     * list.
     */
    private void makeBackgroundWhite() {
        mMainLayout.setBackgroundDrawable(null);
        mMainLayout.setBackgroundColor(Color.WHITE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * OPEN_MAGENTO_LOGIN always opens login as LOGIN_MAGENTO_ACCOUNT with no prefill, whatever
     * mAction holds. The other values map one to one onto the open methods above.
     */
    @Subscribe
    public void onEvent(NavigationEvent event) {
        switch (event) {
            case OPEN_MAGENTO_LOGIN:
                openMagentoLogin(LOGIN_MAGENTO_ACCOUNT, null, null);
                break;
            case OPEN_MAGENTO_SIGN_UP:
                openMagentoSignUpV2();
                break;
            case OPEN_MAGENTO_WEB_SIGN_UP:
                openMagentoWebSignUp();
                break;
            case OPEN_LIGHT_SPEED_SIGN_UP:
                openLightSpeedRegister();
                break;
            case OPEN_ORDER_LIST:
                openMyOrdersV2();
                break;
            case OPEN_CHANGE_PASSWORD:
                openChangePassword();
                break;
            case OPEN_MAGENTO_FORGOT_PASSWORD:
                openMagentoForgotPassword();
                break;
            case OPEN_LIGHT_SPEED_FORGOT_PASSWORD:
                openLightSpeedForgotPassword();
                break;
            default:
        }
    }

    /**
     * With no business setting the app type falls back to GALRIRIO, which matches neither case, so
     * nothing opens.
     */
    @Subscribe
    public void onEvent(SignUpSuccessEvent signUpSuccessEvent) {
        BusinessSettingModel setting = getBusinessSetting();
        JmConstants.AppType appType;
        if (setting != null) {
            appType = setting.getAppType();
        } else {
            appType = JmConstants.AppType.GALRIRIO;
        }
        String userName = signUpSuccessEvent.getUserName();
        String password = signUpSuccessEvent.getPassword();
        // For both app types, the five listed actions keep mAction so the new login continues the
        // same flow. Any other action, such as LOGIN_TO_VIEW_ORDER_LIST, opens login as
        // LOGIN_MAGENTO_ACCOUNT. mAction itself is not changed, so in that example onLoginSuccess
        // still sees LOGIN_TO_VIEW_ORDER_LIST, finishes and posts it.
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                if (mAction == LOGIN_TO_USE_APP
                        || mAction == LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT
                        || mAction == LOGIN_TO_OPEN_MAGENTO_WISHLIST
                        || mAction == LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL
                        || mAction == LOGIN_TO_VIEW_PRICE) {
                    openMagentoLogin(mAction, userName, password);
                } else {
                    openMagentoLogin(LOGIN_MAGENTO_ACCOUNT, userName, password);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(LoginTwitterEvent event) {
        // Only LOGIN_TO_USE_APP passes the extra true argument to newInstance. Both branches show
        // the fragment with its class name as the tag.
        if (mAction == LOGIN_TO_USE_APP) {
            TwitterWebFragment fragment =
                    TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret(), true);
            fragment.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        } else {
            TwitterWebFragment fragment =
                    TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret());
            fragment.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
        }
    }

    @Subscribe
    public void onEvent(StartPaypalServiceEvent event) {
        // The configuration is passed under the key the payment SDK service reads when it starts.
        PayPalConfiguration config = event.getmPayPalConfiguration();
        Intent intent = new Intent(this, PayPalService.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);
        startService(intent);
    }

    @Subscribe
    public void onEvent(EndPaypalServiceEvent event) {
        // Pairs with the start event above; stopping a service that is not running has no effect.
        stopService(new Intent(this, PayPalService.class));
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // Finishes the whole activity at once, however many screens are on the back stack.
        finish();
    }

    @Override
    public void onLoginSuccess() {
        final EventBus mEventBus = EventBus.getDefault();
        // For any action other than LOGIN_MAGENTO_ACCOUNT, the activity finishes at once and, 500
        // ms later, posts mAction itself as an event on the default bus.
        if (mAction != LoginAction.LOGIN_MAGENTO_ACCOUNT) {
            finish();
            new Handler().postDelayed(() -> mEventBus.post(mAction), 500);
        }
        // Queued for every action. Both tasks use a Handler on the calling thread's looper and the
        // same 500 ms delay, so for a non-account action mAction is posted before this task runs.
        new Handler().postDelayed(MagentoLoginActivityLambda2.create(mEventBus), 500);
    }

    /**
     * Posts LOGIN_SUCCESS on the given bus; onEvent(LoginEvent) handles that value by calling
     * navigateToMyAccount and then finishing.
     */
    static void lambdaOnLoginSuccess(EventBus eventBus) {
        eventBus.post(LoginEvent.LOGIN_SUCCESS);
    }
}
