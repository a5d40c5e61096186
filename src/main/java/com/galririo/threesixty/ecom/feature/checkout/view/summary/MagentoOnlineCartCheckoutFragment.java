/*
 * Shows the online cart checkout summary and acts as the view half of a presenter. The injected
 * presenter pushes state in through the view interface: addresses, shipping and payment titles,
 * coupon state, messages and loading. Clicks on the bound views and choices arriving on the event
 * bus are handed back to the presenter. Selection screens are never opened directly; the fragment
 * posts a navigation event and later receives the pick as a selected event. initDefaultData
 * attaches the view to the presenter before asking it to load, and only the payment-selected and
 * one-page paths enable the place-order button.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.PaymentSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoOnlineCartCheckoutFragment extends BaseFragment implements MagentoCheckoutView, CouponView
        .CallBack {

    /**
     * Deferred message used by displayWarningMessageInDelay and displayErrorMessageInDelay. type
     * selects the one-argument warning or error display; a type other than these two constants
     * shows nothing.
     */
    private class RunnableDisplayMessage implements Runnable {
        private static final int TYPE_WARNING = 0;
        private static final int TYPE_ERROR = 1;

        private int type;
        private String message;

        public RunnableDisplayMessage(int type, String message) {
            this.type = type;
            this.message = message;
        }

        @Override
        public void run() {
            switch (type) {
                case TYPE_WARNING: {
                    MagentoOnlineCartCheckoutFragment.this.displayWarningMessage(message);
                    break;
                }
                case TYPE_ERROR: {
                    MagentoOnlineCartCheckoutFragment.this.displayErrorMessage(message);
                    break;
                }
            }
        }
    }

    /**
     * Filled by the members injector when setUpDagger runs, and null before that; getPresenter
     * returns this same instance.
     */
    @Inject
    MagentoOnlineCartCheckoutPresenter checkoutPresenter;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.tvShippingMethod)
    TextView tvShippingMethod;

    @Bind(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;

    @Bind(R.id.boxBillingAddress)
    BillingAddressView boxBillingAddress;

    @Bind(R.id.boxShippingAddress)
    ShippingAddressView boxShippingAddress;

    @Bind(R.id.boxShippingMethod)
    LinearLayout boxShippingMethod;

    @Bind(R.id.boxPaymentMethod)
    LinearLayout boxPaymentMethod;

    @Bind(R.id.btnPlaceOrder)
    Button btnPlaceOrder;

    @Bind(R.id.boxCouponView)
    CouponView boxCouponView;

    /**
     * Handler and runnable of the most recently requested delayed message, kept so onDestroy can
     * cancel it.
     */
    private Handler mHandler;
    private RunnableDisplayMessage mDisplayMessage;

    /**
     * Last title set by the presenter, kept so onStart and doOnBack can reapply it after another
     * screen has changed the toolbar.
     */
    String currentTitle;

    @Override
    public void showMessage(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void displayShippingSelected(AddressModel addressModel) {
        boxShippingAddress.displayCheckoutAddress(addressModel);
    }

    @Override
    public void displayBillingSelected(AddressModel addressModel) {
        boxBillingAddress.displayCheckoutAddress(addressModel);
        // The shipping address box starts disabled in initDefaultData, and this is the only place
        // that enables it, once a billing address is shown.
        boxShippingAddress.setEnabled(true);
    }

    @Override
    public void showSelectAddress(AddressModel addressModel, String selectAddressType) {

    }

    @Override
    public void showAddAddressForGuest(String addressType, String checkoutMethodType, AddressModel addressModel,
            AddressModel billingAddress, AddressModel shippingAddress) {
        // Passes the address type, the address and the billing address on to
        // displayAddAddressFragment, which posts the guest add-address event.
        displayAddAddressFragment(addressType, addressModel, billingAddress);
    }

    @Override
    public void setTitle(String title) {
        // The title is stored before it is applied. setupCheckoutToolbar does nothing for a null
        // title or for a host other than ShoppingCartActivity, but the stored value is still
        // reused later.
        currentTitle = title;
        setupCheckoutToolbar(currentTitle);
    }

    @Override
    public void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingMethodModels,
            ShippingMethodModel selectedShippingMethod) {

    }

    @Override
    public void showSelectShippingMethodDialog(List<CartShippingGroupModel> cartShippingGroupModels,
            CartShippingModel selectedShippingMethod) {
        // Whoever handles this event opens the shipping method choice; the chosen method comes
        // back here as ShippingMethodSelectedEvent.
        GoToSelectShippingMethodEvent goToSelectShippingMethodEvent = new GoToSelectShippingMethodEvent
                (cartShippingGroupModels, selectedShippingMethod);

        EventBus.getDefault().post(goToSelectShippingMethodEvent);
    }

    @Override
    public void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentMethodModels,
            PaymentMethodModel selectedPaymentMethod) {
        // Whoever handles this event opens the payment choice; the pick returns as
        // PaymentSelectedEvent.
        GoToSelectPaymentMethodEvent goToSelectPaymentMethodEvent = new GoToSelectPaymentMethodEvent
                (paymentMethodModels, selectedPaymentMethod);

        EventBus.getDefault().post(goToSelectPaymentMethodEvent);
    }

    @Override
    public void enableSelectShippingMethodView(Boolean isEnable) {
        tvShippingMethod.setEnabled(isEnable);
    }

    @Override
    public void enableSelectPaymentMethodView(Boolean isEnable) {
        tvPaymentMethod.setEnabled(isEnable);
    }

    @Override
    public void displayPaymentMethodSelected(String paymentTitle) {
        tvPaymentMethod.setText(paymentTitle);
        btnPlaceOrder.setEnabled(true);
    }

    @Override
    public void displayPaymentMethodNotSelected() {
        // Disables the payment selector as well as the order button, whereas resetPaymentMethod
        // only restores the hint text and disables the button.
        tvPaymentMethod.setEnabled(false);
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    @Override
    public void displayShippingMethodSelected(String title) {
        tvShippingMethod.setText(title);
    }

    @Override
    public void displayApplyCouponView() {
        // Puts the coupon box back in its apply state with this fragment as callback, then
        // confirms the removal with a success message that has no title.
        boxCouponView.initDefault(this);
        displaySuccessMessage(null, getString(R.string.checkout_message_coupon_removed));
    }

    @Override
    public void displayCancelCouponView(String couponCode) {

    }

    @Override
    public void displayCancelCouponView(String couponSymbol, String couponAmount) {
        boxCouponView.displayCancelCoupon(couponSymbol, couponAmount);
    }

    @Override
    public void showLoadingCoupon(Boolean isShowProgress) {
        boxCouponView.showLoading(isShowProgress);
    }

    @Override
    public void displayInvalidCouponMessage() {

    }

    @Override
    public void displayInvalidCouponMessage(String message) {
        // The coupon spinner is stopped after the error is shown, so the box is usable again for
        // another code.
        displayErrorMessage(null, message);

        boxCouponView.showLoading(false);
    }

    @Override
    public void displayOnePageCheckout() {
        // One-page checkout hides both method sections and allows ordering without any payment
        // selection.
        boxShippingMethod.setVisibility(View.GONE);
        boxPaymentMethod.setVisibility(View.GONE);

        btnPlaceOrder.setEnabled(true);
    }

    @Override
    public void showPriceView(List<AmountModel> priceModelList) {
        PriceViewDialog priceViewDialog = new PriceViewDialog(getActivity(), priceModelList);
        priceViewDialog.show();
    }

    @Override
    public void resetShippingMethod() {
        tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
    }

    @Override
    public void resetPaymentMethod() {
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    @Override
    public void displaySuccessMessage(String message) {
        displaySuccessMessage(null, message);
    }

    @Override
    public void displayWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void displayErrorMessage(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public void displayWarningMessageInDelay(String message) {
        // A new Handler on the calling thread's looper shows the warning after 2000 ms, about two
        // seconds. The handler and runnable replace the stored pair so onDestroy can remove that
        // callback.
        mHandler = new Handler();
        mDisplayMessage = new RunnableDisplayMessage(RunnableDisplayMessage.TYPE_WARNING, message);
        mHandler.postDelayed(mDisplayMessage, 2000);
    }

    @Override
    public void displayErrorMessageInDelay(String message) {
        // Same path as the delayed warning, with the error type.
        mHandler = new Handler();
        mDisplayMessage = new RunnableDisplayMessage(RunnableDisplayMessage.TYPE_ERROR, message);
        mHandler.postDelayed(mDisplayMessage, 2000);
    }

    @Override
    public void showSelectAddress(String billingAddressId, String selectAddressType) {
        // A null billing id is sent as an empty string rather than null.
        String addressId = (billingAddressId == null) ? "" : billingAddressId;

        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(addressId, selectAddressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mHandler stays null when no delayed message was ever requested; otherwise the pending
        // message is removed so it does not run after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(mDisplayMessage);
        }
    }

    @Override
    public void doOnBack() {
        setupCheckoutToolbar(currentTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_form_checkout_v2;
    }

    @Override
    protected void setUpDagger() {
        // Fills checkoutPresenter from the host's shopping cart component.
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return checkoutPresenter;
    }

    @Override
    protected void initUI() {
        ((ShoppingCartActivity) getActivity()).showHideActionLeft(true);
        // The processing overlay starts hidden and only appears when showLoading is called.
        viewProcessing.hide();

        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.CHECK_OUT);
    }

    @Override
    protected void initDefaultData() {
        // setView comes first so every view callback the presenter makes during the next calls has
        // a target.
        checkoutPresenter.setView(this);

        // Repeats the disabled defaults for the shipping boxes and resets the coupon and address
        // boxes before the presenter loads anything.
        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);

        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();

        checkoutPresenter.initDefaultData();
        // The fragment arguments reach the presenter after its defaults are set.
        checkoutPresenter.processBundleData(getArguments());

        // The business setting is passed only when both the base activity and its setting exist.
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            checkoutPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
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
        // Any exception while creating or showing the dialog is printed and swallowed, so
        // showError never throws to its caller.
        try {
            MessageDialog.newInstance(getActivity(), message, null, true, null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewProcessing.requestFocus();

        // Reapplies the last presenter title each time the fragment starts; before the first
        // setTitle, the title bar is left untouched.
        if (currentTitle != null) {
            setTitleBar(currentTitle);
        }
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        // Called by the coupon box registered through initDefault(this); the code is passed
        // straight to the presenter.
        checkoutPresenter.applyCoupon(couponCode);
    }

    @Override
    public void onCancelCoupon() {
        checkoutPresenter.cancelCoupon();
    }

    @Subscribe
    public void onEvent(AddressSelectedEvent addressSelectedEvent) {
        AddressModel addressModel = addressSelectedEvent.getAddressModel();
        String addressType = addressSelectedEvent.getAddressType();
        // The address picked on the selection screen goes to the presenter together with the type
        // carried by the event.
        checkoutPresenter.processAddress(addressModel, addressType);
    }

    @Subscribe
    public void onEvent(PaymentSelectedEvent paymentSelectedEvent) {
        PaymentMethodModel paymentMethodModel = paymentSelectedEvent.getPaymentMethodModel();
        checkoutPresenter.displaySelectedPaymentMethod(paymentMethodModel);
    }

    @Subscribe
    public void onEvent(ShippingMethodSelectedEvent shippingMethodSelectedEvent) {
        CartShippingModel shippingMethodModel = shippingMethodSelectedEvent.getCartShippingModel();
        // The choice is stored on the presenter before the presenter is asked to display it.
        checkoutPresenter.setCartShippingMethod(shippingMethodModel);
        checkoutPresenter.displayShippingMethodSelected(shippingMethodModel);
    }

    @Subscribe
    public void onEvent(BackPressedEvent backedEvent) {
        // Returning from the payment processing screen sets the generic checkout title, not
        // currentTitle; a CHECK_OUT back press changes nothing here.
        if (backedEvent.views == BackedViews.MAGENTO_PROCESSING_PAYMENT) {
            setTitleBar(getString(R.string.checkout_action_checkout));
        } else if (backedEvent.views == BackedViews.CHECK_OUT) {
        }
    }

    @Subscribe
    public void onEvent(String strEvent) {
        // A plain string event; only SHOW_DIALOG_PRICE, matched ignoring case, triggers the price
        // view request.
        if (strEvent.equalsIgnoreCase("SHOW_DIALOG_PRICE")) {
            checkoutPresenter.showPriceView();
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        switch (event) {
            // Removes this fragment in its own transaction, then pops the back stack; any other
            // checkout event is ignored.
            case FINISH_CHECKOUT_ACTIVITY:

                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .remove(this)
                        .commit();

                getActivity().getSupportFragmentManager().popBackStack();

                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(TrackTransactionEvent trackTransactionEvent) {
        // A non-empty order id is tracked with that id; a null or empty id uses the call that
        // takes no argument.
        if (trackTransactionEvent.getOrderId() != null && !trackTransactionEvent.getOrderId().isEmpty()) {
            checkoutPresenter.trackTransactionComplete(trackTransactionEvent.getOrderId());
        } else {
            checkoutPresenter.trackTransactionComplete();
        }
    }

    @OnClick(R.id.tvShippingMethod)
    public void onClickShippingMethod() {
        // Unlike the address and payment handlers, this one makes no connectivity check before
        // calling the presenter.
        checkoutPresenter.displaySelectShippingMethodDialog();
    }

    @OnClick(R.id.boxBillingAddress)
    public void onClickBillingAddress() {
        // Address selection needs a connection; when offline, a no-connection dialog is shown and
        // the presenter is not called.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            // This literal type tells the presenter which address is being chosen; the shipping
            // handler sends select_shipping.
            String addressType = "select_billing";
            checkoutPresenter.showSelectAddress(addressType);
        } else {
            String errorMessage = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), errorMessage, null, true, null).show();
        }
    }

    @OnClick(R.id.boxShippingAddress)
    public void onClickShippingAddress() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            String addressType = "select_shipping";
            checkoutPresenter.showSelectAddress(addressType);
        } else {
            String errorMessage = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), errorMessage, null, true, null).show();
        }
    }

    @OnClick(R.id.tvPaymentMethod)
    public void onClickPaymentMethod() {
        // Payment selection follows the same offline rule as the address boxes.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            checkoutPresenter.displaySelectPaymentMethodDialog();
        } else {
            String errorMessage = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), errorMessage, null, true, null).show();
        }
    }

    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        // The button is disabled by displayPaymentMethodNotSelected and resetPaymentMethod, and
        // enabled by a payment selection or one-page checkout.
        checkoutPresenter.processPlaceOrder();
    }

    /**
     * Returns every control to its initial state: hint texts, disabled shipping and payment
     * selectors, default address and coupon boxes, and a disabled order button.
     */
    private void displayDefaultView() {
        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);

        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();

        tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));

        tvShippingMethod.setEnabled(false);
        tvPaymentMethod.setEnabled(false);

        btnPlaceOrder.setEnabled(false);
    }

    private void displayAddAddressFragment(String addressType, AddressModel addressModel, AddressModel
            addressKeyModel) {
        // The event carries the address type, the address to edit and the related key address,
        // which the caller fills with the billing address.
        GoToGuestAddAddressEvent goToGuestAddAddressEvent = new GoToGuestAddAddressEvent(addressType, addressModel,
                addressKeyModel);
        EventBus.getDefault().post(goToGuestAddAddressEvent);
    }

    /**
     * Shared by displaySuccessMessage and displayApplyCouponView, which both pass a null title.
     */
    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    /**
     * Used for invalid-coupon errors; the one-argument displayErrorMessage calls MessageBar
     * directly instead.
     */
    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    private void setupCheckoutToolbar(String title) {
        // A null activity also fails the instanceof test, so a detached fragment skips the toolbar
        // update.
        if (getActivity() instanceof ShoppingCartActivity && title != null) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForCheckOut(title);
        }
    }
}
