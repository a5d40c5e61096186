/*
 * Runs the checkout summary screen as the view side of MagentoCheckoutPresenter. initDefaultData
 * attaches the fragment to the presenter, resets the address, coupon and method boxes, then passes
 * the fragment arguments to the presenter and asks for the checkout type. Taps are sent to the
 * presenter, which calls back into the display methods here. Address, shipping and payment pickers
 * are opened by posting events on the default EventBus, and choices come back as bus events
 * handled by the onEvent methods. currentTitle is shared state: setTitle stores it, and onStart
 * and doOnBack reapply it to the toolbar.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.content.Context;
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
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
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

public class MagentoCheckoutFragment extends BaseFragment
    implements MagentoCheckoutView, CouponView.CallBack {

  /**
   * These fields are package-private because MagentoCheckoutFragment$$ViewBinder writes and clears
   * them directly.
   */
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
  /**
   * Filled by MagentoCheckoutFragment_MembersInjector through setUpDagger. initDefaultData and
   * every click handler dereference it, so injection must happen before either runs.
   */
  @Inject
  MagentoCheckoutPresenter checkoutPresenter;
  @Bind(R.id.boxCouponView)
  CouponView boxCouponView;

  /**
   * Null until setTitle runs; while null, onStart skips setTitleBar and setupCheckoutToolbar
   * leaves the toolbar unchanged.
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
    // The shipping address box is enabled only here, while initDefaultData and displayDefaultView
    // disable it, so a billing address has to be shown before shipping can be picked.
    boxBillingAddress.displayCheckoutAddress(addressModel);
    boxShippingAddress.setEnabled(true);
  }

  @Override
  public void showSelectAddress(AddressModel addressModel, String addressType) {
    // A null model becomes an empty id, so the event never carries a null id.
    String addressId = addressModel == null ? "" : addressModel.getId();
    GoToSelectAddressEvent selectAddressEvent = new GoToSelectAddressEvent(addressId, addressType);
    EventBus.getDefault().post(selectAddressEvent);
  }

  @Override
  public void showAddAddressForGuest(String addressType, String checkoutMethodType,
      AddressModel addressModel, AddressModel billingAddress, AddressModel shippingAddress) {
    // checkoutMethodType and shippingAddress are not passed on; the event carries only the type,
    // the model being edited and the billing address.
    displayAddAddressFragment(addressType, addressModel, billingAddress);
  }

  @Override
  public void setTitle(String title) {
    currentTitle = title;
    setupCheckoutToolbar(currentTitle);
  }

  @Override
  public void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingMethodModels,
      ShippingMethodModel shippingMethodModel) {
    // The fragment shows no dialog itself; a subscriber to this event does, and a
    // ShippingMethodSelectedEvent, when posted, is what feeds a choice back through onEvent below.
    GoToSelectShippingMethodEvent shippingMethodEvent =
        new GoToSelectShippingMethodEvent(shippingMethodModels, shippingMethodModel);
    EventBus.getDefault().post(shippingMethodEvent);

  }

  @Override
  public void showSelectShippingMethodDialog(List<CartShippingGroupModel> shippingMethodModels,
      CartShippingModel shippingModel) {
  }

  @Override
  public void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentMethodModels,
      PaymentMethodModel currentPaymentMethodModel) {
    GoToSelectPaymentMethodEvent jmGoToSelectPaymentMethodEvent =
        new GoToSelectPaymentMethodEvent(paymentMethodModels, currentPaymentMethodModel);
    EventBus.getDefault().post(jmGoToSelectPaymentMethodEvent);
  }

  @Override
  public void enableSelectShippingMethodView(Boolean isEnabled) {
    // isEnabled is auto-unboxed here, so passing a null Boolean throws a NullPointerException.
    if (isEnabled) {
      tvShippingMethod.setEnabled(true);
    } else {
      tvShippingMethod.setEnabled(false);
    }
  }

  @Override
  public void enableSelectPaymentMethodView(Boolean isEnabled) {
    if (isEnabled) {
      tvPaymentMethod.setEnabled(true);
    } else {
      tvPaymentMethod.setEnabled(false);
    }
  }

  @Override
  public void displayPaymentMethodSelected(String name) {
    tvPaymentMethod.setText(name);
    // Showing a payment method name also allows placing the order; resetPaymentMethod and
    // displayPaymentMethodNotSelected turn the button back off.
    btnPlaceOrder.setEnabled(true);
  }

  @Override
  public void displayPaymentMethodNotSelected() {
    // Unlike resetPaymentMethod, this also disables the payment picker until
    // enableSelectPaymentMethodView(true) is called.
    tvPaymentMethod.setEnabled(false);
    tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
    btnPlaceOrder.setEnabled(false);
  }

  @Override
  public void displayShippingMethodSelected(String shippingMethodTitle) {
    tvShippingMethod.setText(shippingMethodTitle);
  }

  @Override
  public void displayApplyCouponView() {
    // Passing this registers the fragment as the CouponView.CallBack, so applying or cancelling in
    // the box reaches onApplyCoupon or onCancelCoupon.
    boxCouponView.initDefault(this);
    displaySuccessMessage(null,getString(R.string.checkout_message_coupon_removed));
  }

  @Override
  public void displayCancelCouponView(String couponDiscount) {
    displaySuccessMessage(null,getString(R.string.checkout_message_coupon_applied));
    boxCouponView.displayCancelCoupon(couponDiscount);
  }

  @Override
  public void displayCancelCouponView(String CouponCode, String couponDiscount) {
  }

  @Override
  public void showLoadingCoupon(Boolean isShow) {
    boxCouponView.showLoading(isShow);
  }

  @Override
  public void displayInvalidCouponMessage() {
    displayErrorMessage(getString(R.string.checkout_message_invalid_code_text),
        getString(R.string.checkout_message_invalid_promo_code));
    boxCouponView.showLoading(false);
  }

  @Override
  public void displayInvalidCouponMessage(String message) {
  }

  @Override
  public void displayOnePageCheckout() {
    // In one-page checkout the method boxes are hidden and the order button is enabled without any
    // shipping or payment pick.
    boxShippingMethod.setVisibility(View.GONE);
    boxPaymentMethod.setVisibility(View.GONE);
    btnPlaceOrder.setEnabled(true);
  }

  @Override
  public void showPriceView(List<AmountModel> amountModels) {
    PriceViewDialog priceViewDialog = new PriceViewDialog(getActivity(), amountModels);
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
  public void displaySuccessMessage(final String message) {
    displaySuccessMessage(null, message);
  }

  @Override
  public void displayWarningMessage(final String message) {
  }

  @Override
  public void displayErrorMessage(final String message) {
  }

  @Override
  public void displayWarningMessageInDelay(final String message) {
  }

  @Override
  public void displayErrorMessageInDelay(final String message) {
  }

  @Override
  public void showSelectAddress(String addressId, String addressType) {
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
    // Unlike showMessage, any exception while creating or showing the dialog is caught and
    // printed, so it does not reach the caller.
    try {
      MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public Context getContext() {
    // Returns the hosting activity, which is null while the fragment is detached; the
    // no-connection dialogs below use this value.
    return getActivity();
  }

  @Override
  public void onStart() {
    super.onStart();
    viewProcessing.requestFocus();
    // Reapplies the stored title every time the fragment starts; skipped until setTitle has run
    // once.
    if (currentTitle != null) {
      setTitleBar(currentTitle);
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
    // The hosting activity must supply a ShoppingCartComponent; its inject call fills
    // checkoutPresenter.
    getComponent(ShoppingCartComponent.class).inject(this);
  }

  @Override
  protected boolean isSubscribeEventBus() {
    // The @Subscribe handlers below receive events only while the fragment is registered on the
    // EventBus.
    return true;
  }

  @Override
  protected Presenter getPresenter() {
    return checkoutPresenter;
  }

  @Override
  protected void initUI() {
    ((ShoppingCartActivity) getActivity()).showHideActionLeft(true);
    viewProcessing.hide();
    setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    ((BaseActivity) getActivity()).setBackFromView(BackedViews.CHECK_OUT);
  }

  @Override
  protected void initDefaultData() {
    // The view is attached first, so any callbacks the presenter makes during processBundleData
    // and getCheckoutType have a target.
    checkoutPresenter.setView(this);

    // This is the same reset as displayDefaultView, minus the method labels and order button,
    // which start as the layout defines them.
    boxShippingMethod.setEnabled(false);
    boxShippingAddress.setEnabled(false);
    boxCouponView.initDefault(this);

    boxBillingAddress.displayDefault();
    boxShippingAddress.displayDefault();
    checkoutPresenter.processBundleData(getArguments());
    checkoutPresenter.getCheckoutType();
  }

  @Override
  public void onApplyCoupon(String coupon) {
    checkoutPresenter.applyCoupon(coupon);
  }

  @Override
  public void onCancelCoupon() {
    checkoutPresenter.cancelCoupon();
  }

  @Subscribe
  public void onEvent(AddressSelectedEvent event) {
    AddressModel addressModel = event.getAddressModel();
    String addressType = event.getAddressType();
    // The presenter uses addressType to decide which address box to update.
    checkoutPresenter.processAddress(addressModel, addressType);
  }

  @Subscribe
  public void onEvent(PaymentSelectedEvent event){
    PaymentMethodModel paymentModel = event.getPaymentMethodModel();
    checkoutPresenter.displaySelectedPaymentMethod(paymentModel);
  }

  @Subscribe
  public void onEvent(ShippingMethodSelectedEvent event){
    ShippingMethodModel shippingMethodModel = event.getShippingMethod();
    // The method is stored first and then displayed; both calls receive the same object taken from
    // the event.
    checkoutPresenter.setShippingMethod(shippingMethodModel);
    checkoutPresenter.displaySelectedShippingMethod(shippingMethodModel);
  }

  @Subscribe
  public void onEvent(BackPressedEvent event) {
    // Only a back press from the payment-processing view changes the title, and it sets the fixed
    // checkout string rather than currentTitle.
    if (event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT) {
      setTitleBar(getString(R.string.checkout_action_checkout));
    } else if (event.views == BackedViews.CHECK_OUT) {
    }
  }

  @Subscribe
  public void onEvent(String event) {
    // Every String posted on the default bus arrives here; only SHOW_DIALOG_PRICE, in any letter
    // case, opens the price view.
    if (event.equalsIgnoreCase("SHOW_DIALOG_PRICE")) {
      checkoutPresenter.showPriceView();
    }
  }

  @Subscribe
  public void onEvent(CheckoutEvent event) {
    // CheckoutEvent values other than these two cases do nothing.
    switch (event) {
      case BACK_TO_CHANGE_SHIPPING_BILLING:
        // The form is cleared before the presenter reloads the checkout type and resubmits the
        // cart, so the refreshed data lands in a blank form.
        displayDefaultView();
        checkoutPresenter.getCheckoutType();
        checkoutPresenter.reSubmitShoppingCart();
        break;
      case FINISH_CHECKOUT_ACTIVITY:
        // The fragment is removed, then the back stack is popped; both the commit and popBackStack
        // are asynchronous, so the fragment manager carries them out later on the main thread.
        getActivity().getSupportFragmentManager()
            .beginTransaction()
            .remove(this)
            .commit();

        getActivity().getSupportFragmentManager().popBackStack();

        break;
    }
  }

  @Subscribe
  public void onEvent(TrackTransactionEvent event) {
    // The order id is passed only when it is non-null and non-empty; otherwise the presenter's
    // no-argument form is called.
    if (event.getOrderId() != null && !event.getOrderId().isEmpty()){
      checkoutPresenter.trackTransactionComplete(event.getOrderId());
    }else {
      checkoutPresenter.trackTransactionComplete();
    }
  }

  @OnClick(R.id.tvShippingMethod)
  public void onClickShippingMethod() {
    // Unlike the address and payment pickers, this handler does not check connectivity first.
    checkoutPresenter.displaySelectShippingMethodDialog();
  }

  @OnClick(R.id.boxBillingAddress)
  public void onClickBillingAddress() {
    if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
      // This literal is the addressType the presenter receives; the shipping handler sends
      // select_shipping instead.
      String addressType = "select_billing";
      checkoutPresenter.showSelectAddress(addressType);
    } else {
      String message = getString(R.string.exception_message_no_connection);
      // getContext here is the override above, so the dialog is built on the hosting activity.
      MessageDialog.newInstance(getContext(), message, null, true, null).show();
    }
  }

  @OnClick(R.id.boxShippingAddress)
  public void onClickShippingAddress() {
    if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
      String addressType = "select_shipping";
      checkoutPresenter.showSelectAddress(addressType);
    } else {
      String message = getString(R.string.exception_message_no_connection);
      MessageDialog.newInstance(getContext(), message, null, true, null).show();
    }
  }

  @OnClick(R.id.tvPaymentMethod)
  public void onClickPaymentMethod() {
    if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
      checkoutPresenter.displaySelectPaymentMethodDialog();
    } else {
      String message = getString(R.string.exception_message_no_connection);
      MessageDialog.newInstance(getContext(), message, null, true, null).show();
    }
  }

  @OnClick(R.id.btnPlaceOrder)
  public void placeOrderClick() {
    // No network check happens here; whether this runs depends on the button's enabled state,
    // which the payment and one-page methods set.
    checkoutPresenter.processPlaceOrder();
  }

  /**
   * Full reset used when going back to change shipping or billing. Both addresses return to their
   * defaults and both method labels to their hints. The pickers and the order button stay disabled
   * until the presenter enables them again.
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

  private void displayAddAddressFragment(String addressType,
      AddressModel addressModel, AddressModel billingAddress) {
    GoToGuestAddAddressEvent goToGuestAddAddressEvent = new GoToGuestAddAddressEvent(addressType
            , addressModel, billingAddress);
    EventBus.getDefault().post(goToGuestAddAddressEvent);
  }

  private void displaySuccessMessage(String title, String message) {
    // Every caller in this class passes a null title to this method.
    MessageBar.showSimpleMessage(getActivity(), title, message);
  }

  private void displayErrorMessage(String title, String message) {
    MessageBar.showErrorMessage(getActivity(), title, message);
  }

  private void setupCheckoutToolbar(String title) {
    // Skips a null title and hosts other than ShoppingCartActivity, so the toolbar keeps its
    // previous text until setTitle has run.
    if ((getActivity() instanceof ShoppingCartActivity) && title != null) {
      ((ShoppingCartActivity) getActivity()).setUpToolbarForCheckOut(title);
    }
  }
}
