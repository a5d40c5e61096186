/*
 * Renders one finished order or quote and routes the user onward from it. initDefaultData reads
 * the arguments through getBundleData, which then calls displayUI. displayUI first applies quote
 * or normal wording, then lets viewType override the confirm label, then fills the time, shipping,
 * billing, pickup, status and comment rows, each hiding its own row when the data is absent. The
 * confirm and items clicks post EventBus events. A BackPressedEvent arriving from the
 * ordered-products view restores this screen as the back target and resets its title.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.checkout.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressInfoModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderStatusHistoryModel;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows one placed order or quote from a serialized GalririoOrderModel in the arguments. viewType
 * picks the confirm button's action and label, and the business setting's quote-request flag picks
 * quote or order wording.
 */
public class OrderCompletedFragment extends BaseFragment {

    @Bind(R.id.orderCompletedMessage)
    TextView orderCompletedMessage;
    @Bind(R.id.subitemsAmount)
    TextView subitemsAmount;
    @Bind(R.id.confirmButton)
    Button confirmBtn;
    @Bind(R.id.orderCompletedId)
    TextView orderCompletedId;
    @Bind(R.id.orderCompletedStatus)
    TextView orderCompletedStatus;
    @Bind(R.id.paypaltxnId)
    TextView paypaltxnId;
    @Bind(R.id.shippingName)
    TextView shippingName;
    @Bind(R.id.shippingAddress)
    TextView shippingAddress;
    @Bind(R.id.shippingCityPostcode)
    TextView shippingCityPostcode;
    @Bind(R.id.shippingCountry)
    TextView shippingCountry;
    @Bind(R.id.shippingPhone)
    TextView shippingPhone;
    @Bind(R.id.billingName)
    TextView billingName;
    @Bind(R.id.billingAddress)
    TextView billingAddress;
    @Bind(R.id.billingCityPostcode)
    TextView billingCityPostcode;
    @Bind(R.id.billingCountry)
    TextView billingCountry;
    @Bind(R.id.billingPhone)
    TextView billingPhone;
    @Bind(R.id.payUseRow)
    RelativeLayout payUseRow;
    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.timeTitleText)
    TextView timeTitleText;
    @Bind(R.id.pickupName)
    TextView pickupName;
    @Bind(R.id.pickupAddress)
    TextView pickupAddress;
    @Bind(R.id.instructionText)
    TextView instructionText;
    @Bind(R.id.pickupPhone)
    TextView pickupPhone;
    @Bind(R.id.pickupNoteText)
    TextView pickupNoteText;
    @Bind(R.id.payUseText)
    TextView payUseText;
    @Bind(R.id.pickupAddressRow)
    LinearLayout pickupAddressRow;
    @Bind(R.id.instructionRow)
    LinearLayout instructionRow;
    @Bind(R.id.billingRow)
    LinearLayout billingRow;
    @Bind(R.id.shippingAddressRow)
    LinearLayout shippingAddressRow;
    @Bind(R.id.paypaltxnRow)
    LinearLayout paypaltxnRow;
    @Bind(R.id.statusRow)
    LinearLayout statusRow;
    @Bind(R.id.timeRow)
    LinearLayout timeRow;
    @Bind(R.id.pickupNotesRow)
    LinearLayout pickupNotesRow;
    @Bind(R.id.subitemsAndQuantityTitle)
    TextView subitemsAndQuantityTitle;

    /**
     * Starts as an empty model so the click handlers have an object to read when no arguments were
     * supplied; getBundleData replaces it with the deserialized order when a bundle exists.
     */
    GalririoOrderModel galririoOrderModel = new GalririoOrderModel();
    // 99: viewing order details, 100: order just completed
    private int viewType = 99;

    /**
     * Copied from the order's type in getBundleData and only read when forwarding it inside
     * PaymentSuccessEvent.
     */
    private int appType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_completed;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initDefaultData() {
        // This call also renders the whole screen, because getBundleData ends by calling
        // displayUI, so the bound views must already be available here.
        getBundleData();
        // Registers this screen as the back-navigation source so that a later BackPressedEvent can
        // be matched against it.
        getBaseActivity().setBackFromView(BackedViews.GALRIRIO_ORDER_DETAILS);
    }

    @OnClick(R.id.confirmButton)
    public void onClickConfirmButton() {
        // Any viewType other than 99 or 100, such as the 0 that a missing argument key yields,
        // makes the button do nothing.
        switch (viewType) {
            case 99:
                getActivity().onBackPressed();
                break;
            case 100:
                // Reuses the order id and the app type taken from the bundle; the boolean is
                // passed through exactly as written.
                EventBus.getDefault().post(new PaymentSuccessEvent(galririoOrderModel.getOrderId(), false, appType));
                break;
        }
    }

    @OnClick(R.id.subitemsAndQuantityTitle)
    public void onViewItemsClick() {
        // Sends the item list together with the current quote flag, so the product list can use
        // the same order or quote wording as this screen.
        EventBus.getDefault().post(new GalririoViewOrderedProductEvent(
                galririoOrderModel.getOrderItems(),
                isQuoteMode())
        );
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Reacts only when back was pressed on the ordered-products view; it makes this screen the
        // back target again and reapplies the title that matches the current mode.
        if (event.views == BackedViews.GALRIRIO_VIEW_ORDERED_PRODUCT) {
            getBaseActivity().setBackFromView(BackedViews.GALRIRIO_ORDER_DETAILS);
            updateTitle();
        }
    }

    /**
     * A missing business setting counts as normal order mode, so screens without settings fall
     * back to order wording.
     */
    private boolean isQuoteMode() {
        BusinessSettingModel generalSetting = getBaseActivity().getBusinessSetting();

        boolean isQuoteMode = false;
        if (generalSetting != null) {
            isQuoteMode = generalSetting.isQuoteRequest();
        }
        return isQuoteMode;
    }

    private void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the view-type key is absent, so neither case in
            // onClickConfirmButton or displayUI matches and only the mode methods set the button
            // label.
            galririoOrderModel = (GalririoOrderModel) bundle.getSerializable("com.melridex.ecom.order.obj.key");
            viewType = bundle.getInt("com.melridex.ecom.order.details.key");
            appType = galririoOrderModel.getOrderType();
        }
        displayUI();
    }

    private void quoteModeDisplayUI() {
        // The item count drives both the number and the word; for example, 1 item gives "1"
        // followed by the singular text, and 3 gives "3" followed by the plural text. A count of 0
        // also takes the singular branch.
        int itemSize = galririoOrderModel.getOrderItems().size();

        setTitleBar(getString(R.string.checkout_message_quote_submitted));
        subitemsAndQuantityTitle.setText(R.string.checkout_label_quote_item);
        confirmBtn.setText(R.string.checkout_label_view_quote_history);

        // Concatenating with "" turns the count into text; passing the int directly would make
        // setText treat it as a string resource id.
        subitemsAmount.setText("" + itemSize);

        if (itemSize < 2) {
            subitemsAmount.append(" " + getString(R.string.order_item_text));
        } else {
            subitemsAmount.append(" " + getString(R.string.order_items_text));
        }

        // Quotes carry no payment, so the payment-method row is hidden in this mode.
        payUseRow.setVisibility(View.GONE);
    }

    private void normalModeDisplayUI() {
        setTitleBar(getString(R.string.my_account_orders_title_details));
        subitemsAndQuantityTitle.setText(R.string.checkout_order_complete_label_view_products);
        confirmBtn.setText(R.string.common_action_done);

        // Both rows are made visible explicitly, so normal mode shows them regardless of their
        // initial state in the layout.
        subitemsAmount.setVisibility(View.VISIBLE);
        payUseRow.setVisibility(View.VISIBLE);

        subitemsAmount.setText(galririoOrderModel.getDisplayedTotalPrice());

        // The name is appended to the row's existing label rather than replacing it. The display
        // name is preferred, and the raw payment method is used when the name is null.
        if (galririoOrderModel.getPaymentMethodName() != null) {
            payUseText.append(" " + galririoOrderModel.getPaymentMethodName());
        } else {
            payUseText.append(" " + galririoOrderModel.getPaymentMethod());
        }
    }

    /**
     * Runs only for viewType 99, after the mode method, and overrides its confirm label. Normal
     * mode therefore shows the orders title here instead of the done text.
     */
    private void setOrderDetailsTexts() {
        if (isQuoteMode()) {

            setTitleBar(getString(R.string.checkout_message_quote_submitted));
            confirmBtn.setText(getString(R.string.checkout_label_view_quote_history));

        } else {

            setTitleBar(getString(R.string.my_account_orders_title_details));
            confirmBtn.setText(getString(R.string.my_account_orders_title));

        }
    }

    /**
     * Sets only the title, leaving every other view untouched, because it runs on return from the
     * products view when the rest of the screen is already filled.
     */
    private void updateTitle() {
        if (isQuoteMode()) {
            setTitleBar(getString(R.string.checkout_message_quote_submitted));
        } else {
            setTitleBar(getString(R.string.my_account_orders_title_details));
        }
    }

    private void displayUI() {
        if (galririoOrderModel != null) {

            if (isQuoteMode()) {
                quoteModeDisplayUI();
            } else {
                normalModeDisplayUI();
            }

            // Placed after the mode methods so the view type has the last word on the button text.
            // Case 100 shows the done text even in quote mode.
            switch (viewType) {
                case 99:
                    setOrderDetailsTexts();
                    break;
                case 100:
                    confirmBtn.setText(getString(R.string.common_action_done));
                    break;
            }

            orderCompletedMessage.setText(galririoOrderModel.getThankYouMessage());
            orderCompletedId.setText(galririoOrderModel.getOrderId());

            // Appends the item count to the title text set just above, for example "(3)" for three
            // items.
            subitemsAndQuantityTitle.append("(" + galririoOrderModel.getOrderItems().size()+")");

            displayPickupDeliveryTime(galririoOrderModel.getDeliverySelected(),galririoOrderModel.getPickupDeliveryTime());
            displayShippingAddress(galririoOrderModel.getDeliverySelected(), galririoOrderModel.getShippingInfo());
            displayBillingAddress(galririoOrderModel.getBillingInfo());
            displayPickupAddress(galririoOrderModel.getDeliverySelected(), galririoOrderModel.getPickupAddress());
            displayOrderStatus(galririoOrderModel.getStatusHistory());
            displayBuyerComment(galririoOrderModel.getBuyerComments());
        }
    }

    private void displayPickupDeliveryTime(boolean isDeliverySelected,String deliveryTime){

        // A null or empty time hides the whole row.
        if (!TextUtils.isEmpty(deliveryTime)) {
            timeRow.setVisibility(View.VISIBLE);

            // Parses the stored time into a Calendar and formats it back with the same dd-MM-yyyy
            // HH:mm pattern.
            Calendar calendar = StringUtil.convertStringToCalendar(deliveryTime, "dd-MM-yyyy HH:mm");
            String deliveryTimeStr = StringUtil.convertCalendarToString(calendar, "dd-MM-yyyy HH:mm");

            timeText.setText(deliveryTimeStr);

            // The same row serves both fulfilment types, and only its heading changes between
            // delivery and pickup.
            if (isDeliverySelected) {
                timeTitleText.setText(getString(R.string.checkout_order_complete_label_delivery_time));
            } else {
                timeTitleText.setText(getString(R.string.checkout_order_complete_label_pickup_time));
            }
        } else {
            timeRow.setVisibility(View.GONE);
        }
    }

    private void displayShippingAddress(boolean isDeliverySelected, AddressInfoModel shippingModel){
        // Shipping details apply only to delivery orders; pickup orders or a missing shipping
        // model hide the row.
        if (isDeliverySelected && shippingModel != null) {
            String cityAndPostCode = "";
            if (shippingModel.getName() != null) {
                shippingName.setText(shippingModel.getName());
            }
            if (shippingModel.getContactNumber() != null) {
                String contactNumber = shippingModel.getContactNumber();
                shippingPhone.setText(contactNumber);
            }
            if (shippingModel.getStreetAddress() != null) {
                String street = shippingModel.getStreetAddress();
                shippingAddress.setText(street);
            }
            if (shippingModel.getCountry() != null) {
                // The stored country is used as a region code in a Locale with no language, so
                // getDisplayName gives the country name in the device's default locale.
                String country = (new Locale("", shippingModel.getCountry())).getDisplayName();
                shippingCountry.setText(country);
            }
            // Builds the city line from suburb, state and postcode, adding a ", " separator only
            // before a non-blank state or postcode. For example, suburb "Ryde", state "" and
            // postcode "2112" give "Ryde, 2112".
            if (shippingModel.getSuburb() != null) {
                String city = shippingModel.getSuburb();
                cityAndPostCode += city;
            }
            if (shippingModel.getState() != null) {
                String region = shippingModel.getState();
                cityAndPostCode += (region.trim().equals("")) ? "" : ", " + region;
            }
            if (shippingModel.getPostCode() != null) {
                String postcode = shippingModel.getPostCode();
                cityAndPostCode += (postcode.trim().equals("")) ? "" : ", " + postcode;
            }
            // When none of the three parts is present, the view keeps whatever text it already
            // had.
            if (!cityAndPostCode.equals("")) {
                shippingCityPostcode.setText(cityAndPostCode);
            }
        } else {
            shippingAddressRow.setVisibility(View.GONE);
        }
    }

    /**
     * Billing is shown whenever a billing model exists, whatever the fulfilment type. It uses the
     * same field handling and city-line rules as the shipping address.
     */
    private void displayBillingAddress(AddressInfoModel billingModel){
        if (billingModel != null) {
            billingRow.setVisibility(View.VISIBLE);
            String cityAndPostCode = "";
           if (billingModel.getName() != null) {
               billingName.setText(billingModel.getName());
            }
            if (billingModel.getContactNumber() != null) {
                String contactNumber = billingModel.getContactNumber();
                billingPhone.setText(contactNumber);
            }
            if (billingModel.getStreetAddress() != null) {
                String street = billingModel.getStreetAddress();
                billingAddress.setText(street);
            }
            if (billingModel.getCountry() != null) {
                String country = (new Locale("", billingModel.getCountry())).getDisplayName();
                billingCountry.setText(country);
            }
            if (billingModel.getSuburb() != null) {
                String city = billingModel.getSuburb();
                cityAndPostCode += city;
            }
            if (billingModel.getState() != null) {
                String region = billingModel.getState();
                cityAndPostCode += (region.trim().equals("")) ? "" : ", " + region;
            }
            if (billingModel.getPostCode() != null) {
                String postcode = billingModel.getPostCode();
                cityAndPostCode += (postcode.trim().equals("")) ? "" : ", " + postcode;
            }
            if (!cityAndPostCode.equals("")){
                billingCityPostcode.setText(cityAndPostCode);
            }
        } else {
            billingRow.setVisibility(View.GONE);
        }
    }

    private void displayPickupAddress(boolean isDeliverySelected, PickupAddressModel pickupModel){
        // Pickup details and notes appear only for non-delivery orders that have a pickup address,
        // and the two rows are shown or hidden together.
        if (!isDeliverySelected && pickupModel != null) {
            pickupAddressRow.setVisibility(View.VISIBLE);
            pickupNotesRow.setVisibility(View.VISIBLE);
            pickupName.setText(pickupModel.getStoreName());
            pickupPhone.setText(pickupModel.getPhoneNumber());
            pickupAddress.setText(pickupModel.getAddress());
            pickupNoteText.setText(pickupModel.getInstruction());
        } else {
            pickupAddressRow.setVisibility(View.GONE);
            pickupNotesRow.setVisibility(View.GONE);
        }
    }

    private void displayOrderStatus(List<OrderStatusHistoryModel> orderStatusHistory){
        // The last entry in the history is treated as the current status. A null or empty list
        // leaves the status row in its layout state.
        if (orderStatusHistory != null) {
            if (orderStatusHistory.size() > 0) {
                OrderStatusHistoryModel status = orderStatusHistory.get(orderStatusHistory.size() - 1);
                if (status.getStatusDisplay() == null) {
                    statusRow.setVisibility(View.GONE);
                } else {
                    statusRow.setVisibility(View.VISIBLE);
                    // The status text is filled only for codes 1, 2, 5, 6 and 7. For any other
                    // code the row is still made visible, but its text is not changed.
                    if (status.getStatus() == 6 || status.getStatus() == 5
                            || status.getStatus() == 2 || status.getStatus() == 7 || status.getStatus() == 1) {
                        orderCompletedStatus.setText(status.getStatusDisplay());
                    }

                }
            }
        }
    }

    /**
     * The instruction row is hidden for both a null comment and an empty one.
     */
    private void displayBuyerComment(String buyerComment){
        if (buyerComment != null) {
            if (!buyerComment.isEmpty()) {
                instructionText.setText(buyerComment);
            } else {
                instructionRow.setVisibility(View.GONE);
            }
        } else {
            instructionRow.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isOverrideBackPress() {
        // Back handling is taken over only when hosted in ShoppingCartActivity, and doBackPress
        // then finishes that activity.
        return getActivity() instanceof ShoppingCartActivity;
    }

    @Override
    public void doBackPress() {
        if (getActivity() instanceof ShoppingCartActivity) {
            getActivity().finish();
        }

    }

    /**
     * Intentionally empty: this screen runs no extra step on back.
     */
    @Override
    public void doOnBack() {

    }
}
