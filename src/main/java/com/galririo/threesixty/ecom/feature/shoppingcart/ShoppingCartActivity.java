/*
 * Hosts the shopping cart and the whole checkout flow in one activity by stacking fragments into a
 * single container as EventBus events arrive. On create it adds either the online cart or the
 * local cart fragment, based on the business setting. Checkout summary, address, shipping,
 * payment, web payment and order-result screens are then added on top, most of them with a
 * back-stack entry named after their class. Fragments reach the activity through the static
 * instance and the public toolbar helpers, which switch the title, close, drop, scan and Adyen
 * views. Card scanning asks for the camera permission with request code 200, and a granted request
 * ends by posting "show_scan_card".
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.events.checkout.OrderCompletedEvent;
import com.galririo.threesixty.ecom.events.checkout.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.step.PaymentInformationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Exposes the Dagger ShoppingCartComponent built in injectInjector through HasComponent, so hosted
 * fragments can get their dependencies from this activity.
 */
public class ShoppingCartActivity extends BaseActivity implements HasComponent<ShoppingCartComponent> {

    /**
     * Set in onCreate to the most recently created activity. getInstance returns it, and nothing
     * in this class resets it.
     */
    public static ShoppingCartActivity shoppingCartActivity;

    @Bind(R.id.tvAdyenTitle)
    TextView tvAdyenTitle;

    @Bind(R.id.imvScanCard)
    ImageView imvScanCard;
    @Bind(R.id.imvScanCardInRight)
    ImageView imvScanCardInRight;

    /**
     * Holds the scan-card action. Its visibility is changed by string events, showWebAction,
     * showScanAction and setUpToolbarForCheckOut, and showShowCaseScanCardView uses it as its
     * showcase target.
     */
    @Bind(R.id.layoutWebAction)
    LinearLayout layoutWebAction;

