/*
 * Shows the account screen: the user's name and email, plus rows for orders, wish list, address
 * book, password change and logout, hiding rows that do not apply to a guest, an account type or
 * the business settings. The fragment is the view of MyAccountPresenter. initDefaultData attaches
 * it and asks for the user, and the presenter drives it through the MyAccountView methods.
 * Navigation works by posting NavigationEvent values on the event bus, and LoginEvent values
 * received from the bus reload the user. renderUser reads the setting that renderBusinessSetting
 * stores, so the visibility of the change-password row depends on which of the two ran first.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAccountFragment extends BaseFragment implements MyAccountView {

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    MyAccountPresenter mMyAccountPresenter;

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.tvEmail)
    TextView tvEmail;

    @Bind(R.id.tvMyOrder)
    TextView tvMyOrder;

    @Bind(R.id.tvWishList)
    TextView tvWishList;

    @Bind(R.id.tvAddressBook)
    TextView tvAddressBook;

    @Bind(R.id.tvLogOut)
    TextView tvLogout;

    @Bind(R.id.boxLogOut)
    View boxLogOut;

    @Bind(R.id.boxChangePassword)
    View boxChangePassword;

    @Bind(R.id.boxMyOrders)
    View boxMyOrders;

    @Bind(R.id.boxWishList)
    View boxWishList;

    /**
     * Set only by renderBusinessSetting; it stays null until that call and again after a null
     * setting.
     */
    BusinessSettingModel businessSettingModel;

    /**
     * Assigned in onAttach by casting the context, so the fragment must be hosted by
     * MyAccountActivity or the cast throws ClassCastException.
     */
    MyAccountActivity myAccountActivity;

    @Override
    public void doOnBack() {
        // Puts this screen's title back and turns off auto fill on the host activity.
        setTitleBar(getString(R.string.my_account_actionbar_title));
        myAccountActivity.enableAutoFill(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    @Override
    public void setUpDagger() {
        // Injection has to come before initDefaultData, which uses mMyAccountPresenter.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    public boolean isSubscribeEventBus() {
        // Opts this fragment in to event bus subscription, which the @Subscribe onEvent handler
        // relies on.
        return true;
    }

    @Override
    public Presenter getPresenter() {
        return this.mMyAccountPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_actionbar_title));
        // The view is attached before loadUserInfo, so the presenter has somewhere to render the
        // user.
        this.mMyAccountPresenter.setView(this);
        // With no base activity the presenter is not given a setting here and keeps whatever it
        // already had.
        if (getBaseActivity() != null) {
            mMyAccountPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }
        loadUserInfo();
    }

    @Override
    public void renderUser(UserModel userModel) {
        // A null user is a guest: the name shows a welcome text, and the email, logout,
        // change-password and wish-list rows are hidden.
        if (userModel == null) {
            tvName.setText(R.string.my_account_message_welcome_guest);
            tvEmail.setText(null);
            tvEmail.setVisibility(View.GONE);
            boxLogOut.setVisibility(View.GONE);
            boxChangePassword.setVisibility(View.GONE);
            boxWishList.setVisibility(View.GONE);
        } else {
            // Null names become empty strings so the format never prints "null"; for example,
            // first "Jo" and last null gives "Jo " with a trailing space.
            String firstName = userModel.getFirstName() == null ? "" : userModel.getFirstName();
            String lastName = userModel.getLastName() == null ? "" : userModel.getLastName();
            tvName.setText(String.format("%s %s", firstName, lastName));

            if (userModel.getEmail() != null) {
                tvEmail.setText(userModel.getEmail());
                tvEmail.setVisibility(View.VISIBLE);
            } else {
                tvEmail.setVisibility(View.GONE);
            }
            boxLogOut.setVisibility(View.VISIBLE);
            // Wish-list visibility comes from the activity's current setting, not from the
            // businessSettingModel field.
            enableWishList();

            final String accountType = userModel.getType();

            // A Facebook account whose email is null or blank after trimming gets a toast asking
            // it to use an email address.
            if ("facebook".equalsIgnoreCase(accountType)
                    && (userModel.getEmail() == null
                    || userModel.getEmail().trim().isEmpty())) {
                showToastMessage(getContext().getString(
                        R.string.my_account_message_use_email_for_fb));
            }

            // Reads the field set by renderBusinessSetting; before that call, or with a null
            // setting, the app type is null.
            JmConstants.AppType appType = this.businessSettingModel == null
                    ? null : this.businessSettingModel.getAppType();
            // Change password is hidden for MAGENTO or LIGHT_SPEED apps and for facebook, twitter
            // or paypal accounts (case-insensitive); it is shown otherwise, including when the app
            // type is null.
            if (JmConstants.AppType.MAGENTO == appType || JmConstants.AppType.LIGHT_SPEED == appType ||
                    "facebook".equalsIgnoreCase(userModel.getType()) ||
                    "twitter".equalsIgnoreCase(userModel.getType()) ||
                    "paypal".equalsIgnoreCase(userModel.getType())) {
                boxChangePassword.setVisibility(View.GONE);
            } else {
                boxChangePassword.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSetting) {

        this.businessSettingModel = businessSetting;

        // A null setting counts as not a quote request, so the label falls back to the orders
        // title.
        boolean isQuoteRequest = businessSetting != null && businessSetting.isQuoteRequest();

        String myOrderLabel;
        if (isQuoteRequest) {
            myOrderLabel = getString(R.string.checkout_label_my_quote);
        } else {
            myOrderLabel = getString(R.string.my_account_orders_title);
        }
        // The label is updated even when the setting is null.
        tvMyOrder.setText(myOrderLabel);

        // With a null setting the orders box keeps whatever visibility it already had.
        if (businessSetting != null) {

            // A null app type is treated as GALRIRIO; other app types leave the orders box as the
            // layout set it.
            JmConstants.AppType appType = JmConstants.AppType.GALRIRIO;
            if (businessSetting.getAppType() != null) {
                appType = businessSetting.getAppType();
            }
            switch (appType) {
                case MAGENTO:    // Intentional fall through
                case GALRIRIO:
                    // For MAGENTO and GALRIRIO the orders row shows only when product ordering is
                    // enabled.
                    if (businessSetting.isProductOrderingEnabled()) {
                        boxMyOrders.setVisibility(View.VISIBLE);
                    } else {
                        boxMyOrders.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }

    @Override
    public void showMagentoRegisterView() {
        // Posts through the default EventBus instance, while the other navigation methods post
        // through mEventBus.
        EventBus.getDefault().post(NavigationEvent.OPEN_MAGENTO_SIGN_UP);
    }

    @Override
    public void onLoggedOut() {
        // If this fragment is subscribed on the same bus, its own onEvent receives LOGOUT_SUCCESS
        // and reloads the user as a guest view.
        mEventBus.post(LoginEvent.LOGOUT_SUCCESS);
    }

    @Override
    public void showGalriRioRegisterView() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showOrderListView() {
        mEventBus.post(NavigationEvent.OPEN_ORDER_LIST);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void showMagentoLogin() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_LOGIN);
    }

    @Override
    public void showEditProfile() {
        mEventBus.post(NavigationEvent.OPEN_EDIT_PROFILE);
    }

    @Override
    public void showAddressList() {
        mEventBus.post(NavigationEvent.OPEN_ADDRESS_LIST);
    }

    @Override
    public void showWishList() {
        mEventBus.post(NavigationEvent.OPEN_WISH_LIST);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Shows the message as an error bar on the host activity with a null title.
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        myAccountActivity = (MyAccountActivity) context;
    }

    @OnClick(R.id.tvEditProfile)
    public void onClickEditProfile() {
        this.mMyAccountPresenter.openEditProfile();
    }

    @OnClick(R.id.tvMyOrder)
    public void onClickMyOrder() {
        this.mMyAccountPresenter.openMyOrderList();
    }

    @OnClick(R.id.tvLogOut)
    public void onClickLogOut() {
        // Logout needs a connection: offline shows a no-connection error instead of the dialog.
        // Online, Yes in the confirmation dialog calls logoutUser and No closes the dialog.
        if (NetworkUtils.isNetworkIsAvailable(getContext())) {
            String confirmLogOut = getContext().getString(R.string.my_account_message_confirm_log_out);
            ConfirmDialog.newInstance(getContext(), confirmLogOut, null, null, true, new ConfirmDialog.Callback() {
                @Override
                public void onClickYes() {
                    mMyAccountPresenter.logoutUser();
                }

                @Override
                public void onClickNo() {

                }
            }).show();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }

    }

    @OnClick(R.id.tvAddressBook)
    public void onClickAddress() {
        this.mMyAccountPresenter.openAddressList();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // LOGIN_SUCCESS, UPDATE_PROFILE_SUCCESS and LOGOUT_SUCCESS fall through to loadUserInfo,
        // RELOAD_USER_PROFILE goes to reloadUser, and any other value is ignored.
        switch (event) {
            case LOGIN_SUCCESS:
            case UPDATE_PROFILE_SUCCESS:
            case LOGOUT_SUCCESS:
                loadUserInfo();
                break;
            case RELOAD_USER_PROFILE:
                reloadUserInfo();
                break;
        }
    }

    @OnClick(R.id.tvWishList)
    public void onClickWishlist() {
        this.mMyAccountPresenter.openWishList();
    }

    @OnClick(R.id.tvChangePassword)
    public void onClickChangePassword() {
        // Unlike the other rows, this posts its navigation event directly without going through
        // the presenter.
        mEventBus.post(NavigationEvent.OPEN_CHANGE_PASSWORD);
    }

    /**
     * Both helpers only delegate; the presenter answers through renderUser.
     */
    private void loadUserInfo() {
        this.mMyAccountPresenter.loadUser();
    }

    private void reloadUserInfo() {
        this.mMyAccountPresenter.reloadUser();
    }

    private void enableWishList() {
        // The wish-list row shows only when a Magento setting exists and enables the online wish
        // list; a null at any step hides it.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
            boxWishList.setVisibility(View.VISIBLE);
        } else {
            boxWishList.setVisibility(View.GONE);
        }
    }
}
