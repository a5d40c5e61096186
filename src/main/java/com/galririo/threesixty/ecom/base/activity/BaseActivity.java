/*
 * Shared base screen for the app: it sets up the toolbar, the left drawer menu, theming, a shake
 * gesture, a rating prompt and the business settings, and routes menu selections to other screens
 * through the injected Navigator. onCreate runs a fixed setup sequence, and the lifecycle methods
 * register and release the event bus, the sensor listener and a close-all broadcast receiver in
 * pairs. Menu picks from the drawer, the home screen and bus events all go through
 * onNavDrawerItemClicked, which keeps the target in mNextMenuItemModel until the drawer closes or
 * navigates at once. CommonPresenter calls back into the CommonView methods here to render
 * settings, require login or open the first module.
 */
package com.galririo.threesixty.ecom.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuRequestOpenDrawerEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonView;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.feature.menu.view.ShakeGuideDialog;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbar;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.FontUtils;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;
import com.galririo.threesixty.ecom.view.custom.rating.EasyRatingDialog;
import com.galririo.threesixty.ecom.view.listener.ShakeDetector;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base class that subclasses customise by overriding the layout ids, injection, self and previous
 * module ids and the home-as-up flag; it listens to the drawer, the fragment back stack and the
 * main menu view.
 */
@SuppressWarnings("ConstantConditions")
public abstract class BaseActivity extends BaseAppcompatActivity implements DrawerLayout.DrawerListener,
        CommonView, AppThemeContextWrapper, FragmentManager.OnBackStackChangedListener, MainMenuView.Callback {
    @Inject
    protected CommonPresenter mCommonPresenter;
    @Inject
    protected Navigator mNavigator;

    /**
     * Built in onCreate, then given onStart and showIfNeeded on each start and resume.
     */
    protected EasyRatingDialog mEasyRatingDialog;

    @Nullable
    @Bind(R.id.drawer_layout)
    protected DrawerLayout drlMain;
    @Nullable
    @Bind(R.id.tvTitle)
    protected TextView tvTitle;
    @Nullable
    @Bind(R.id.viewMainMenu)
    MainMenuView viewMainMenu;

    protected ActionBar mActionBarMain;

    @Inject
    protected AppThemeProvider mAppThemeProvider;
    GAUtils gaUtils;


    /**
     * Menu item waiting to be opened; drawer clicks park it here and onDrawerClosed navigates to
     * it, and goToNavDrawerItem clears it after navigating.
     */
    private MenuItemModel mNextMenuItemModel = null;
    private ConfirmDialog mConfirmDialog;
    /**
     * One reused event instance; setBackFromView changes its views before onBackPressed posts it.
     */
    private BackPressedEvent backEvent;
    @Nullable
    @Bind(R.id.viewStubToolbar)
    public ViewStub viewStubToolbar;
    /**
     * Intent action shared by every BaseActivity's receiver, so one broadcast finishes all of them
     * that are still registered.
     */
    private static final String ACTION_CLOSE_ALL_ACTIVITIES = "CLOSE_ALL";
    /**
     * Registered in onCreate and unregistered in onDestroy; the isFinishing check skips a second
     * finish on an activity that is already closing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!BaseActivity.this.isFinishing()) {
                finish();
            }
        }
    };
    /**
     * The sensor fields stay null unless initShakeListener runs for APP_LEVEL 1 or 2, and the
     * register and unregister helpers then do nothing.
     */
    private ShakeDetector mShakeDetector;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeGuideDialog mShakeGuideDialog;
    private Toolbar mMainToolbar;

    /**
     * Fallback for getSelfModuleId when extras exist but hold no module id; it differs from the
     * empty string returned when there are no extras.
     */
    protected static final String NAV_DRAWER_ITEM_INVALID = "INVALID";

    /**
     * Request code that onRequestPermissionsResult handles itself by starting the call action or
     * showing a denial toast.
     */
    public static final int REQUEST_READ_PHONE_STATE = 100;

    /**
     * Created lazily by addPermissionRequestCallback and keyed by caller, so adding a second
     * callback under the same key replaces the first one.
     */
    private Map<String, PermissionRequestCallback> mPermissionRequestCallbackManager;

    /**
     * These action type will not check the menu selection
     * {@link #onNavDrawerItemClicked(MenuItemModel, boolean)}
     */
    private static final List<String> ACTION_TYPE_LIST = Arrays.asList("SMS".toLowerCase(),
            "CALL".toLowerCase(), "DIALOG".toLowerCase(), "EMAIL".toLowerCase(), "tel".toLowerCase(),
            "mailto".toLowerCase(), "sms".toLowerCase());

    /**
     * The order of steps matters: injection must come before mAppThemeProvider is used, and the
     * content view must exist before the toolbar stub can be found and inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectInjector();

        mAppThemeProvider.initThemeData();

        setContentView(getActivityLayout());

        //inflate toolbar layout
        this.inflateToolbar();

        // Runs after inflateToolbar because it looks up R.id.tbMain among the views already
        // inflated.
        setUpToolBar();

        // Binding happens after both layouts are in place, so drlMain, tvTitle and viewMainMenu
        // are available to initDefaultData, which runs next.
        ButterKnife.bind(this);

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        initDefaultData();

        // Created after initDefaultData, so setBackFromView can only be used once onCreate has
        // finished.
        backEvent = new BackPressedEvent();

        initShakeListener();

        // Init rating dialog
        mEasyRatingDialog = new EasyRatingDialog(this);

        registerBroadcastSelfFinish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCommonPresenter != null) {
            mCommonPresenter.destroy();
        }

        // Releases the receiver registered by registerBroadcastSelfFinish in onCreate.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Back is handled in priority order: first an open drawer is closed; then the top back-stack
     * fragment may take over; otherwise BackPressedEvent is posted before the default pop or
     * finish.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(this);

        if (isNavDrawerOpen()) {
            closeNavDrawer();
        } else {
            BaseFragment fragment = getActiveFragment();
            if (fragment != null && fragment.isOverrideBackPress()) {
                fragment.doBackPress();
            } else {
                EventBus.getDefault().post(backEvent);
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The shake listener is active only between onResume and onPause.
        unregisterSensorListener();

        // The confirm dialog is dismissed here so it does not stay on a paused window;
        // showConfirmBackToDevAppList reuses it later.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }

        final MessageBarView messageBarView = ButterKnife.findById(this, R.id.message_bar_id);
        if (messageBarView != null) {
            messageBarView.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Font scale is adjusted again on every resume, so a system font change made while the app
        // was in the background takes effect.
        FontUtils.adjustFontScale(this);

        registerSensorListener();

        if (mEasyRatingDialog != null) {
            mEasyRatingDialog.showIfNeeded();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);

        if (mEasyRatingDialog != null) {
            mEasyRatingDialog.onStart();
        }
    }

    /**
     * Every registered callback sees every result, whatever the request code, before this class
     * handles its own code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionRequestCallbackManager != null && !mPermissionRequestCallbackManager.isEmpty()) {
            for (PermissionRequestCallback callback : mPermissionRequestCallbackManager.values()) {
                callback.onHasPermissionRequestResult(requestCode, permissions, grantResults);
            }
        }

        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                // An empty grantResults array, which happens when the request is cancelled, is
                // treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Handle call in navigator
                    mNavigator.executeCallAction(BaseActivity.this);
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                // Codes other than REQUEST_READ_PHONE_STATE fall through to the framework
                // handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean handled;
        switch (item.getItemId()) {
            // The toolbar home button acts as onClickActionLeft, which opens the drawer or goes
            // back.
            case android.R.id.home:
                onClickActionLeft();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(this, message, null, true, null).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Empty body
    }

    /**
     * Brings the menu above sibling views, re-lays out the drawer, scrolls to the current module
     * and refreshes the unread message count each time the drawer opens.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        KeyboardUtils.hideKeyboard(this);

        if (viewMainMenu != null) {
            viewMainMenu.bringToFront();
            drawerView.requestLayout();

            viewMainMenu.scrollToSelectedModulePosition();
            viewMainMenu.getCountUnReadMessage();
        }
    }

    /**
     * Completes a deferred drawer selection: onNavDrawerItemClicked parks the item and closes the
     * drawer, and navigation happens here once the drawer is closed.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        if (mNextMenuItemModel != null) {
            goToNavDrawerItem(mNextMenuItemModel);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Empty body
    }

    /**
     * Only caches the settings on the application, where getBusinessSetting reads them later.
     */
    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSettingModel) {
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            ((GalriRioApplication) getApplication()).setBusinessSettingModel(businessSettingModel);
        }
    }

    /**
     * Expects a non-null model because its app type is read below; the settings are stored, the
     * whole window is re-themed, analytics trackers are set up, and then a start screen is chosen.
     */
    @Override
    public void reloadRenderBusinessSetting(BusinessSettingModel businessSettingModel) {
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            ((GalriRioApplication) getApplication()).setBusinessSettingModel(businessSettingModel);
        }

        /**
         * Reload all views after call API get business setting
         * Activity on stack will receive this call back
         */
        reloadTheme(getWindow().getDecorView().getRootView());

        instanceTracker(businessSettingModel);

        switch (businessSettingModel.getAppType()) {
            // Magento and Light Speed apps always open the first menu module; other types first
            // check whether login is required.
            case MAGENTO:
            case LIGHT_SPEED:
                if (viewMainMenu != null) {
                    MenuItemModel menuItemModel = viewMainMenu.getFirstModule();
                    if (menuItemModel != null) {
                        goToNavDrawerItem(menuItemModel);
                    }
                }
                break;
            default:
                if (businessSettingModel.getAuthModuleModel() != null
                        && businessSettingModel.getAuthModuleModel().isLoginRequired()) {
                    // When login is required the presenter decides, and it may call
                    // showLoginToUseApplication or openTheFirstModule.
                    mCommonPresenter.checkAppRequiredLogin();
                } else {
                    //This from AppType Custom and GalriRio
                    if (viewMainMenu != null) {
                        MenuItemModel menuItemModel = viewMainMenu.getFirstModule();
                        if (menuItemModel != null) {
                            goToNavDrawerItem(menuItemModel);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Does nothing when there is no menu view or the menu has no modules.
     */
    @Override
    public void openTheFirstModule() {
        if (viewMainMenu != null) {
            MenuItemModel menuItemModel = viewMainMenu.getFirstModule();
            if (menuItemModel != null) {
                goToNavDrawerItem(menuItemModel);
            }
        }
    }

    @Override
    public void showLoginToUseApplication() {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_TO_USE_APP);
        startActivity(intent);
        // Remove the activity transition animation
        overridePendingTransition(0, 0);
        // Finishing removes this screen from the task, so pressing back on the login screen cannot
        // return to it.
        finish();
    }

    @Override
    public void backToDevAppList() {
        //Back to Developer App List
        mNavigator.navigateToDevAppList(this);

        //finish all previous activities
        final Intent intent = new Intent(ACTION_CLOSE_ALL_ACTIVITIES);
        // Sent after the navigation call; every BaseActivity still registered, this one included,
        // finishes when the broadcast arrives.
        sendBroadcast(intent);
    }

    @Override
    public void showShakeGuide() {
        // The dialog is created lazily and reused, it is not shown twice if already visible, and
        // the presenter is told about it on every call.
        if (mShakeGuideDialog == null) {
            mShakeGuideDialog = new ShakeGuideDialog(this);
        }

        if (!mShakeGuideDialog.isShowing()) {
            mShakeGuideDialog.show();
        }

        mCommonPresenter.updateShakeGuide();
    }

    @Override
    public void showGalririoLogin() {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT,
                null, null, null);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMagentoLogin() {
        Intent intent = MagentoLoginActivity.getCallingIntent(this, JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT,
                null, null, null);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMyAccount() {
        mNavigator.navigateToMyAccount(this);
    }

    @Override
    public AppThemeProvider provideAppThemeProvider() {
        return mAppThemeProvider;
    }

    /**
     * Updates the up icon and tells the fragment now on top that it has come back: with an empty
     * stack the first fragment from the manager and the menu icon are used, otherwise the top
     * entry's fragment and the back arrow.
     */
    @Override
    public void onBackStackChanged() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        KeyboardUtils.hideKeyboard(this);

        if (backStackCount == 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();

            if (fragments != null && !fragments.isEmpty()) {

                // With no back stack, the first fragment in the manager's list is taken to be the
                // base screen content.
                final Fragment baseFragment = fragments.get(0);

                if (baseFragment != null && baseFragment instanceof BaseFragment) {
                    ((BaseFragment) baseFragment).doOnBack();
                }

                if (isDisplayHomeAsUpEnabled()) {
                    if (mActionBarMain != null) {
                        mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                    }
                }
            }
        } else {
            if (isDisplayHomeAsUpEnabled()) {
                if (mActionBarMain != null) {
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                }
            }

            // Entry names are used as fragment tags, so fragments must be added to the back stack
            // with their tag as the entry name for this lookup to find them.
            FragmentManager.BackStackEntry backStackEntry =
                    getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1);

            if (backStackEntry != null) {
                String name = backStackEntry.getName();
                final Fragment baseFragment = getSupportFragmentManager().findFragmentByTag(name);

                if (baseFragment != null && baseFragment instanceof BaseFragment) {
                    ((BaseFragment) baseFragment).doOnBack();
                }
            }
        }

        // Icons changed above may need the toolbar's theme reapplied.
        redrawThemeForToolbar();
    }

    /**
     * A plain drawer click, so navigation waits for the drawer to close.
     */
    @Override
    public void onMenuItemSelected(MenuItemModel menuModel) {
        onNavDrawerItemClicked(menuModel, false);
    }

    /**
     * A home-screen pick, so navigation happens at once.
     */
    @Override
    public void openHomeScreen(MenuItemModel menuModel) {
        onNavDrawerItemClicked(menuModel, true);
    }

    /**
     * Navigates straight away without closing the drawer.
     */
    @Override
    public void onOpenMenuItem(MenuItemModel menuModel) {
        mNextMenuItemModel = menuModel;
        goToNavDrawerItem(mNextMenuItemModel);
    }

    @Override
    public void onMyAccountSelected() {
        mCommonPresenter.checkUserLogin();
    }

    public Navigator getNavigator() {
        return mNavigator;
    }

    @Override
    public void onSyncModuleCompleted(MenuItemModel menuModel) {
        mCommonPresenter.reloadBusinessSetting();
    }

    @Override
    public void openMessageScreen() {
        final Intent intent = MessageActivity.getCallingIntent(BaseActivity.this,
                "MESSAGE_LIST");
        startActivity(intent);

        closeNavDrawer();
    }

    /**
     * All three overloads write to tvTitle because setUpToolBar turns off the action bar's own
     * title; they do nothing when the layout has no tvTitle.
     */
    public void setActionBarTitle(final String text) {
        if (tvTitle != null) {

            tvTitle.setText(text);
        }
    }

    public void setActionBarTitle(CharSequence text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void setActionBarTitle(@StringRes final int resourceId) {
        if (tvTitle != null) {

            tvTitle.setText(resourceId);
        }
    }

    /**
     * Works only when isDisplayHomeAsUpEnabled is true and a toolbar was found, and a back-stack
     * change can replace the icon again.
     */
    public void setActionLeftIcon(int resourceId) {
        if (isDisplayHomeAsUpEnabled()) {
            if (mActionBarMain != null) {
                mActionBarMain.setHomeAsUpIndicator(resourceId);
            }
        }
    }

    /**
     * {@link ActionBar#setDisplayHomeAsUpEnabled(boolean)}
     */
    public void showHideActionLeftIcon(final boolean visible) {
        if (isDisplayHomeAsUpEnabled()) {
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayHomeAsUpEnabled(visible);
            }
        }
    }

    /**
     * Attaches the views to the shared back event so the next back press posts them.
     */
    public void setBackFromView(BackedViews views) {
        backEvent.views = views;
    }

    /**
     * Returns null until settings have been stored on the application, or when the application is
     * not a GalriRioApplication.
     */
    public BusinessSettingModel getBusinessSetting() {
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            return ((GalriRioApplication) getApplication()).getBusinessSettingModel();
        }
        return null;
    }

    /**
     * Resolves the selected item to the menu's own entry, by module id unless the id is null or
     * "NONE", and otherwise by module type plus action type.
     */
    @Subscribe
    public void onEvent(MenuSelectedBusEvent event) {
        if (viewMainMenu != null) {
            MenuItemModel selected = event.getMenuItemModel();

            MenuItemModel menuItemModel;
            if (selected.getActionModuleId() != null
                    && !"NONE".equalsIgnoreCase(selected.getActionModuleId())) {
                menuItemModel = viewMainMenu.findMenuItem(selected.getActionModuleId());
            } else {
                String actionModuleType = selected.getActionModuleType();
                String actionForType = selected.getActionForType();
                menuItemModel = viewMainMenu.findMenuItem(actionModuleType, actionForType);
            }

            // No matching menu entry: a copy of the selection is built and marked
            // side-menu-disabled, which makes onNavDrawerItemClicked use it as-is instead of
            // looking it up again.
            if (menuItemModel == null) {
                menuItemModel = new MenuItemModel();
                menuItemModel.setActionForType(selected.getActionForType());
                menuItemModel.setActionModuleType(selected.getActionModuleType());
                menuItemModel.setActionModuleId(selected.getActionModuleId());
                menuItemModel.setName(selected.getName());

                // Just set disabled, other data keep from selected MenuModel
                // Keep this logic in BaseActivity, other this must be implement in each Activity
                menuItemModel.setSideMenuDisabled(true);
            }
            onNavDrawerItemClicked(menuItemModel, event.isOnHomeScreenItemClicked());
        }
    }

    /**
     * A web link takes precedence and opens a web screen; otherwise the module is resolved as in
     * the MenuSelectedBusEvent handler.
     */
    @Subscribe
    public void onEvent(OnMenuActionEvent event) {
        if (viewMainMenu != null) {
            if (!TextUtils.isEmpty(event.getWebLink())) {
                final Intent intent = SimpleWebActivity.getCallingIntent(this, "");
                intent.putExtra("web_url", event.getWebLink());
                intent.putExtra("is_action_module", false);
                intent.putExtra("no_support_auto_login", false);
                startActivity(intent);
            } else {
                MenuItemModel menuItemModel;
                if (event.getModuleID() != null && !"NONE".equalsIgnoreCase(event.getModuleID())) {
                    menuItemModel = viewMainMenu.findMenuItem(event.getModuleID());
                } else {
                    String actionModuleType = event.getActionModuleType();
                    String actionForType = event.getActionForType();
                    menuItemModel = viewMainMenu.findMenuItem(actionModuleType, actionForType);
                }
                if (menuItemModel == null) {
                    menuItemModel = new MenuItemModel();
                    menuItemModel.setActionForType(event.getActionForType());
                    menuItemModel.setActionModuleType(event.getActionModuleType());
                    menuItemModel.setActionModuleId(event.getModuleID());
                    menuItemModel.setName(event.getModuleName());

                    // Just set disabled, other data keep from selected MenuModel
                    // Keep this logic in BaseActivity, other this must be implement in each Activity
                    menuItemModel.setSideMenuDisabled(true);
                }
                // Always treated as a home-screen pick, so navigation happens immediately.
                onNavDrawerItemClicked(menuItemModel, true);
            }
        }
    }

    /**
     * A tap on the module this screen already shows only closes the drawer; call, sms, email,
     * dialog, tel and mailto types are exempt from this check. Example: item id "abc" with
     * MODULE_ID_BUNDLE_KEY "ABC" and type "product" matches, but type "CALL" lowercases to "call",
     * is in the list, and goes on.
     */
    public void onNavDrawerItemClicked(MenuItemModel menuItemModel, boolean isItemFromHomeScreen) {
        String nextModuleType = menuItemModel.getActionModuleType();
        if (nextModuleType != null && !ACTION_TYPE_LIST.contains(nextModuleType.toLowerCase())
                && getSelfModuleId().equalsIgnoreCase(menuItemModel.getActionModuleId()) && drlMain != null) {
            // This is the current screen - just close the drawer
            drlMain.closeDrawer(GravityCompat.START);
            return;
        }

        // Home-screen picks that are enabled in the side menu are swapped for the menu's own
        // entry, so the drawer's copy of the item is the one that gets opened.
        if (isItemFromHomeScreen) {
            if (viewMainMenu != null) {
                if (menuItemModel.isSideMenuDisabled()) {
                    mNextMenuItemModel = menuItemModel;
                } else {
                    // Find menu item from selected Model to open its home screen
                    MenuItemModel menuItemTemp;
                    if (menuItemModel.getActionModuleId() != null
                            && !"NONE".equalsIgnoreCase(menuItemModel.getActionModuleId())) {
                        menuItemTemp = viewMainMenu.findMenuItem(menuItemModel.getActionModuleId());
                    } else {
                        menuItemTemp = viewMainMenu.findMenuItem(menuItemModel.getActionModuleType(),
                                menuItemModel.getActionForType());
                    }

                    mNextMenuItemModel = menuItemTemp;
                }
            }
        } else {
            mNextMenuItemModel = menuItemModel;
        }

        // Drawer clicks navigate later, in onDrawerClosed; home-screen picks navigate below
        // without waiting.
        if (drlMain != null) {
            drlMain.closeDrawer(GravityCompat.START);
        }

        if (isItemFromHomeScreen) {
            goToNavDrawerItem(mNextMenuItemModel);
        }
    }

    @Subscribe
    public void onEvent(MenuRequestOpenDrawerEvent event) {
        openNavDrawer();
    }


    /**
     * Login and logout clear cached products so prices and lists reload for the new user;
     * LOGOUT_SUCCESS_OPEN_FIRST_MENU only opens the drawer, and other values are ignored.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOGIN_SUCCESS:
            case LOGOUT_SUCCESS:
                mCommonPresenter.clearProductCaching();

                break;
            case LOGOUT_SUCCESS_OPEN_FIRST_MENU:
                openNavDrawer();
                break;
        }
    }

    // Maps the business setting app type to its int value
    public int getAppType() {
        // Throws NullPointerException when no business setting is loaded yet. GALRIRIO maps to 0,
        // LIGHT_SPEED to 3, and every other type to 1.
        JmConstants.AppType appType = this.getBusinessSetting().getAppType();
        int result = 1;
        switch (appType) {
            case GALRIRIO:
                result = 0;
                break;
            case LIGHT_SPEED:
                result = 3;
                break;
        }
        return result;
    }

    protected void injectInjector() {
        getApplicationComponent().inject(this);
    }

    protected int getActivityLayout() {
        return R.layout.activity_main;
    }

    protected int getToolbarLayout() {
        return R.layout.cs_main_tool_bar;
    }


    protected boolean isNavDrawerOpen() {
        return drlMain != null && drlMain.isDrawerOpen(GravityCompat.START);
    }

    protected void closeNavDrawer() {
        if (drlMain != null) {
            drlMain.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Skips the call when the drawer is missing or already open.
     */
    protected void openNavDrawer() {
        if (drlMain != null && !isNavDrawerOpen()) {
            drlMain.openDrawer(GravityCompat.START);        // Open menu
        }
    }

    /**
     * On the root screen with a drawer, the left button opens the menu. Example: 0 entries with a
     * drawer opens it; 0 entries without a drawer, or 2 entries, goes back.
     */
    protected void onClickActionLeft() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        if (backStackCount == 0) {
            if (drlMain != null) {
                drlMain.openDrawer(GravityCompat.START);
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Items with a null module type are not navigated, and mNextMenuItemModel is then left
     * unchanged.
     */
    protected void goToNavDrawerItem(MenuItemModel menuItemModel) {
        String nextModuleType = menuItemModel.getActionModuleType();
        if (nextModuleType != null) {
            mNavigator.navigate(this, menuItemModel, Navigator.AnimationType.NONE);
            mNextMenuItemModel = null;
        }
    }

    protected MenuItemModel getFirstMenuItem() {
        return (viewMainMenu == null) ? null : viewMainMenu.getFirstModule();
    }

    /**
     * Returns the intent's module id, "INVALID" when extras exist without the key, or "" when
     * there are no extras; onNavDrawerItemClicked compares it to items ignoring case.
     */
    protected String getSelfModuleId() {
        return (getIntent().getExtras() != null) ?
                getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY", NAV_DRAWER_ITEM_INVALID) : "";
    }

    /**
     * Module id passed to the side menu as the previous menu item; none by default.
     */
    protected String getPreviousModuleId() {
        return null;
    }

    /**
     * Subclasses return false to hide the left toolbar button; every icon-changing method here
     * checks this flag first.
     */
    protected boolean isDisplayHomeAsUpEnabled() {
        return true;
    }

    /**
     * Leaves mActionBarMain null when the layout has no tbMain, and every caller checks for that.
     */
    protected void setUpToolBar() {
        mMainToolbar = ButterKnife.findById(this, R.id.tbMain);
        if (mMainToolbar != null) {
            setSupportActionBar(mMainToolbar);

            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                // The action bar title is hidden because titles are written to tvTitle instead.
                mActionBarMain.setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled());

                if (isDisplayHomeAsUpEnabled()) {
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                }

                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Returns null on an empty back stack; otherwise it finds the top fragment by the entry's name
     * used as a tag and casts it, so that fragment must be a BaseFragment.
     */
    protected BaseFragment getActiveFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getSupportFragmentManager().getBackStackEntryAt(
                getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Only the two themed toolbar classes can reload; any other toolbar is left untouched.
     */
    protected void redrawThemeForToolbar() {
        if (mMainToolbar instanceof AppToolbar) {
            ((AppToolbar) mMainToolbar).reload();
        } else if (mMainToolbar instanceof AppToolbarTransparent) {
            ((AppToolbarTransparent) mMainToolbar).reload();
        }
    }

    /**
     * Pops every entry down to and including the one named by tag. The pop is synchronous, so
     * fragment animations are off for exactly that pop and turned back on afterwards.
     */
    protected void popBackStackImmediate(final String tag) {
        BaseFragment.ANIMATION_ENABLED = false;
        getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BaseFragment.ANIMATION_ENABLED = true;
    }

    /**
     * SENSOR_DELAY_UI keeps the sampling rate modest while the screen is in the foreground.
     */
    private void registerSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.registerListener(
                    mShakeDetector,
                    mAccelerometer,
                    SensorManager.SENSOR_DELAY_UI
            );
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    /**
     * The stub's layout is picked by getToolbarLayout, so subclasses can swap the toolbar; with no
     * stub in the layout, no toolbar is inflated.
     */
    private void inflateToolbar() {
        viewStubToolbar = (ViewStub) ButterKnife.findById(this, R.id.viewStubToolbar);
        if (viewStubToolbar != null) {
            viewStubToolbar.setLayoutResource(getToolbarLayout());
            viewStubToolbar.inflate();
        }
    }

    /**
     * Init shake listener
     */
    private void initShakeListener() {
        // Shake detection is set up only for build levels 1 and 2; every other level leaves the
        // sensor fields null.
        final int APP_LEVEL = BuildConfig.APP_LEVEL;
        switch (APP_LEVEL) {
            case 1:
            case 2: {
                // ShakeDetector initialization
                mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mShakeDetector = new ShakeDetector();
                mShakeDetector.setOnShakeListener(BaseActivityLambda1.lambdaFactory$(this));
                break;
            }
        }
    }

    /**
     * The dialog is built once with the message from the first call and then reused; choosing yes
     * asks the presenter to go back to the developer app list.
     */
    final synchronized void showConfirmBackToDevAppList() {
        String message = getString(R.string.dev_app_list_confirm_message);
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(this, message, null, null, true, new ConfirmDialog.Callback() {

                @Override
                public void onClickYes() {
                    mCommonPresenter.backToDevAppList();
                }

                @Override
                public void onClickNo() {
                    // Empty body
                }
            });
        }

        mConfirmDialog.show();
    }

    /**
     * Depth-first walk: a ViewGroup that is themed reloads itself when the recursion reaches it,
     * and leaf children are reloaded directly.
     */
    private void reloadTheme(final View viewParent) {
        if (viewParent instanceof ViewGroup) {
            final ViewGroup viewGroupParent = (ViewGroup) viewParent;

            if (viewGroupParent instanceof AppThemeControlBehavior) {
                ((AppThemeControlBehavior) viewGroupParent).reload();
            }

            int count = viewGroupParent.getChildCount();
            for (int i = 0; i < count; i++) {
                final View childView = viewGroupParent.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    reloadTheme(childView);
                } else if (childView instanceof AppThemeControlBehavior) {
                    ((AppThemeControlBehavior) childView).reload();
                }
            }
        }
    }

    /**
     * The presenter gets its view before any presenter call; settings come from the application
     * cache or are loaded when none exist yet.
     */
    private void initDefaultData() {
        if (drlMain != null) {
            drlMain.setDrawerListener(this);

            drlMain.setDrawerShadow(
                    R.drawable.bg_drawer_shadow,    // Resource
                    GravityCompat.START         // Gravity
            );
        }

        // Keep this view for all subclass of BaseActivity
        mCommonPresenter.setView(this);
        mCommonPresenter.checkPushNotificationModule();

        if (getBusinessSetting() == null) {
            mCommonPresenter.loadBusinessSetting();
        } else {
            mCommonPresenter.setBusinessSetting(getBusinessSetting());
        }

        if (viewMainMenu != null) {
            viewMainMenu.setActivity(this);
            // The menu may receive null settings here when they are still loading.
            viewMainMenu.initialize(this,
                    getSelfModuleId(),
                    getPreviousModuleId(), getBusinessSetting());

            viewMainMenu.loadMenuItems();

            viewMainMenu.getCountUnReadMessage();
        }

        checkShakeGuide();
    }

    /**
     * Only build levels 1 and 2 ask the presenter about the shake guide, matching
     * initShakeListener.
     */
    private void checkShakeGuide() {
        int APP_LEVEL = BuildConfig.APP_LEVEL;
        switch (APP_LEVEL) {
            case 1:
            case 2: {
                mCommonPresenter.checkShakeGuide();
                break;
            }
        }
    }

    /**
     * Listen finish all activity event to self close
     */
    private void registerBroadcastSelfFinish() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CLOSE_ALL_ACTIVITIES);
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /* Instance for google Analystic SDK */
    public void instanceTracker(BusinessSettingModel businessSetting){
        if (businessSetting!=null){
            if (businessSetting.getMagentoSetting() != null) {
                List<String> socials = businessSetting.getMagentoSetting().getListTracker();
                GAUtils.getInstance().instantTracker(getContext(), socials);
            }
        }
    }

    public void addPermissionRequestCallback(String key, PermissionRequestCallback callback) {
        if (mPermissionRequestCallbackManager == null) {
            mPermissionRequestCallbackManager = new HashMap<>();
        }

        mPermissionRequestCallbackManager.put(key, callback);
    }

    /**
     * Unknown keys and a map that was never created are both ignored.
     */
    public void removePermissionRequestCallback(String key){
        if (mPermissionRequestCallbackManager != null) {
            mPermissionRequestCallbackManager.remove(key);
        }
    }
}
