/*
 * Renders the checkout summary screen: user actions go to the injected presenter, and the
 * presenter draws results back through the GalririoCheckoutView methods here. Clicks, text edits
 * and EventBus events become presenter calls, while the display and show callbacks fill the price,
 * address, contact and time sections and switch between pickup and delivery layouts. PayPal and
 * Braintree payments are started with startActivityForResult under request codes 50 and 51, and
 * onActivityResult returns their results to the presenter. Other payment methods come back as
 * events that place a payment fragment into R.id.fragment_container. isQuoteMode and the payment
 * selection dialog are state shared across these paths, and both are set up in initDefaultData.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.braintreepayments.api.PaymentRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.crittercism.app.Crittercism;
import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.EditContactDetailEvent;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.checkout.OrderCompletedEvent;
import com.galririo.threesixty.ecom.events.checkout.PickupAddressSelectedEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAdyenPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToIcePayPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToNabPayPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectPickupAddressDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.GalririoPaymentSelectionDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class GalririoCheckoutFragment extends BaseFragment implements GalririoCheckoutView,
        DateTimePickerDialog.Callback {

    /**
     * Injected by setUpDagger through ShoppingCartComponent and handed to the base fragment via
     * getPresenter; nearly every click and event handler below delegates to it.
     */
    @Inject
    GalririoCheckoutPresenter checkoutPresenter;

    /**
     * Busy overlay: showLoading shows it, hideLoading and initUI hide it, and onStart gives it
     * focus.
     */
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Strip holding the pickup and delivery tabs; displayMethodMode hides it for the two "_only"
     * modes so the user cannot switch method.
     */
    @Bind(R.id.selectionTab)
    LinearLayout selectionTab;

    @Bind(R.id.pickupTab)
    RelativeLayout pickupTab;

    @Bind(R.id.deliveryTab)
    RelativeLayout deliveryTab;

    /**
     * Marks the selected tab; displayIndicator makes the unselected marker INVISIBLE rather than
     * GONE, so both markers keep their space.
     */
    @Bind(R.id.pickupIndicator)
    View pickupIndicator;

    @Bind(R.id.deliveryIndicator)
    View deliveryIndicator;

    /**
     * Refilled by showContactDetail; a click on it asks the presenter for the contact detail,
     * which leads to showContactDetailDialog.
     */
    @Bind(R.id.contactDetailLayout)
    LinearLayout contactDetailLayout;

    //subtotal
    @Bind(R.id.subtotalText)
    TextView subtotalText;

    /**
     * Holds a price normally, but in quote mode displayQuoteItem writes the item count here
     * instead.
     */
    @Bind(R.id.subtotalPrice)
    TextView subtotalPrice;

    // shipping or delivery fee
    @Bind(R.id.shippingFeePrice)
    TextView shippingFeePrice;

    @Bind(R.id.shippingFeeLayout)
    RelativeLayout shippingFeeLayout;

    /**
     * Receives the total passed to displayPrice, which is the amount that includes the shipping
     * fee.
     */
    @Bind(R.id.deliveryTotalPrice)
    TextView deliveryTotalPrice;

    /**
     * Receives the subtotal from displayPrice, because pickup has no shipping fee row.
     */
    @Bind(R.id.pickupTotalPrice)
    TextView pickupTotalPrice;

    //Pickup
    @Bind(R.id.pickupLayout)
    LinearLayout pickupLayout;

    /**
     * Only one of the two price layouts is visible at a time outside quote mode (see
     * displayPriceLayout); displayQuoteItem hides both.
     */
    @Bind(R.id.pickupPriceLayout)
    LinearLayout pickupPriceLayout;

    @Bind(R.id.deliveryPriceLayout)
    LinearLayout deliveryPriceLayout;

    @Bind(R.id.contactDetailText)
    TextView contactDetailText;

    /**
     * Holds the store card built by displayPickupAddress; clicking it opens the pickup store
     * selection dialog.
     */
    @Bind(R.id.pAddressLayout)
    LinearLayout pAddressLayout;

    @Bind(R.id.timeTitleText)
    TextView timeTitleText;

    @Bind(R.id.timeText)
    TextView timeText;

    /**
     * Shows the selected store's instruction; its layout is shown by displayPickupAddress and
     * hidden again by displayDeliveryView.
     */
    @Bind(R.id.pNoteText)
    TextView pNoteText;

    /**
     * Buyer comment field; each text change sends the whole current text to the presenter through
     * onInstructionTextChanged.
     */
    @Bind(R.id.instructionText)
    TextView instructionText;

    @Bind(R.id.pBillingAddressText)
    TextView pBillingAddressText;

    /**
     * Pickup billing container; displayBillingSelected fills it and the delivery billing container
     * with separate inflated copies, since one view cannot have two parents.
     */
    @Bind(R.id.pBillingAddressLayout)
    LinearLayout pBillingAddressLayout;

    @Bind(R.id.pNoteLayout)
    LinearLayout pNoteLayout;

    //Address
    @Bind(R.id.dShippingAddressLayout)
    LinearLayout dShippingAddressLayout;

    /**
     * Shipping address container, cleared and refilled by displayShippingSelected.
     */
    @Bind(R.id.dShippingAddressText)
    TextView dShippingAddressText;

    @Bind(R.id.dBillingAddressText)
    TextView dBillingAddressText;

    /**
     * Delivery billing container; clicking it, like the pickup one, requests a "select_billing"
     * address.
     */
    @Bind(R.id.dBillingAddressLayout)
    LinearLayout dBillingAddressLayout;


    @Bind(R.id.deliveryLayout)
    LinearLayout deliveryLayout;
    /**
     * Label chosen by setSubmitOrderButtonText from isQuoteMode; clicking it starts order
     * placement in the presenter.
     */
    @Bind(R.id.btnPlaceOrder)
    Button placeOrderButton;

    /**
     * One time row serves both methods: displayPickupView and displayDeliveryView swap its title,
     * and displayPickUpTime shows or hides it.
     */
    @Bind(R.id.timeLayout)
    LinearLayout pTimeLayout;

    /**
     * Set by the presenter through setCurrencySymbol.
     */
    String currencySymbol;
    /**
     * Created in initDefaultData; renderPaymentSettings adds the enabled options to it and
     * showGalririoPaymentDialog shows it, so both rely on initDefaultData having run first.
     */
    GalririoPaymentSelectionDialog dialog;

    /**
     * Seeded from the business setting in initDefaultData, false when there is none, and
     * overwritten whenever the presenter calls setSubmitButtonText.
     */
    private boolean isQuoteMode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_form_checkout;
    }

    @Override
    protected void setUpDagger() {
        // Fills the @Inject field above; checkoutPresenter is null until this has run.
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Registers this fragment with the EventBus so the @Subscribe handlers below receive
        // events.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return checkoutPresenter;
    }

    @Override
    protected void initUI() {
        // Starts with the overlay hidden; the presenter shows it later through showLoading.
        viewProcessing.hide();
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.CHECK_OUT);
        // Sets the label from isQuoteMode's value at this moment; setSubmitButtonText refreshes it
        // when the mode changes.
        setSubmitOrderButtonText();
    }

    @Override
    protected void initDefaultData() {
        // The presenter gets this view before it reads the arguments and loads defaults, so its
        // display callbacks reach this fragment.
        checkoutPresenter.setView(this);
        checkoutPresenter.processBundleData(getArguments());
        checkoutPresenter.loadDefaultData();
        // A fresh dialog with no payment options; renderPaymentSettings adds them afterwards.
        dialog = new GalririoPaymentSelectionDialog(getContext());
        dialog.setCancelable(true);

        // Quote mode follows the business setting's quote request flag; with no setting it falls
        // back to false.
        if (getBaseActivity().getBusinessSetting() != null) {
            isQuoteMode = getBaseActivity().getBusinessSetting().isQuoteRequest();
        } else {
            isQuoteMode = false;
        }
    }

    @Override
    public void showMessage(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void displayShippingSelected(AddressModel addressModel) {

        // Inflated without a parent; only the inner shippingAddressLayout is added to the
        // container below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shipping_address, null, false);
        LinearLayout shippingAddressLayout = (LinearLayout) view.findViewById(R.id.shippingAddressLayout);
        TextView addressName = (TextView) view.findViewById(R.id.addressName);
        TextView addressPhone = (TextView) view.findViewById(R.id.addressPhone);
        TextView addressText = (TextView) view.findViewById(R.id.addressText);

        addressName.setText(addressModel.getName());
        addressPhone.setText(addressModel.getContactNumber());
        addressText.setText(addressFormatter(addressModel));

        // Clearing first keeps exactly one address card in the container when a new address is
        // picked.
        dShippingAddressLayout.removeAllViews();
        dShippingAddressLayout.addView(shippingAddressLayout);
    }

    @Override
    public void displayBillingSelected(AddressModel addressModel) {
        // getBillingAddressLayout is called once per container, so each container gets its own
        // view tree for the same address.
        pBillingAddressLayout.removeAllViews();
        pBillingAddressLayout.addView(getBillingAddressLayout(addressModel));

        dBillingAddressLayout.removeAllViews();
        dBillingAddressLayout.addView(getBillingAddressLayout(addressModel));
    }

    @Override
    public void displayPrice(String subtotal, int subtotalItems, String shippingFee, String total) {
        // Appends the count to the label's existing text; with 3 items the label gains "(3)".
        subtotalText.append("(" + subtotalItems + ")");
        subtotalPrice.setText(subtotal);
        shippingFeePrice.setText(shippingFee);
        // Pickup total shows the subtotal, since pickup has no shipping fee, while the delivery
        // total shows the full total.
        pickupTotalPrice.setText(subtotal);
        deliveryTotalPrice.setText(total);
    }

    @Override
    public void displayQuoteItem(int totalItems) {
        // The quote label replaces the subtotal label text, e.g. 4 items gives the quote label
        // followed by " (4)".
        String quoteLabel = getString(R.string.checkout_label_quote_item);
        subtotalText.setText(quoteLabel + " (" + totalItems + ")");

        // Only counts above one take the plural text: 2 gives "2 " plus order_items_text, while 1
        // and 0 both use the singular order_item_text.
        if (totalItems > 1) {
            subtotalPrice.setText(totalItems + " " + getString(R.string.order_items_text));
        } else {
            subtotalPrice.setText(totalItems + " " + getString(R.string.order_item_text));
        }

        // Quote requests show no prices, so both total layouts are hidden; the display views skip
        // displayPriceLayout in quote mode so this stays in effect.
        pickupPriceLayout.setVisibility(View.GONE);
        deliveryPriceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showGalririoPaymentDialog() {
        dialog.show();
    }

    @Override
    public void showSelectPickupAddress(List<PickupAddressModel> pickupAddressModels) {
        displaySelectPickupAddressDialog(pickupAddressModels);
    }

    @Override
    public void showContactDetail(ContactDetailModel contactDetailModel) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_contact_detail, null, false);
        LinearLayout contactDetailItemLayout = (LinearLayout) view.findViewById(R.id.contactDetailItemLayout);
        TextView contactName = (TextView) view.findViewById(R.id.contactName);
        TextView contactPhone = (TextView) view.findViewById(R.id.contactPhone);
        TextView contactEmail = (TextView) view.findViewById(R.id.contactEmail);

        contactName.setText(contactDetailModel.getName());
        contactPhone.setText(contactDetailModel.getPhone());
        contactEmail.setText(contactDetailModel.getEmail());

        contactDetailLayout.removeAllViews();
        contactDetailLayout.addView(contactDetailItemLayout);
    }

    @Override
    public void showContactDetailDialog(ContactDetailModel contactDetailModel) {
        // The dialog is looked up by its class name tag so an existing instance is reused rather
        // than stacked.
        String tag = ContactDetailDialogFragment.class.getName();
        BaseDialogFragment contactDetailDialog = (BaseDialogFragment) getActivity()
                .getSupportFragmentManager().findFragmentByTag(tag);

        // The name, email and phone bundle is only attached when a new dialog is created here; a
        // reused dialog keeps the arguments it already has.
        Bundle bundle = new Bundle();
        bundle.putString("name", contactDetailModel.getName());
        bundle.putString("email", contactDetailModel.getEmail());
        bundle.putString("phone", contactDetailModel.getPhone());

        if (contactDetailDialog == null) {
            contactDetailDialog = new ContactDetailDialogFragment();
            contactDetailDialog.setContext(getActivity());
            contactDetailDialog.setArguments(bundle);
        }

        ContactDetailDialogFragment contactDetailDialogFragment = (ContactDetailDialogFragment) contactDetailDialog;
        // isAdded prevents showing the same dialog a second time while it is already attached.
        if (!contactDetailDialogFragment.isAdded()) {
            contactDetailDialogFragment.show(
                    getActivity().getSupportFragmentManager(), tag);
        }
    }

    @Override
    public void displayMethodMode(String mode, boolean isQuoteFeature) {
        // Modes are compared ignoring case; "method_delivery" and "method_pickup" leave the tab
        // strip visible, the "_only" modes hide it, and any other string changes nothing.
        if (mode.equalsIgnoreCase("method_delivery")) {
            // Delivery & Pickup
            displayDeliveryView(isQuoteFeature);
        } else if (mode.equalsIgnoreCase("method_pickup")) {
            displayPickupView(isQuoteFeature);
        } else if (mode.equalsIgnoreCase("method_delivery_only")) {
            //Delivery Only
            selectionTab.setVisibility(View.GONE);
            displayDeliveryView(isQuoteFeature);
        } else if (mode.equalsIgnoreCase("method_pickup_only")) {
            //Pickup Only
            selectionTab.setVisibility(View.GONE);
            displayPickupView(isQuoteFeature);
        }
    }

    @Override
    public void displayPickUpTime(boolean isShow) {
        // Toggles between VISIBLE and GONE, so a hidden time row takes no space.
        if (isShow) pTimeLayout.setVisibility(View.VISIBLE);
        else pTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSelectAddress(AddressModel addressModel, String addressType) {
        // With no current address an empty id is sent, so the selection screen opens without a
        // preselected entry.
        String jmId = (addressModel == null) ? "" : addressModel.getJmId();
        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(jmId, addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public void showAddAddressForGuest(String addressType, String checkoutMethodType,
                                       AddressModel addressModel, AddressModel billingAddress,
                                       AddressModel shippingAddress) {

        // Posts the shipping and billing addresses with the address type and checkout method for a
        // guest address entry screen to pick up from the EventBus.
        GoToGalririoGuestAddAddressEvent goToGuestAddAddressEvent = new GoToGalririoGuestAddAddressEvent(
                addressType, checkoutMethodType, shippingAddress, billingAddress);
        EventBus.getDefault().post(goToGuestAddAddressEvent);
    }

    @Override
    public void displayPickupAndDeliveryTime(String value) {
        timeText.setText(value);
    }

    @Override
    public void displayPickupAddress(PickupAddressModel pickupAddressModel) {
        // Same inflate pattern as the shipping card: only the inner pickupAddressLayout is added
        // to the container.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_pickup_address, null, false);
        LinearLayout pickupAddressLayout = (LinearLayout) v.findViewById(R.id.pickupAddressLayout);
        TextView pickupName = (TextView) v.findViewById(R.id.pickupName);
        TextView pickupPhone = (TextView) v.findViewById(R.id.pickupPhone);
        TextView pickupAddress = (TextView) v.findViewById(R.id.pickupAddress);

        pickupName.setText(pickupAddressModel.getStoreName());
        pickupPhone.setText(pickupAddressModel.getPhoneNumber());
        pickupAddress.setText(pickupAddressModel.getAddress());

        pAddressLayout.removeAllViews();
        pAddressLayout.addView(pickupAddressLayout);

        // The store note is revealed whenever a store is displayed; switching to delivery hides it
        // again.
        pNoteLayout.setVisibility(View.VISIBLE);
        pNoteText.setText(pickupAddressModel.getInstruction());
    }

    @Override
    public void renderPaymentSettings(PaymentSettingsModel paymentSettingsModel) {
        // Each enabled provider adds one option with its configured method name; disabled
        // providers add nothing, so the dialog lists only what the settings allow.
        if (paymentSettingsModel.isPayPalEnabled())
            dialog.addPaypalOption(paymentSettingsModel.getPayPalSettings().getMethodName());
        if (paymentSettingsModel.isBraintreeEnabled())
            dialog.addBrainTreeOption(paymentSettingsModel.getBrainTreeSettings().getMethodName());
        if (paymentSettingsModel.isAdyenEnabled())
            dialog.addAdyenOption(paymentSettingsModel.getAdyenSettings().getMethodName());
        if (paymentSettingsModel.isIcePayEnabled())
            dialog.addIcePayOption(paymentSettingsModel.getIcepaySettings().getMethodName());
        if (paymentSettingsModel.isNabEnabled())
            dialog.addNabOption(paymentSettingsModel.getNabSettings().getMethodName());
    }

    @Override
    public void showPaypalPayment(double price, String currency) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 19.99 becomes exactly
        // 19.99 rather than the long binary expansion new BigDecimal(double) would give.
        BigDecimal priceDecimal = BigDecimal.valueOf(price);
        PayPalPayment payPalPayment = new PayPalPayment(priceDecimal, currency, getString(R.string.shopping_cart_label_total), PayPalPayment.PAYMENT_INTENT_SALE);
        Intent intent = new Intent(getActivity(), PaymentActivity.class);

        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payPalPayment);
        // Request code 50 marks the PayPal result in onActivityResult.
        startActivityForResult(intent, 50);
    }

    @Override
    public void showBrainTreePayment(PaymentRequest paymentRequest) {
        // The Braintree request supplies its own intent; request code 51 marks its result in
        // onActivityResult.
        startActivityForResult(paymentRequest.getIntent(getActivity()), 51);
    }

    @Override
    public void gotoOrderCompleted(GalririoOrderModel galririoOrderModel) {
        // Completion is posted as an event, leaving the next screen to whichever subscriber
        // handles OrderCompletedEvent.
        EventBus.getDefault().post(new OrderCompletedEvent(galririoOrderModel));
    }

    @Override
    public void setCurrencySymbol(String symbol) {
        this.currencySymbol = symbol;
    }

    @Override
    public void displayDetailItems(List<OrderItemModel> orderItemModels,
                                   boolean isQuoteModeOn) {
        // The item list and quote flag travel by event to whichever component shows the ordered
        // products.
        GalririoViewOrderedProductEvent event = new GalririoViewOrderedProductEvent(orderItemModels, isQuoteModeOn);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setTitle(String title) {
        setTitleBar(title);

        // The back button is only shown when the host is a ShoppingCartActivity; other hosts just
        // get the title.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

    @Override
    public void setSubmitButtonText(boolean isQuote) {
        // Stores the flag before refreshing the label, because setSubmitOrderButtonText reads the
        // field.
        isQuoteMode = isQuote;
        setSubmitOrderButtonText();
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
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PayPal: only RESULT_OK with a non-null confirmation updates the order; a cancelled
        // payment does nothing here.
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            PaymentConfirmation confirm =
                    data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (confirm != null) {
                try {
                    // Logs the full confirmation as JSON indented by four spaces.
                    Log.i("paymentExample", confirm.toJSONObject().toString(4));

                    // Sends the proof of payment JSON (indented by five spaces) to the presenter
                    // tagged "paypal".
                    checkoutPresenter.galririoUpdateOrder(
                            "paypal",
                            confirm.getProofOfPayment().toJSONObject().toString(5));
                } catch (JSONException e) {
                    // A JSON failure is reported to Crittercism and logged, and the order is not
                    // updated.
                    Crittercism.logHandledException(e);
                    Log.e("paymentExample", "an extremely unlikely failure occurred: ", e);
                }
            }
        }

        // Braintree: on RESULT_OK the nonce is read from the drop-in extra and passed to the
        // presenter to complete the payment.
        if (requestCode == 51) {
            if (resultCode == Activity.RESULT_OK) {
                PaymentMethodNonce paymentMethodNonce = data.getParcelableExtra(
                        "com.braintreepayments.api.dropin.EXTRA_PAYMENT_METHOD_NONCE"
                );
                String nonce = paymentMethodNonce.getNonce();
                checkoutPresenter.updateBrainTreePayment(nonce);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Focus goes to the overlay each time the fragment starts.
        viewProcessing.requestFocus();
    }

    @Override
    public void onDateTimeSelected(String value) {
        // The picker's value is passed to the presenter unchanged; the presenter can then call
        // displayPickupAndDeliveryTime.
        checkoutPresenter.pickupAndDeliveryTimeSelected(value);
    }

    @OnClick(R.id.pickupTab)
    public void pickupTabClick() {
        // Sends the same mode string that displayMethodMode compares against.
        checkoutPresenter.switchMethod("method_pickup");
    }

    @OnClick(R.id.deliveryTab)
    public void deliveryTabClick() {
        checkoutPresenter.switchMethod("method_delivery");
    }

    @OnClick(R.id.timeLayout)
    public void pickupTimeClick() {
        // A new picker per click, with this fragment as its callback so the chosen value arrives
        // in onDateTimeSelected.
        DateTimePickerDialog mDateTimePickerDialog = new DateTimePickerDialog(getActivity());
        mDateTimePickerDialog.setCallback(this);

        mDateTimePickerDialog.show(DateTimePickerDialog.Type.CHECK_OUT_DATE_TIME);
    }

    @OnClick(R.id.contactDetailLayout)
    public void pickupContactDetailClick() {
        checkoutPresenter.getContactDetail();
    }

    @OnClick(R.id.dShippingAddressLayout)
    public void shippingAddressClick() {
        // The address type string tells the presenter which address slot the selection is for.
        String addressType = "select_shipping";
        checkoutPresenter.showSelectAddress(addressType);
    }

    @OnClick(R.id.dBillingAddressLayout)
    public void deliveryBillingAddressClick() {
        String addressType = "select_billing";
        checkoutPresenter.showSelectAddress(addressType);
    }

    @OnClick(R.id.pAddressLayout)
    public void pickupAddressClick() {
        checkoutPresenter.showSelectPickupAddress();
    }

    @OnClick(R.id.pBillingAddressLayout)
    public void pickupBillingAddressClick() {
        // Pickup billing uses the same "select_billing" type as delivery billing, since both
        // containers show the same billing address.
        String addressType = "select_billing";
        checkoutPresenter.showSelectAddress(addressType);
    }

    @OnClick(R.id.subtotalText)
    public void subtotalClick() {
        // Tapping the subtotal label asks the presenter for the item detail, which can lead to
        // displayDetailItems.
        checkoutPresenter.processItemDetail();
    }

    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        checkoutPresenter.galririoProcessPlaceOrder();
    }

    @OnTextChanged(R.id.instructionText)
    public void onInstructionTextChanged() {
        // Runs on every text change, so the presenter always holds the latest full comment.
        String note = instructionText.getText().toString();
        checkoutPresenter.updateBuyerComment(note);
    }

    /**
     * Builds a detached billing card; like the other item layouts it returns only the inner
     * layout, filled with name, phone and the formatted address.
     */
    public LinearLayout getBillingAddressLayout(AddressModel addressModel) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_billing_address, null, false);
        LinearLayout billingAddressLayout = (LinearLayout) view.findViewById(R.id.billingAddressLayout);
        TextView addressName = (TextView) view.findViewById(R.id.addressName);
        TextView addressPhone = (TextView) view.findViewById(R.id.addressPhone);
        TextView addressText = (TextView) view.findViewById(R.id.addressText);

        addressName.setText(addressModel.getName());
        addressPhone.setText(addressModel.getContactNumber());
        addressText.setText(addressFormatter(addressModel));

        return billingAddressLayout;
    }

    /**********************************************************************************************
     * Events
     */
    @Subscribe
    public void onEvent(EditContactDetailEvent editContactDetailEvent) {
        // The edited contact detail from the contact dialog goes to the presenter, which can then
        // redraw it via showContactDetail.
        checkoutPresenter.processContactDetail(editContactDetailEvent.getContactDetailModel());
    }

    @Subscribe
    public void onEvent(AddressSelectedEvent addressSelectedEvent) {
        // The address and its type come back from the selection screen so the presenter can tell
        // shipping from billing.
        AddressModel addressModel = addressSelectedEvent.getAddressModel();
        String addressType = addressSelectedEvent.getAddressType();
        checkoutPresenter.processJmAddress(addressModel, addressType);
    }

    @Subscribe
    public void onEvent(PickupAddressSelectedEvent pickupAddressSelectedEvent) {
        // The chosen store goes to the presenter, which can then call displayPickupAddress.
        checkoutPresenter.processPickupAddress(pickupAddressSelectedEvent.getPickupAddressModel());
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Each payment option chosen in the dialog maps to one presenter request; enum values not
        // listed here are ignored.
        switch (event) {
            case OPEN_BRAIN_TREE_OPTION:
                checkoutPresenter.getBrainTreeToken();
                break;
            case GET_ADYEN_SIGNATURE:
                checkoutPresenter.getAdyenMerchantSignature();
                break;
            case GET_ICE_PAY_SIGNATURE:
                checkoutPresenter.getIcePaySignature();
                break;
            case OPEN_PAY_PAL_OPTION:
                // PayPal processing gets the activity, unlike the other options.
                checkoutPresenter.processPaypalPayment(getActivity());
                break;
            case OPEN_NAB_OPTION:
                checkoutPresenter.getNabTransactParameters();
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToAdyenPaymentEvent event) {
        // Adyen data is read from the event's public fields, while the IcePay and NAB events below
        // use getters.
        gotoAdyenPaymentFragment(event.responseModel, event.totalPrice, event.currency);
    }

    @Subscribe
    public void onEvent(GoToIcePayPaymentEvent event) {
        gotoIcePayPaymentFragment(event.getResponseModel(), event.getTotalPrice(), event.getCurrency());
    }

    @Subscribe
    public void onEvent(GoToNabPayPaymentEvent event) {
        gotoNabPayPaymentFragment(event.getSupportCardType(), event.getTransactParametersModel());
    }

    @Subscribe
    public void onEvent(PaymentSuccessEvent event) {
        // A card payment completed in a payment fragment updates the order tagged "creditcard"
        // with the event's card number.
        checkoutPresenter.galririoUpdateOrder("creditcard", event.cardNo);
    }

    @Subscribe
    public void onEvent(BackPressedEvent e) {
        // Only a back press from the Adyen processing view restores the title and the back icon;
        // other back events are ignored here.
        if (e.views == BackedViews.ADYEN_PROCESSING_PAYMENT) {
            checkoutPresenter.setTitle();
            setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    /**
     * Quote mode shows the generic done label instead of the submit label.
     */
    private void setSubmitOrderButtonText() {
        if (isQuoteMode) {
            placeOrderButton.setText(getString(R.string.common_action_done));
        } else {
            placeOrderButton.setText(getString(R.string.checkout_action_submit));
        }
    }

    private void displayPickupView(boolean isQuoteFeature) {
        // The pickup view first asks the presenter for the pickup address so the store card can be
        // filled.
        checkoutPresenter.showPickupAddress();

        // The selected tab gets the drop shadow background and the other a flat light gray.
        pickupTab.setBackgroundResource(R.drawable.xml_container_dropshadow);
        deliveryTab.setBackgroundColor(Color.LTGRAY);
        pickupLayout.setVisibility(View.VISIBLE);
        deliveryLayout.setVisibility(View.GONE);
        shippingFeeLayout.setVisibility(View.GONE);
        timeTitleText.setText(getString(R.string.checkout_label_pickup_time));
        displayIndicator("pickup");

        // In quote mode the price layouts are left untouched, so displayQuoteItem's hidden state
        // stays.
        if (!isQuoteFeature) {
            displayPriceLayout("pickup");
        }
    }

    private void displayDeliveryView(boolean isQuoteFeature) {
        deliveryTab.setBackgroundResource(R.drawable.xml_container_dropshadow);
        pickupTab.setBackgroundColor(Color.LTGRAY);
        deliveryLayout.setVisibility(View.VISIBLE);
        pickupLayout.setVisibility(View.GONE);
        shippingFeeLayout.setVisibility(View.VISIBLE);
        timeTitleText.setText(getString(R.string.checkout_label_delivery_time));
        // Delivery hides the store note that displayPickupAddress revealed.
        pNoteLayout.setVisibility(View.GONE);
        displayIndicator("delivery");

        if (!isQuoteFeature) {
            displayPriceLayout("delivery");
        }
    }

    /**
     * Mode strings other than "pickup" and "delivery" change nothing.
     */
    private void displayPriceLayout(String mode) {
        if (mode.equals("pickup")) {
            pickupPriceLayout.setVisibility(View.VISIBLE);
            deliveryPriceLayout.setVisibility(View.GONE);
        } else if (mode.equals("delivery")) {
            deliveryPriceLayout.setVisibility(View.VISIBLE);
            pickupPriceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any mode other than "pickup" counts as delivery here.
     */
    private void displayIndicator(String mode) {
        if (mode.equals("pickup")) {
            pickupIndicator.setVisibility(View.VISIBLE);
            deliveryIndicator.setVisibility(View.INVISIBLE);
        } else {
            deliveryIndicator.setVisibility(View.VISIBLE);
            pickupIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void displaySelectPickupAddressDialog(List<PickupAddressModel> pickupAddressModels) {
        // Looked up by class name tag so a dialog that is already open is updated instead of
        // duplicated.
        String tag = SelectPickupAddressDialogFragment.class.getName();
        BaseDialogFragment dialog = (BaseDialogFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(tag);

        if (dialog == null) {
            dialog = new SelectPickupAddressDialogFragment();
            dialog.setContext(getActivity());
            dialog.setArguments(new Bundle());
        }

        // The pickup list is passed as JSON in the arguments and is set on every call, including
        // on a reused dialog, whose bundle is updated since an added fragment's cannot be replaced.
        dialog.getArguments().putString("addressList", new Gson().toJson(pickupAddressModels));

        SelectPickupAddressDialogFragment selectPickupAddressDialogFragment
                = (SelectPickupAddressDialogFragment) dialog;
        // isAdded prevents a second show when the dialog is already attached; the updated list is
        // still in its arguments.
        if (!selectPickupAddressDialogFragment.isAdded()) {
            selectPickupAddressDialogFragment.show(
                    getActivity().getSupportFragmentManager(), tag);
        }
    }

    private void gotoAdyenPaymentFragment(MerchantSignatureResponseModel responseModel,
                                          String totalPrice, String currency) {


        // Any Adyen fragment already under the tag is removed in its own committed transaction
        // before a new one is added.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        String destinationTag = AdyenPaymentFragment.class.getName();

        AdyenPaymentFragment adyenFragment = (AdyenPaymentFragment) fragmentManager
                .findFragmentByTag(destinationTag);
        fragmentTransaction = fragmentManager.beginTransaction();

        if (adyenFragment != null) {
            fragmentTransaction.remove(adyenFragment);
            fragmentTransaction.commit();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        adyenFragment = new AdyenPaymentFragment();
        // The new fragment is tagged and put on the back stack, so back returns to checkout;
        // onEvent(BackPressedEvent) then restores the title.
        fragmentTransaction.add(R.id.fragment_container, adyenFragment, destinationTag);
        fragmentTransaction.addToBackStack(destinationTag);

        // The signature, price and currency are set on the instance before the transaction is
        // committed.
        adyenFragment.setSignatureResponse(responseModel);
        adyenFragment.setTotalPrice(totalPrice);
        adyenFragment.setCurrency(currency);

        fragmentTransaction.show(adyenFragment);

        ((BaseActivity) getActivity()).commitFragmentTransaction(fragmentTransaction);
    }

    private void gotoIcePayPaymentFragment(MerchantSignatureResponseModel responseModel, String totalPrice, String currency) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        String destinationTag = IcePayPaymentFragment.class.getName();

        IcePayPaymentFragment icePayFragment = (IcePayPaymentFragment) fragmentManager
                .findFragmentByTag(destinationTag);
        fragmentTransaction = fragmentManager.beginTransaction();

        if (icePayFragment != null) {
            fragmentTransaction.remove(icePayFragment);
            fragmentTransaction.commit();
        }

        fragmentTransaction = fragmentManager.beginTransaction();
        icePayFragment = new IcePayPaymentFragment();
        // Added to the container with a back stack entry named by the tag, so back returns to
        // checkout.
        fragmentTransaction.add(R.id.fragment_container, icePayFragment). addToBackStack(destinationTag);

        // IcePay receives price and currency inside the response model itself rather than through
        // separate setters as with Adyen.
        responseModel.setTotalPrice(totalPrice);
        responseModel.setCurrency(currency);
        icePayFragment.setSignatureResponse(responseModel);

        fragmentTransaction.show(icePayFragment);

        ((BaseActivity) getActivity()).commitFragmentTransaction(fragmentTransaction);
    }

    private void gotoNabPayPaymentFragment(List<String> supportCardType,
                                           NabTransactParametersModel nabTransactParametersModel) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        String destinationTag = NabPaymentFragment.class.getName();

        NabPaymentFragment nabPaymentFragment = (NabPaymentFragment) fragmentManager
                .findFragmentByTag(destinationTag);
        fragmentTransaction = fragmentManager.beginTransaction();

        // Same pattern as the Adyen flow: an existing instance is removed and committed before a
        // new one is created.
        if (nabPaymentFragment != null) {
            fragmentTransaction.remove(nabPaymentFragment);
            fragmentTransaction.commit();
        }

        fragmentTransaction = fragmentManager.beginTransaction();
        nabPaymentFragment = new NabPaymentFragment();
        fragmentTransaction.add(R.id.fragment_container, nabPaymentFragment). addToBackStack(destinationTag);

        // Card types and transaction parameters are set before the commit below.
        nabPaymentFragment.setSupportCardType(supportCardType);
        nabPaymentFragment.setNabTransactParametersModel(nabTransactParametersModel);

        fragmentTransaction.show(nabPaymentFragment);

        ((BaseActivity) getActivity()).commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Builds three lines: street, then city with optional region and postcode, then country; any
     * null part becomes an empty string.
     */
    private String addressFormatter(AddressModel address) {
        String country = "";
        if (address.getCountryId() != null) {
            // A Locale built from only a country code gives the country's display name in the
            // device's default locale, e.g. "AU" gives "Australia" under an English locale.
            Locale obj = new Locale("", address.getCountryId());
            country = obj.getDisplayName();
        }

        String street = "";
        String city = "";
        String region = "";
        String postCode = "";

        if (address.getStreetAddress() != null) {
            street = address.getStreetAddress();
        }

        if (address.getSuburb() != null) {
            city = address.getSuburb();
        }

        if (address.getRegion() != null) {
            region = address.getRegion();
        }

        if (address.getPostCode() != null) {
            postCode = address.getPostCode();
        }

        // Region and postcode are only added, each with ", ", when not blank; e.g. street "1 Main
        // St", suburb "Springfield", no region, postcode "1234", country "AU" gives "1 Main
        // St\nSpringfield, 1234\nAustralia".
        String result = street +
                "\n" + city +
                (region.trim().equals("") ? "" : ", " + region) +
                (postCode.trim().equals("") ? "" : ", " + postCode) +
                "\n" + country;

        return result;
    }

    @Override
    public void doOnBack() {
        // Returning to this screen restores the checkout title through the presenter and, in a
        // ShoppingCartActivity, the back button.
        checkoutPresenter.setTitle();
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
}
