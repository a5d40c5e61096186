/*
 * Hosts the account area: an activity that is started with an Action name and a module id, fills
 * R.id.fragment_container with account screens and reacts to EventBus events that those screens
 * post. Most handlers follow one pattern: look up a fragment by its class-name tag, show it if
 * found, otherwise add it and push a back stack entry, then hand the transaction to
 * commitFragmentTransaction. Other handlers leave this activity for login, web, catalogue or
 * first-module screens, or start and stop the PayPal service. The mAction read in onCreate decides
 * the first fragments and whether the left toolbar action opens the drawer or goes back. The
 * Dagger component built in injectInjector is handed to fragments through getComponent.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuRequestOpenDrawerEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.ViewOrderProductEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderDetailsEvent;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderItemDetailEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.SelectDataForAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAccountActivity extends BaseActivity implements HasComponent<MyAccountComponent>,
        FragmentManager.OnBackStackChangedListener {

    /**
     * Startup mode, carried in the intent as its name() string and mapped back with valueOf in
     * checkBundleData. NONE shows MyAccountFragment. OPEN_ORDERS shows it and then pushes the
     * order list. USER_LOGIN_TO_USE_APP leaves the container empty and makes the left action go
     * back instead of opening the drawer.
     */
    public enum Action {
        NONE,
        USER_LOGIN_TO_USE_APP,
        OPEN_ORDERS
    }

    /**
     * Extra key for the Action name; both factory methods always set it, so checkBundleData's NONE
     * default only applies to intents built elsewhere.
     */
    private static final String ACTION_NAME = "ACTION_NAME";

    private MyAccountComponent mMyAccountComponent;

    /**
     * Stays NONE when the intent has no extras; in that case checkBundleData adds no fragment at
     * all.
     */
    private Action mAction = Action.NONE;

    @Bind(R.id.autoFillOption)
    TextView autoFillOption;

    /**
     * Entry for action-driven starts, such as forced login or opening orders; the module id is
     * fixed to "USER_AUTH".
     */
    public static Intent getCallingIntent(Context context, Action action) {
        Intent callingIntent = new Intent(context, MyAccountActivity.class);

        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");

        callingIntent.putExtra(ACTION_NAME, action.name());

        return callingIntent;
    }

    /**
     * Entry for a menu module; the action is always NONE, so the account screen is shown with no
     * screen pushed on top of it.
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent callingIntent = new Intent(context, MyAccountActivity.class);

        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);

        callingIntent.putExtra(ACTION_NAME, Action.NONE.name());

        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(R.string.my_account_actionbar_title);

        // Runs after super.onCreate, which restores any saved fragments first; checkBundleData
        // relies on that to skip adding fragments a second time after recreation.
        checkBundleData();
    }

    @Subscribe
    @Override
    public void onEvent(LoginEvent event) {
        switch (event) {
            case USER_LOGIN_TO_USE_APP_SUCCESS:
                openFirstModule();
                break;

            case LOGOUT_SUCCESS:
                if (this.isRequiredLogin()) {
                    //Must be GalriRio - API
                    openGalriRioLogin();
                } else {
                    openFirstModule();

                    // Runs the runnable from MyAccountActivityLambda1 250 ms later, after the
                    // first module has been started; the Handler is bound to the looper of the
                    // thread that delivered the event.
                    new Handler().postDelayed(MyAccountActivityLambda1.create(), 250);
                }

                break;
        }
    }

    @Override
    public void onClickActionLeft() {
        // The back stack count is 0 while only the root MyAccountFragment is shown, because
        // setUpMyAccountView adds it without a back stack entry.
        int backStackCount = this.getSupportFragmentManager().getBackStackEntryCount();
        // Example: with NONE and no pushed screen, count 0 opens the drawer; after openMyOrdersV2
        // the count is 1, so the press pops the order list. With USER_LOGIN_TO_USE_APP it always
        // acts as back.
        if (backStackCount == 0 && Action.USER_LOGIN_TO_USE_APP != mAction)
            this.drlMain.openDrawer(Gravity.START);
        else
            this.onBackPressed();

    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // Built from the application component and the activity module; getComponent returns null
        // until this has run.
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(this.getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_main_tool_bar_2;
    }

    @Override
    public MyAccountComponent getComponent() {
        // Fragments hosted here read their injection component through this method.
        return mMyAccountComponent;
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        switch (event) {
            case CREATE_ADDRESS:
                this.openCreateAddress();
                break;

            case CREATE_WEB_ADDRESS:
                this.openCreateAddressOnWeb();
                break;

            case SELECT_COUNTRY:
                this.openSelectCountry();
                break;
            default:
                //Do nothing
        }
    }

    @Subscribe
    public void onEvent(LoginTwitterEvent event) {
        // Shown as a dialog under its class-name tag and passed the app key and secret carried by
        // the event.
        TwitterWebFragment fragment = TwitterWebFragment.newInstance(event.getAppKey(), event.getAppSecret());
        fragment.show(this.getSupportFragmentManager(), TwitterWebFragment.class.getName());
    }

    @Subscribe
    public void onEvent(GotoOrderDetailsEvent event) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The same four animations are used for entering, exiting and the matching pop transitions
        // on every pushed screen in this class.
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        // Only Magento and GalriRio order models open a details screen; any other type commits an
        // empty transaction.
        if (event.getOrder() instanceof MagentoOrderModel) {
            this.getToMagentoOrderDetails((MagentoOrderModel) event.getOrder(), ft);
        } else if (event.getOrder() instanceof GalririoOrderModel) {
            this.getGalririoOrderDetails((GalririoOrderModel) event.getOrder(), ft);
        }

        // The helpers only queue their operations on ft; nothing reaches the screen until this
        // commit.
        commitFragmentTransaction(ft);
    }

    @Subscribe
    public void onEvent(GalririoViewOrderedProductEvent e) {
        FragmentManager fm = this.getSupportFragmentManager();

        String tag = GalririoViewOrderedProductFragment.class.getName();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        GalririoViewOrderedProductFragment galririoViewOrderedProductFragment = (GalririoViewOrderedProductFragment) fm.findFragmentByTag(tag);
        if (galririoViewOrderedProductFragment == null) {
            galririoViewOrderedProductFragment = new GalririoViewOrderedProductFragment();
            // The order items travel as a JSON string made with Gson under the order key, together
            // with the quote-mode flag, so the fragment has to parse the same JSON shape back.
            String itemsData = new Gson().toJson(e.getOrderItemModels());
            Bundle bundle = new Bundle();

            bundle.putString("com.melridex.ecom.order.obj.key", itemsData);
            bundle.putBoolean("is.quote.mode.key", e.isQuoteModeOn());

            galririoViewOrderedProductFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fragment_container, galririoViewOrderedProductFragment).addToBackStack(GalririoViewOrderedProductFragment.class.getName());
        } else {
            fragmentTransaction.show(galririoViewOrderedProductFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        switch (event) {
            case OPEN_MAGENTO_LOGIN:
                // Opened from the menu, so no credentials are prefilled.
                this.openMagentoLogin(null, null);
                break;

            case OPEN_MAGENTO_SIGN_UP:
                this.openMagnetoSignUp();
                break;

            case OPEN_GALRIRIO_LOGIN:
                this.openGalriRioLogin(null, null, null);
                break;

            case OPEN_EDIT_PROFILE:
                this.openEditProfile();
                break;

            case OPEN_ORDER_LIST:
                this.openMyOrdersV2();
                break;

            case OPEN_CHANGE_PASSWORD:
                this.openChangePassword();
                break;

            case OPEN_ADDRESS_LIST:
                this.openAddressList();
                break;

            case OPEN_WISH_LIST:
                this.openWishList();
                break;
            default:
                //Do nothing
        }
    }

    @Subscribe
    public void onEvent(SignUpSuccessEvent signUpSuccessEvent) {
        BusinessSettingModel setting = getBusinessSetting();
        JmConstants.AppType appType;

        if (setting != null) {
            appType = setting.getAppType();
        } else {
            // Without a business setting the GALRIRIO login is used.
            appType = JmConstants.AppType.GALRIRIO; //set default galririo
        }

        String userName = signUpSuccessEvent.getUserName();
        String password = signUpSuccessEvent.getPassword();

        // Only MAGENTO, LIGHT_SPEED and GALRIRIO are handled; any other app type ignores the sign-up
        // result.
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                this.openMagentoLogin(userName, password);
                break;

            case GALRIRIO:
                this.openGalriRioLogin(userName, password, signUpSuccessEvent.getEmail());
                break;
        }
    }

    @Subscribe
    public void onEvent(GotoEditAddressEvent event) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        //hide EditProfileFragment
        String editProfileFragmentTag = EditProfileFragment.class.getName();
        // The lookup uses the EditProfileFragment tag, so it only finds a fragment added under
        // that exact class name.
        Fragment editProfileFragment = this.getSupportFragmentManager().findFragmentByTag(editProfileFragmentTag);
        if (editProfileFragment != null) {
            ft.hide(editProfileFragment);
        }

        //Edit Address
        String tag = EditAddressFragment.class.getName();
        Fragment editAddressFragment = this.getSupportFragmentManager().findFragmentByTag(tag);
        if (editAddressFragment == null) {
            editAddressFragment = EditAddressFragment.newInstance(event.getAddress());
            ft.add(R.id.fragment_container, editAddressFragment, tag);
            // The null back stack name makes a back press pop this address editor and show the
            // hidden profile screen again.
            ft.addToBackStack(null);
        } else {
            ((EditAddressFragment) editAddressFragment).mAddressEditing = event.getAddress();
            editAddressFragment.onResume();
            ft.show(editAddressFragment);
        }

        commitFragmentTransaction(ft);
    }

    @Subscribe
    public void onEvent(StartPaypalServiceEvent event) {
        //Start PayPal service
        PayPalConfiguration config = event.getmPayPalConfiguration();
        Intent intent = new Intent(this, PayPalService.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);
        startService(intent);
    }

    @Subscribe
    public void onEvent(EndPaypalServiceEvent event) {
        stopService(new Intent(this, PayPalService.class));
    }

    @Subscribe
    public void onEvent(ViewOrderProductEvent event) {
        FragmentManager fm = this.getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        Bundle bundle = new Bundle();

        // Order id and displayed grand total are the fragment's arguments.
        bundle.putString("com.melridex.ecom.order.id.key", event.orderId);
        bundle.putString("com.melridex.ecom.grand.total.display", event.displayedGrandTotal);

        //Product Fragment
        String nextTag = BaseFragment.class.getName();
        Fragment viewOrderProductFm = fm.findFragmentByTag(nextTag);
        if (viewOrderProductFm == null) {
            viewOrderProductFm = new ViewOrderProductFragment();
            ft.add(R.id.fragment_container, viewOrderProductFm, nextTag).addToBackStack(null);
        }

        // Arguments are set each time, on a new or a reused fragment, before it is shown.
        viewOrderProductFm.setArguments(bundle);
        ft.show(viewOrderProductFm);

        commitFragmentTransaction(ft);
    }

    @Subscribe
    public void onEvent(GotoOrderItemDetailEvent event) {
        FragmentManager fm = this.getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        this.getMagentoOrderItemDetails(event.getProductModel(), ft);

        commitFragmentTransaction(ft);
    }

    /**
     * Same pattern as the edit-address handler: hide the profile screen, then add the
     * create-address fragment or show the existing one again.
     */
    public void openCreateAddress() {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        //hide EditProfileFragment
        String editProfileFragmentTag = EditProfileFragment.class.getName();
        Fragment editProfileFragment = this.getSupportFragmentManager().findFragmentByTag(editProfileFragmentTag);
        if (editProfileFragment != null) {
            ft.hide(editProfileFragment);
        }

        //Create Address
        String tag = CreateAddressFragmentV2.class.getName();

        Fragment createAddressFragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (createAddressFragment == null) {
            createAddressFragment = new CreateAddressFragmentV2();
            ft.add(R.id.fragment_container, createAddressFragment, tag);
            ft.addToBackStack(null);
        } else {
            ft.show(createAddressFragment);
            // A reused fragment has onResume called by hand after show so it refreshes its form.
            createAddressFragment.onResume();
        }

        commitFragmentTransaction(ft);
    }

    private void openCreateAddressOnWeb() {
        // The URL is an empty string when the business setting or its auth module is missing.
        String addAddressUrl = this.getCreateAddressUrl(this.getBusinessSetting());

        Intent intent = MagentoWebActivity.getCallingIntent(this, "");
        intent.putExtra("web_url", addAddressUrl);
        intent.putExtra("web_action", ActionWeb.ADD_ADDRESS_ACTION);
        // false is passed for the no-auto-login flag, so the web screen is allowed to log in by
        // itself.
        intent.putExtra("no_support_auto_login", false);

        this.startActivity(intent);
    }

    /**
     * Uses the configured address-creation URL; when that URL is null or empty it builds one from
     * the Magento base URL, so that fallback needs a Magento setting. Returns "" when the setting
     * or the auth module is absent.
     */
    private String getCreateAddressUrl(BusinessSettingModel settingModel) {
        String addAddressUrl = "";

        if (settingModel != null && settingModel.getAuthModuleModel() != null) {
            addAddressUrl = settingModel.getAuthModuleModel().getAddressCreationUrl();
            if (addAddressUrl == null || addAddressUrl.isEmpty()) {
                MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
                addAddressUrl = magentoUrlUtils.getCustomerAddressUrl(settingModel.getMagentoSetting().getBaseUrl());
            }
        }

        return addAddressUrl;
    }

    /**
     * Same lookup as getCreateAddressUrl, using the edit-account URL and the Magento edit-profile
     * path as its fallback.
     */
    private String getEditProfileUrl(BusinessSettingModel settingModel) {
        String profileUrl = "";

        if (settingModel != null && settingModel.getAuthModuleModel() != null) {
            profileUrl = settingModel.getAuthModuleModel().getEditAccountUrl();

            if (profileUrl == null || profileUrl.isEmpty()) {
                MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
                profileUrl = magentoUrlUtils.getEditProfileUrl(settingModel.getMagentoSetting().getBaseUrl());
            }
        }

        return profileUrl;
    }

    public void enableAutoFill(boolean visible) {
    }

    private void checkBundleData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // A missing key falls back to NONE.
            String name = bundle.getString(ACTION_NAME, Action.NONE.name());

            // valueOf throws IllegalArgumentException for a name that matches no Action constant.
            mAction = Action.valueOf(name);

            // Fragments restored with saved state are kept as they are; only mAction is set again.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                return;
            }

            // For the forced-login mode the container is left empty.
            switch (mAction) {
                case USER_LOGIN_TO_USE_APP:
                    //Do nothing 
                    break;

                default:
                    this.setUpMyAccountView();
                    break;
            }
        }
    }

    /**
     * Adds MyAccountFragment as the root, with no back stack entry, so a back press on it leaves
     * the activity and the left action opens the drawer.
     */
    private void setUpMyAccountView() {
        MyAccountFragment myAccountFragment = new MyAccountFragment();

        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(R.id.fragment_container, myAccountFragment, MyAccountFragment.class.getName());

        this.commitFragmentTransaction(fragmentTransaction);

        // The order list is committed in a second transaction after the root, so it sits above the
        // account screen and back returns to it.
        if (Action.OPEN_ORDERS == mAction) {
            this.openMyOrdersV2();
        }
    }

    /**
     * Queues the Magento order-details fragment on the caller's transaction; the order increment
     * id is the request argument. A fragment that already exists is shown with the arguments it
     * was first created with.
     */
    private void getToMagentoOrderDetails(MagentoOrderModel model, FragmentTransaction ft) {
        Bundle bundle = new Bundle();
        bundle.putString("this.is.order.details.request.key", model.getOrderIncrementId());
        Intent intent = new Intent();
        intent.putExtras(bundle);

        String tag = MagentoOrderDetailsFragmentV2.class.getName();
        Fragment orderDetailsFragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (orderDetailsFragment == null) {
            orderDetailsFragment = new MagentoOrderDetailsFragmentV2();
            orderDetailsFragment.setArguments(bundle);
            ft.add(R.id.fragment_container, orderDetailsFragment, tag)
                    .addToBackStack(null);
        } else {
            ft.show(orderDetailsFragment);
        }
    }

    /**
     * Queues OrderCompletedFragment for a GalriRio order, reused by its class-name tag. Its back
     * stack entry is named after that tag.
     */
    private void getGalririoOrderDetails(GalririoOrderModel model, FragmentTransaction ft) {
        String tag = OrderCompletedFragment.class.getName();
        OrderCompletedFragment orderCompletedFragment = (OrderCompletedFragment) this.getSupportFragmentManager()
                .findFragmentByTag(tag);

        Bundle bundle = new Bundle();
        // The order is put into the bundle as a Serializable, so GalririoOrderModel must implement
        // Serializable.
        bundle.putSerializable("com.melridex.ecom.order.obj.key", model);
        bundle.putInt("com.melridex.ecom.order.details.key", 99);

        if (orderCompletedFragment == null) {
            orderCompletedFragment = new OrderCompletedFragment();
            orderCompletedFragment.setArguments(bundle);
            ft.add(R.id.fragment_container, orderCompletedFragment, tag).addToBackStack(tag);
        } else {
            ft.show(orderCompletedFragment);
        }
    }

    /**
     * Queues a new item-detail fragment every time without looking up an existing one, so repeated
     * calls stack several instances under the same tag.
     */
    private void getMagentoOrderItemDetails(OrderProductModel model, FragmentTransaction ft) {
        String tag = MagentoOrderItemDetailsFragment.class.getName();

        Fragment orderItemDetailsFragment = new MagentoOrderItemDetailsFragment().newInstance(model);
        ft.add(R.id.fragment_container, orderItemDetailsFragment, tag).addToBackStack(null);
        ft.show(orderItemDetailsFragment);
    }

    /**
     * Starts the Magento login activity with no transition animation; username and password are
     * null when it is opened from the menu.
     */
    private void openMagentoLogin(String username, String password) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        hideMyAccountFm(ft);

        // open login screen(login activity)
        Intent intent = MagentoLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT,
                username, password, null);
        this.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void openMagnetoSignUp() {
        this.openMagnetoSignUpV2();
    }

    /**
     * Reuses the sign-up fragment by its tag, or adds it with a back stack entry named after that
     * tag.
     */
    private void openMagnetoSignUpV2() {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = MagentoSignUpFragmentV2.class.getName();

        Fragment registerFm = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (registerFm == null) {
            registerFm = new MagentoSignUpFragmentV2();
            ft.add(R.id.fragment_container, registerFm, tag).addToBackStack(tag);
        } else {
            ft.show(registerFm);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * Opens the GalriRio login for an account action, with optional prefilled credentials. This
     * activity stays open, unlike the no-argument overload, which finishes it.
     */
    private void openGalriRioLogin(String username, String password, String email) {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT,
                username, password, email);

        this.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Only queues a hide on the caller's transaction, and does nothing when the account fragment
     * is absent; the caller must commit.
     */
    private void hideMyAccountFm(FragmentTransaction ft) {
        String myAccountTag = MyAccountFragment.class.getName();
        Fragment myAccountFm = this.getSupportFragmentManager().findFragmentByTag(myAccountTag);
        if (myAccountFm != null) {
            ft.hide(myAccountFm);
        }
    }

    /**
     * Used by the menu and by the OPEN_ORDERS start; a second request shows the existing list
     * instead of stacking another one.
     */
    private void openMyOrdersV2() {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = MyOrderListFragmentV2.class.getName();

        Fragment myOrderListFragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (myOrderListFragment == null) {
            myOrderListFragment = new MyOrderListFragmentV2();
            ft.add(R.id.fragment_container, myOrderListFragment, tag).addToBackStack(tag);

        } else {
            ft.show(myOrderListFragment);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * Same reuse-or-add pattern, for the change-password fragment.
     */
    private void openChangePassword() {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = GalriRioChangePasswordFragmentUI15.class.getName();

        Fragment changePasswordFragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (changePasswordFragment == null) {
            changePasswordFragment = new GalriRioChangePasswordFragmentUI15();
            ft.add(R.id.fragment_container, changePasswordFragment, tag).addToBackStack(tag);
        } else {
            ft.show(changePasswordFragment);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * The web editor is used only when the business setting and its auth module exist and web
     * sign-up is enabled; any other case opens the in-app editor.
     */
    private void openEditProfile() {
        BusinessSettingModel settingModel = getBusinessSetting();

        if (settingModel != null && settingModel.getAuthModuleModel() != null
                && settingModel.getAuthModuleModel().isWebSignupUsed()) {
            this.openEditProfileOnWeb();

        } else {
            this.openEditProfileInApp();
        }
    }

    private void openEditProfileInApp() {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        // The account fragment is hidden in the same transaction that adds the editor, so popping
        // the entry shows it again.
        hideMyAccountFm(ft);

        String tag = EditProfileFragmentV2.class.getName();

        Fragment editProfileFragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (editProfileFragment == null) {
            editProfileFragment = new EditProfileFragmentV2();
            ft.add(R.id.fragment_container, editProfileFragment, tag).addToBackStack(tag);
        } else {
            ft.show(editProfileFragment);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * Opens the profile editor in the web activity, using the URL from getEditProfileUrl, which
     * can be "".
     */
    private void openEditProfileOnWeb() {
        String profileUrl = this.getEditProfileUrl(this.getBusinessSetting());

        Intent intent = MagentoWebActivity.getCallingIntent(this, "");
        intent.putExtra("web_url", profileUrl);
        intent.putExtra("web_action", ActionWeb.EDIT_PROFILE_ACTION);
        intent.putExtra("no_support_auto_login", false);

        this.startActivity(intent);
    }

    /**
     * Same reuse-or-add pattern, for the shipping and billing address list.
     */
    private void openAddressList() {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = ShippingBillingAddressFragmentV2.class.getName();

        Fragment addressFragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (addressFragment == null) {
            addressFragment = new ShippingBillingAddressFragmentV2();
            ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
        } else {
            ft.show(addressFragment);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * Same pattern, for the screen that picks data such as the country for an address form.
     */
    private void openSelectCountry() {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        String tag = SelectDataForAddressFragment.class.getName();

        Fragment addressFragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (addressFragment == null) {
            addressFragment = new SelectDataForAddressFragment();
            ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
        } else {
            ft.show(addressFragment);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * The wish list is shown by the product catalogue activity, not by a fragment here.
     */
    private void openWishList() {
        Intent intent = ProductCatalogueActivity.getCallingIntent(this);
        startActivity(intent);
    }

    /**
     * Sends the user to the first menu item's screen as chosen by the navigator; when there is no
     * menu item it goes to BlankActivity instead.
     */
    private void openFirstModule() {
        MenuItemModel menuItemModel = this.getFirstMenuItem();

        Intent intent;

        if (menuItemModel != null) {
            intent = mNavigator.parseFirstMenuItem(getContext(), menuItemModel);
        } else {
            intent = BlankActivity.getCallingIntent(this);
        }

        mNavigator.navigate(this, intent);
    }

    /**
     * Forced-login path: starts the login with LOGIN_TO_USE_APP and finishes this activity, so
     * back from the login screen does not return to the account screens.
     */
    private void openGalriRioLogin() {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_TO_USE_APP);

        this.startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * True only when the app type is GALRIRIO and the auth module exists and reports login as
     * required; a missing setting, a missing auth module or any other app type gives false.
     */
    private boolean isRequiredLogin() {
        BusinessSettingModel businessSettingModel = this.getBusinessSetting();

        boolean requiredLogin = false;
        if (businessSettingModel != null) {
            // Login is required only for GALRIRIO apps whose auth module says so; any other type, or
            // a missing setting, means no forced login.
            if (businessSettingModel.getAppType() == JmConstants.AppType.GALRIRIO) {
                if (businessSettingModel.getAuthModuleModel() != null
                        && businessSettingModel.getAuthModuleModel().isLoginRequired()) {
                    requiredLogin = true;
                } else {
                    requiredLogin = false;
                }
            }
        }

        return requiredLogin;
    }

    /**
     * Static and takes no activity; it only posts a drawer-open request on the default EventBus,
     * where subscribers for MenuRequestOpenDrawerEvent handle it.
     */
    static void onEventAction() {
        EventBus.getDefault().post(new MenuRequestOpenDrawerEvent());
    }
}