    /**
     * layoutTitle and layoutAdyenToolbar take turns being visible: setToolbarForAdyenFragment
     * shows the Adyen one and disableToolbarForAdyenFragment brings the title back.
     */
    @Bind(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @Bind(R.id.titleLayout)
    LinearLayout titleLayout;
    @Bind(R.id.layoutAdyenToolbar)
    RelativeLayout layoutAdyenToolbar;

    /**
     * The close icon is shown in checkout and web-action modes, and its clicks go to
     * onClickCloseIcon, which acts on whichever fragment is on top.
     */
    @Bind(R.id.imvClose)
    ImageView imvClose;
    @Bind(R.id.imvDrop)
    ImageView imvDrop;


    /**
     * Carries no extras. Which cart is shown is decided only by initUI from the business setting.
     */
    public static Intent getCallingIntent(Context context) {

        final Intent callingIntent = new Intent(context, ShoppingCartActivity.class);

        return callingIntent;
    }

    public static ShoppingCartActivity getInstance() {
        return shoppingCartActivity;
    }

    /**
     * Holds only the most recently built showcase. Each show method replaces it, so
     * hideShowCaseScanCardView hides just the latest one.
     */
    ShowcaseView mShowcaseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored before the first fragment is added, so getInstance returns this activity from
        // then on.
        shoppingCartActivity = this;

        initUI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 200 is handled, which is the code requestPermission uses. Results for any
        // other code are ignored.
        switch (requestCode) {
            case 200:
                // Android delivers empty result arrays when the request is interrupted, hence the
                // length check. Only index 0 is read because CAMERA is the only permission
                // requested.
                boolean cameraAccepted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    // When permission is denied nothing is posted, so the scanner never opens for
                    // that click.
                    EventBus.getDefault().post("show_scan_card");
                }
                break;
        }
    }

    /**
     * The overloads differ only in wrapping: the String and resource-id versions force one line,
     * while the CharSequence version allows several. Overloads are picked by static type, so a
     * String held in a CharSequence variable goes to the multi-line version.
     */
    @Override
    public void setActionBarTitle(String title) {
        tvTitle.setSingleLine(true);
        super.setActionBarTitle(title);
    }

    @Override
    public void setActionBarTitle(CharSequence title) {
        tvTitle.setSingleLine(false);
        super.setActionBarTitle(title);
    }

    @Override
    public void setActionBarTitle(int resId) {
        tvTitle.setSingleLine(true);
        super.setActionBarTitle(resId);
    }

    @Override
    protected void injectInjector() {
        // The base setup runs first, and then the component is built from the application
        // component and the activity module. getComponent returns null until this has run.
        super.injectInjector();

        mComponent = DaggerShoppingCartComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_shopping_cart_v2;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_shopping_cart_activity_toolbar;
    }

    /**
     * Turning the up arrow off here leaves it off at start; displayBackButton and
     * setUpToolbarForShoppingCart turn it on later.
     */
    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void setUpToolBar() {
        // After the base setup, tbMain becomes the support action bar and its built-in logo, home,
        // up and title are switched off. Titles are then written to tvTitle by the helpers below.
        super.setUpToolBar();
        final Toolbar mainToolbar = ButterKnife.findById(this, R.id.tbMain);
        // If the layout has no tbMain, mActionBarMain is not set here. Later helpers call it
        // without a null check.
        if (mainToolbar != null) {
            setSupportActionBar(mainToolbar);
            mActionBarMain = getSupportActionBar();

            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(false);
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    ShoppingCartComponent mComponent;

    @Override
    public ShoppingCartComponent getComponent() {
        return mComponent;
    }

    @OnClick(R.id.imvClose)
    public void onClickCloseIcon() {
        // Three cases depend on the top fragment: on either Magento checkout screen a confirm
        // dialog asks first, on web payment the fragment handles back itself, and on any other
        // screen the activity closes.
        if (getTopFragment() instanceof MagentoCheckoutFragment ||
                getTopFragment() instanceof MagentoOnlineCartCheckoutFragment) {
            String message = getString(R.string.checkout_message_confirm_back_to_shopping_cart);
            ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
                @Override
                public void onClickYes() {
                    // Confirming runs the same onClickActionLeft that the cvBack button triggers.
                    // Choosing No leaves the screen as it is.
                    onClickActionLeft();
                }

                @Override
                public void onClickNo() {

                }
            };
            ConfirmDialog.newInstance(this, message, null, null, true, callback).show();
        } else if (getTopFragment() instanceof MagentoWebPaymentFragmentV2) {
            // The lookup works only because both web payment adders register the fragment under
            // this same class name.
            String tag = MagentoWebPaymentFragmentV2.class.getName();
            MagentoWebPaymentFragmentV2 magentoWebPaymentFragment = (MagentoWebPaymentFragmentV2) getSupportFragmentManager().findFragmentByTag(tag);
            magentoWebPaymentFragment.doBackPress();
        } else {
            // The finish event is posted before finish() is called, so subscribers hear about it
            // while this activity is still alive.
            EventBus.getDefault().post(ShoppingCartEvent.ON_FINISH_SHOPPING_CART);
            this.finish();
        }
    }

    @OnClick(R.id.imvScanCard)
    public void onClickScanCard() {
        // On API 23 and later without camera permission, the click only requests permission, and
        // the scan event is sent later from onRequestPermissionsResult once it is granted.
        // Otherwise the event is sent at once.
        if (canMakeSmores() && !hasCameraPermission()) {
            requestPermission();
        } else {
            EventBus.getDefault().post("show_scan_card");
        }
        // The scan guide is hidden in both branches, so any tap on the icon dismisses it.
        hideShowCaseScanCardView();

    }

    @OnClick(R.id.tvTitle)
    public void onClickTitle() {
        Fragment topFragment = getTopFragment();
        // Only the two Magento checkout screens react to a title tap. Any other top fragment makes
        // the click do nothing.
        if (topFragment instanceof MagentoCheckoutFragment ||
                topFragment instanceof MagentoOnlineCartCheckoutFragment) {
            EventBus.getDefault().post("SHOW_DIALOG_PRICE");
        }

    }

    @OnClick(R.id.cvBack)
    public void onClickBack() {

        onClickActionLeft();

    }

    @OnClick(R.id.imvScanCardInRight)
    public void onClickScanCardRight() {
        // Same permission-then-scan logic as onClickScanCard, for the icon in the Adyen toolbar's
        // right corner.
        if (canMakeSmores() && !hasCameraPermission()) {
            requestPermission();
        } else {
            EventBus.getDefault().post("show_scan_card");
        }

        hideShowCaseScanCardView();
    }

    public void showShowCaseScanCardView() {

        Target viewTarget = new ViewTarget(R.id.layoutWebAction, this);
        // Built with the activity and true, targeted at layoutWebAction, and hidden by a touch
        // outside it. The title and text come from string resources.
        mShowcaseView = new ShowcaseView.Builder(this, true)
                .setTarget(viewTarget)
                .setContentTitle(getString(R.string.checkout_message_invoke_camera))
                .setContentText(getString(R.string.checkout_message_click_to_scan))
                .setStyle(R.style.CustomShowcaseTheme3)
                .hideOnTouchOutside()
                .build();

        mShowcaseView.show();
    }

    public void showShowCaseAtRightCorner() {

        // Same as showShowCaseScanCardView, but pointed at the right-corner scan icon.
        Target viewTarget = new ViewTarget(R.id.imvScanCardInRight, this);
        mShowcaseView = new ShowcaseView.Builder(this, true)
                .setTarget(viewTarget)
                .setContentTitle(getString(R.string.checkout_message_invoke_camera))
                .setContentText(getString(R.string.checkout_message_click_to_scan))
                .setStyle(R.style.CustomShowcaseTheme3)
                .hideOnTouchOutside()
                .build();

        mShowcaseView.show();
    }

    public void hideShowCaseScanCardView() {
        // Null until a showcase has been built, so calling hide before any show does nothing.
        if (mShowcaseView != null)
            mShowcaseView.hide();
    }

    public void showHideActionLeft(boolean show) {
        if (show) {
            // The back indicator drawable is set only when showing. Hiding just turns the up
            // display off and leaves the drawable alone.
            mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
        } else {
            mActionBarMain.setDisplayHomeAsUpEnabled(false);
        }
    }

    public void addShoppingCartFragment() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The simple class name is used as the tag, while the checkout screens use full class
        // names, so lookups must use the same form the adder used.
        final String tag = ShoppingCartFragmentV2.class.getSimpleName();
        Fragment shoppingCartFragment = getSupportFragmentManager().findFragmentByTag(tag);
        // The first call adds the cart and later calls only show it again. It is never put on the
        // back stack, so it stays as the bottom screen that back navigation returns to.
        if (shoppingCartFragment == null) {
            shoppingCartFragment = new ShoppingCartFragmentV2();
            ft.add(R.id.fragment_container, shoppingCartFragment, tag);
        } else {
            ft.show(shoppingCartFragment);
        }

        commitFragmentTransaction(ft);
    }

    public void addOnlineShoppingCartFragment() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Same add-once-then-show logic as addShoppingCartFragment, for the online cart.
        final String tag = OnlineCartFragment.class.getSimpleName();
        Fragment onlineCartFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (onlineCartFragment == null) {
            onlineCartFragment = new OnlineCartFragment();
            ft.add(R.id.fragment_container, onlineCartFragment, tag);
        } else {
            ft.show(onlineCartFragment);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * Both overloads have the same name. Because their second parameters differ, they stay
     * distinct after erasure, and the caller's argument types decide which one runs.
     */
    public void addShippingMethodFragment(List<ShippingMethodModel> shippingList,
                                          ShippingMethodModel addressChecked) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        Bundle args = new Bundle();
        // The raw cast needs the list to really be an ArrayList at run time; any other List type
        // throws ClassCastException here.
        ArrayList shippingMethodModels = (ArrayList) shippingList;
        // Both shipping overloads and addPaymentMethodFragment write the same two keys, so the
        // receiving screen finds its list and selection under these names whichever path opened
        // it.
        args.putStringArrayList("shippinging_list_data", shippingMethodModels);
        args.putSerializable("shippinging_address_data", addressChecked);

        final String fragmentTagName = ShippingMethodFragment.class.getSimpleName();

        final ShippingMethodFragment shippingMethodFragment = new ShippingMethodFragment();
        shippingMethodFragment.setArguments(args);
        // Added on top of the current screen instead of replacing it, with a back-stack entry, so
        // back removes it and shows the screen below again.
        ft.add(R.id.fragment_container, shippingMethodFragment, fragmentTagName)
                .addToBackStack(fragmentTagName);
        commitFragmentTransaction(ft);
    }

    public void addShippingMethodFragment(List<CartShippingGroupModel> shippingGroupModels,
                                          CartShippingModel selectedShipping) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        final Bundle args = new Bundle();
        // Same ArrayList cast rule as the other overload. Here the list holds shipping groups and
        // the selection is a CartShippingModel.
        final ArrayList data = (ArrayList) shippingGroupModels;
        args.putStringArrayList("shippinging_list_data", data);
        args.putSerializable("shippinging_address_data", selectedShipping);

        final String tag = ShippingMethodFragment.class.getSimpleName();

        final ShippingMethodFragment shippingMethodFragment = new ShippingMethodFragment();
        shippingMethodFragment.setArguments(args);
        ft.add(R.id.fragment_container, shippingMethodFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void addPaymentMethodFragment(List<PaymentMethodModel> paymentMethodModelList,
                                         PaymentMethodModel addressChecked) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        final Bundle args = new Bundle();
        // Payment methods reuse the shipping key names, so the payment screen reads its list and
        // checked method under those keys.
        final ArrayList data = (ArrayList) paymentMethodModelList;
        args.putStringArrayList("shippinging_list_data", data);
        args.putSerializable("shippinging_address_data", addressChecked);

        final String tag = PaymentInformationFragment.class.getSimpleName();

        final PaymentInformationFragment shippingMethodFragment = new PaymentInformationFragment();
        shippingMethodFragment.setArguments(args);
        ft.add(R.id.fragment_container, shippingMethodFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    @Subscribe
    public void onEvent(GoToMagentoCheckoutEvent checkoutEvent) {
        // LOCAL_CART sends the cart as a string and ONLINE_CART sends a CartModel. Any other
        // option is ignored.
        switch (checkoutEvent.getCheckoutOption()) {
            case LOCAL_CART:
                final String magentoCheckoutData = checkoutEvent.getDataObject();
                addMagentoCheckoutFragmentV2(magentoCheckoutData);
                break;
            case ONLINE_CART:
                final CartModel cartModel = checkoutEvent.getCartModel();
                addMagentoOnlineCheckoutFragment(cartModel);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToGalririoCheckoutEvent checkoutEvent) {
        addGalririoCheckoutFragmentV2(checkoutEvent.getMethodType());
    }

    @Subscribe
    public void onEvent(GoToSelectAddressEvent selectAddressEvent) {
        addSelectAddressFragment(selectAddressEvent.getAddressId(), selectAddressEvent.getAddressType());
    }

    @Subscribe
    public void onEvent(GoToSelectShippingMethodEvent selectShippingMethodEvent) {
        // The overload chosen must match the cart type: online carts send shipping groups and
        // local carts send shipping method lists. initUI uses the same setting to pick the cart
        // screen.
        if (getBusinessSetting().isOnlineCartEnabled()) {
            addShippingMethodFragment(selectShippingMethodEvent.getShippingGroupModels(),
                    selectShippingMethodEvent.getSelectedShippingMethodV2());
        } else {
            addShippingMethodFragment(selectShippingMethodEvent.getShippingMethodModels(),
                    selectShippingMethodEvent.getSelectedShippingMethod());
        }
    }

    @Subscribe
    public void onEvent(GoToSelectPaymentMethodEvent selectPaymentMethodEvent) {
        addPaymentMethodFragment(selectPaymentMethodEvent.getPaymentMethodModels(),
                selectPaymentMethodEvent.getSelectedPaymentMethod());

    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only CREATE_ADDRESS opens a screen here. Every other MyAddressEvent value is ignored.
        switch (event) {
            case CREATE_ADDRESS:
                openCreateAddress();
                break;
            default:
                break;
        }

    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        // Three values are handled and the rest fall through with no action. The GalriRio login
        // starts with no username, password or email filled in.
        switch (event) {
            case MAGENTO_LOGIN_TO_CHECKOUT:
                openMagentoLoginToCheckOut();
                break;
            case GALRIRIO_LOGIN_TO_CHECKOUT:
                openGalriRioLoginToCheckOut(null, null, null);
                break;
            case CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB:
                gotoWebPaymentFragment();
                break;
        }

    }

    @Subscribe
    public void onEvent(MagentoPlaceOrderEvent event) {
        gotoMagentoWebPaymentFragment(event);

    }

    @Subscribe
    public void onEvent(GoToGuestAddAddressEvent event) {
        openCreateAddressForGuest(event.getAddressType(), event.getAddressModel(), event.getBillingAddress());


    }

    @Subscribe
    public void onEvent(GoToGalririoGuestAddAddressEvent event) {
        openCreateGalririoAddressForGuest(event.getAddressType(), event.getCheckoutMethodType(),
                event.getAddressModel(), event.getBillingAddress());
    }

    @Subscribe
    public void onEvent(String event) {
        // Matches are case-insensitive. Strings this activity posts itself, such as
        // "show_scan_card" or "SHOW_DIALOG_PRICE", match no branch here and are ignored.
        if (event.equalsIgnoreCase("goto_order_details")) {
            final Intent intent = MyAccountActivity.getCallingIntent(this,
                    MyAccountActivity.Action.OPEN_ORDERS);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            // This activity is finished after opening the orders screen, so back from there does
            // not return to the checkout.
            finish();

        } else if (event.equalsIgnoreCase("show_scan_icon")) {
            layoutWebAction.setVisibility(View.GONE);
        } else if (event.equalsIgnoreCase("hide_scan_icon")) {
            layoutWebAction.setVisibility(View.VISIBLE);
        } else if (event.equalsIgnoreCase("show_guide_scan_card")) {
            hideShowCaseScanCardView();
        }

    }

    @Subscribe
    public void onEvent(GalririoViewOrderedProductEvent event) {
        gotoOrderDetailItemsFragment(event.getOrderItemModels(), event.isQuoteModeOn());
    }

    @Subscribe
    public void onEvent(OrderCompletedEvent event) {
        gotoOrderCompletedFragment(event.getGalririoOrderModel());
    }

    @Subscribe
    public void onEvent(PaymentSuccessEvent event) {
        gotoThankYouPageFragment(event.getOrderId(), event.isGuestMode());
    }

    public void addMagentoCheckoutFragmentV2(String cartData) {
        final MagentoCheckoutFragment magentoCheckoutFragment = new MagentoCheckoutFragment();
        final Bundle data = new Bundle();
        // The local cart arrives as a string and is passed on unchanged under "cart_data". The
        // online variant below stores a CartModel under the same key.
        data.putString("cart_data", cartData);
        magentoCheckoutFragment.setArguments(data);
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, magentoCheckoutFragment, MagentoCheckoutFragment.class.getName());
        fragmentTransaction.addToBackStack(MagentoCheckoutFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    public void addMagentoOnlineCheckoutFragment(CartModel cartData) {
        final MagentoOnlineCartCheckoutFragment magentoCheckoutFragment = new MagentoOnlineCartCheckoutFragment();
        final Bundle data = new Bundle();
        data.putSerializable("cart_data", cartData);
        magentoCheckoutFragment.setArguments(data);
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);
        // The online checkout is tagged with MagentoCheckoutFragment's name instead of its own, so
        // a lookup by that tag cannot tell the two checkout screens apart. onClickCloseIcon uses
        // instanceof checks, not tags.
        fragmentTransaction.add(R.id.fragment_container, magentoCheckoutFragment, MagentoCheckoutFragment.class.getName());
        fragmentTransaction.addToBackStack(MagentoCheckoutFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    public void addGalririoCheckoutFragmentV2(String checkoutType) {
        // Each call pushes a new checkout screen with its own back-stack entry named by the class.
        final GalririoCheckoutFragment galririoCheckoutFragment = new GalririoCheckoutFragment();
        final String tag = GalririoCheckoutFragment.class.getName();
        final Bundle data = new Bundle();
        // Empty cart data and an empty mode are passed on purpose, so only the checkout method
        // type changes the GalriRio checkout screen.
        data.putString("cart_data", "");
        data.putString("checkout_mode", "");
        data.putString("checkout_method", checkoutType);
        galririoCheckoutFragment.setArguments(data);

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, galririoCheckoutFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }


    public void addSelectAddressFragment(String addressId, String addressType) {

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        final String tag = SelectAddressFragmentV2.class.getName();

        final Bundle data = new Bundle();
        data.putString("address_type", addressType);
        data.putString("address_id", addressId);
        // A new instance is made on every call, so repeated events stack several address pickers,
        // each with its own back-stack entry.
        SelectAddressFragmentV2 selectAddressFragments = new SelectAddressFragmentV2();
        selectAddressFragments.setArguments(data);

        ft.add(R.id.fragment_container, selectAddressFragments, tag)
                .addToBackStack(tag);

        commitFragmentTransaction(ft);
    }

    public void openCreateAddress() {

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        final String editProfileFragmentTag = EditProfileFragment.class.getName();
        Fragment editProfileFragment =
                getSupportFragmentManager()
                        .findFragmentByTag(editProfileFragmentTag);

        // An open edit-profile screen is hidden in the same transaction, so back restores it
        // together with removing the new form.
        if (editProfileFragment != null) {
            ft.hide(editProfileFragment);
        }

        final String tag = CreateAddressFragmentV2.class.getName();
        Fragment fragment =
                getSupportFragmentManager()
                        .findFragmentByTag(tag);

        // The first call adds the form with an unnamed back-stack entry. Later calls show the
        // existing form and call onResume directly, because show alone does not run lifecycle
        // callbacks.
        if (fragment == null) {
            fragment = new CreateAddressFragmentV2();

            ft.add(R.id.fragment_container, fragment, tag);
            ft.addToBackStack(null);
        } else {
            ft.show(fragment);
            fragment.onResume();
        }

        commitFragmentTransaction(ft);

    }

    public void openCreateAddressForGuest(String addressType, AddressModel shippingAddressModel, AddressModel billAddressModel) {

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        final Bundle bundle = new Bundle();
        bundle.putString("address_type", addressType);
        bundle.putSerializable("shippinging_address_data", shippingAddressModel);
        bundle.putSerializable("billing_address_data", billAddressModel);
        // "what_is_app_type" is 1 here and 0 in the GalriRio variant below; this value tells the
        // shared form which flow opened it.
        bundle.putInt("what_is_app_type", 1);

        final String tag = AddAddressToCheckoutFragmentV2.class.getName();
        Fragment fragment =
                getSupportFragmentManager()
                        .findFragmentByTag(tag);
        // Any existing form is removed in its own transaction, committed before the add below, so
        // a fresh form with the new arguments replaces it instead of stacking beside it.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }

        fragment = new AddAddressToCheckoutFragmentV2();
        fragment.setArguments(bundle);

        ft.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void openCreateGalririoAddressForGuest(String addressType, String checkoutMethodType, AddressModel shippingAddressModel, AddressModel billAddressModel) {

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        final Bundle bundle = new Bundle();
        // Unlike the Magento guest form, this one also carries the checkout method type under
        // "checkout_type".
        bundle.putString("checkout_type", checkoutMethodType);
        bundle.putString("address_type", addressType);
        bundle.putSerializable("shippinging_address_data", shippingAddressModel);
        bundle.putSerializable("billing_address_data", billAddressModel);
        bundle.putInt("what_is_app_type", 0);

        final String tag = AddAddressToCheckoutFragmentV2.class.getName();
        Fragment fragment =
                getSupportFragmentManager()
                        .findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }

        fragment = new AddAddressToCheckoutFragmentV2();
        fragment.setArguments(bundle);

        ft.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void displayBackButton() {
        // Switches to back-arrow mode: the up arrow is on, close and drop are hidden, and the
        // title is shown. The Adyen toolbar is also turned off so the normal title layout comes
        // back.
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        imvClose.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        imvDrop.setVisibility(View.GONE);

        disableToolbarForAdyenFragment();
    }

    public void setUpToolbarForCheckOut(String title) {
        // Checkout mode shows close and drop and turns the up arrow off. The scan layout is
        // removed with GONE, so it takes no space.
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        imvClose.setVisibility(View.VISIBLE);
        layoutWebAction.setVisibility(View.GONE);

        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        imvDrop.setVisibility(View.VISIBLE);
    }

    public void setUpToolbarForShoppingCart(String title) {
        // The cart mode leaves layoutWebAction alone, so its visibility stays as the last helper
        // or event set it.
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        imvClose.setVisibility(View.GONE);
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        imvDrop.setVisibility(View.GONE);
    }

    public void showWebAction() {
        // INVISIBLE keeps the scan layout's and title's space in the toolbar, while the close icon
        // takes the place of the up arrow.
        layoutWebAction.setVisibility(View.INVISIBLE);
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        tvTitle.setVisibility(View.INVISIBLE);
        imvClose.setVisibility(View.VISIBLE);
        imvDrop.setVisibility(View.GONE);
    }

    public void showScanAction(Boolean show) {
        // The Boolean parameter is unboxed here, so passing null throws NullPointerException.
        // Passing false keeps the layout's space by using INVISIBLE.
        if (show) {
            layoutWebAction.setVisibility(View.VISIBLE);
        } else {
            layoutWebAction.setVisibility(View.INVISIBLE);
        }
    }

    public void setToolbarForAdyenFragment(String text) {
        // Replaces the normal title row with the Adyen toolbar and its own title text.
        // disableToolbarForAdyenFragment undoes this, and displayBackButton calls it.
        layoutAdyenToolbar.setVisibility(View.VISIBLE);
        tvAdyenTitle.setText(text);
        mActionBarMain.setDisplayHomeAsUpEnabled(false);

        layoutTitle.setVisibility(View.GONE);
    }

    public void disableToolbarForAdyenFragment() {
        layoutAdyenToolbar.setVisibility(View.GONE);
        layoutTitle.setVisibility(View.VISIBLE);
    }

    public void showAdyenScanAction(Boolean show) {
        // Same unboxing rule as showScanAction: null throws NullPointerException, and false hides
        // the icon while keeping its space.
        if (show) {
            imvScanCardInRight.setVisibility(View.VISIBLE);
        } else {
            imvScanCardInRight.setVisibility(View.INVISIBLE);
        }
    }

    public Fragment getTopFragment() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();

        if (fragments != null && fragments.size() > 0) {
            // Walks the fragment list from the end and returns the last non-null entry, which may
            // also be a hidden fragment or a dialog. For a list of cart then null, the loop skips
            // the null and returns the cart.
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        // Placeholder so callers can run instanceof checks without a null check
        return new Fragment();
    }

    private void initUI() {
        // If there are no business settings, the local cart is used, the same as when the online
        // cart is turned off.
        if (getBusinessSetting() != null) {
            if (getBusinessSetting().isOnlineCartEnabled()) {
                addOnlineShoppingCartFragment();
            } else {
                addShoppingCartFragment();
            }
        } else {
            addShoppingCartFragment();
        }
    }

    private void gotoOrderDetailItemsFragment(List<OrderItemModel> items, boolean isQuoteMode) {
        final GalririoViewOrderedProductFragment galririoViewOrderedProductFragment = new GalririoViewOrderedProductFragment();
        // The items are turned into JSON with Gson and passed as a string, not as Serializable
        // models.
        final String orderAsJson =
                new Gson().toJson(items);
        final Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.order.obj.key", orderAsJson);
        bundle.putBoolean("is.quote.mode.key", isQuoteMode);
        galririoViewOrderedProductFragment.setArguments(bundle);
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);
        // Added without a tag, so findFragmentByTag cannot find it. Only its back-stack entry
        // carries the class name.
        fragmentTransaction.add(R.id.fragment_container, galririoViewOrderedProductFragment).addToBackStack(GalririoViewOrderedProductFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    private void gotoOrderCompletedFragment(GalririoOrderModel galririoOrderModel) {
        final OrderCompletedFragment orderCompletedFragment = new OrderCompletedFragment();
        final String orderCompleteTag = OrderCompletedFragment.class.getName();
        final Bundle bundle = new Bundle();
        // The order model travels as Serializable under the same key name that the
        // ordered-products screen uses for its JSON.
        bundle.putSerializable("com.melridex.ecom.order.obj.key", galririoOrderModel);
        bundle.putInt("com.melridex.ecom.order.details.key", 100);
        orderCompletedFragment.setArguments(bundle);
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, orderCompletedFragment, orderCompleteTag).addToBackStack(orderCompleteTag);
        commitFragmentTransaction(fragmentTransaction);
    }

    private void gotoThankYouPageFragment(String orderId, boolean isGuestMode) {
        // Shown through the fragment's own show call with a tag, not through a container
        // transaction, so nothing is placed in fragment_container here.
        ThankYouPageFragmentV2 thankYouPageFragmentV2 = ThankYouPageFragmentV2.newInstance(orderId, isGuestMode);
        thankYouPageFragmentV2.show(getSupportFragmentManager(), ThankYouPageFragmentV2.class.getName());
    }

    private void openMagentoLoginToCheckOut() {
        // The login screen opens on top without finishing this activity, so the cart is still
        // there when it closes. overridePendingTransition(0, 0) turns off the switch animation.
        final Intent intent = MagentoLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void openGalriRioLoginToCheckOut(String userName, String password, String email) {
        final Intent intent = GalriRioLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT, userName, password, email);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void gotoMagentoWebPaymentFragment(MagentoPlaceOrderEvent event) {
        // Connectivity is checked before anything is built. When offline, only a toast is shown
        // and no payment screen is pushed.
        if (NetworkUtils.isNetworkIsAvailable(this)) {
            final String tag = MagentoWebPaymentFragmentV2.class.getName();
            final PaymentMethodModel jmPaymentMethod = event.getPaymentMethod();
            MagentoWebPaymentFragmentV2 magentoWebPaymentFragmentV2 = new MagentoWebPaymentFragmentV2();
            Bundle bundle = new Bundle();
            // Copies the chosen payment method's code, title, hosting URL and result URL into the
            // arguments. This needs the event to carry a non-null payment method.
            bundle.putString("code", jmPaymentMethod.getCode());
            bundle.putString("title", jmPaymentMethod.getTitle());
            bundle.putString("hostingUrl", jmPaymentMethod.getHostingUrl());
            bundle.putString("resultUrl", jmPaymentMethod.getResultUrl());
            bundle.putInt("checkout_type", event.getCheckoutType());
            magentoWebPaymentFragmentV2.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit);
            fragmentTransaction
                    .add(R.id.fragment_container, magentoWebPaymentFragmentV2, tag)
                    .addToBackStack(tag);
            commitFragmentTransaction(fragmentTransaction);
        } else {
            Toast.makeText(this, getString(R.string.exception_message_no_connection), Toast.LENGTH_SHORT).show();
        }

    }

    private void gotoWebPaymentFragment() {
        if (NetworkUtils.isNetworkIsAvailable(this)) {
            final String tag = MagentoWebPaymentFragmentV2.class.getName();
            MagentoWebPaymentFragmentV2 magentoWebPaymentFragmentV2 = new MagentoWebPaymentFragmentV2();
            // This path passes no payment method fields, only the checkout type.
            Bundle bundle = new Bundle();
            bundle.putInt("checkout_type", 99);//by web
            magentoWebPaymentFragmentV2.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit);
            fragmentTransaction
                    .add(R.id.fragment_container, magentoWebPaymentFragmentV2, tag)
                    .addToBackStack(tag);
            commitFragmentTransaction(fragmentTransaction);
        } else {
            Toast.makeText(this, getString(R.string.exception_message_no_connection), Toast.LENGTH_SHORT).show();
        }

    }

    private void requestPermission() {
        String[] perms = new String[]{Manifest.permission.CAMERA};
        // This code must match the case in onRequestPermissionsResult, or a grant would never post
        // the scan event.
        int permsRequestCode = 200;

        // Activity.requestPermissions exists only from API 23. It is reached only when
        // canMakeSmores is true, which guards the version.
        requestPermissions(perms, permsRequestCode);
    }

    private boolean hasCameraPermission() {
        // Delegates the camera check to AndroidHelper. A false result makes the scan handlers
        // request the permission instead of scanning.
        return AndroidHelper.hasPermission(this, Manifest.permission.CAMERA, 22);
    }

    private boolean canMakeSmores() {
        // SDK_INT greater than LOLLIPOP_MR1 means API 23 or later, where runtime permission
        // requests exist. On older versions the scan event is posted directly.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }
}
