/*
 * Shows the non-cancelable payment-complete dialog at the bottom of the screen with its own
 * layout, and keeps the guest flag across recreation. newInstance sets the flag,
 * onSaveInstanceState writes it under KEY_IS_GUEST_CHECKOUT, and onCreate reads it back. This way
 * initUI can hide the order-list button for guests even after the fragment is rebuilt. Each button
 * posts a string event on the default EventBus and then dismisses.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class MagentoPaymentCompleteDialogV2 extends BaseDialogFragment {

    @Bind(R.id.gotoOrderListButton)
    Button gotoOrderList;
    private static final String KEY_IS_GUEST_CHECKOUT = "is_guest_checkout";
    private boolean isGuestCheckout = false;

    public static MagentoPaymentCompleteDialogV2 newInstance(boolean isGuestCheckout) {
        MagentoPaymentCompleteDialogV2 fragment = new MagentoPaymentCompleteDialogV2();
        fragment.setIsGuestCheckout(isGuestCheckout);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On a first start the bundle is null and the value from newInstance stays. After
            // recreation the field starts false and this restores the saved value, falling back to
            // the current one if the key is absent.
            isGuestCheckout = savedInstanceState.getBoolean(KEY_IS_GUEST_CHECKOUT, isGuestCheckout);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read in onCreate, or guests would see the order-list button
        // after recreation.
        outState.putBoolean(KEY_IS_GUEST_CHECKOUT, isGuestCheckout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        // Example: newInstance(true) hides the order-list button, leaving continue shopping as the
        // only way out because the dialog cannot be canceled.
        if (isGuestCheckout) {
            gotoOrderList.setVisibility(View.GONE);
        }
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web_payment_complete_v2;
    }

    @OnClick(R.id.continueShoppingButton)
    public void onClickContinue() {
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    @OnClick(R.id.gotoOrderListButton)
    public void onClickGoOrderList() {
        // Same event string as the older dialogs, so existing subscribers handle both versions
        // alike.
        EventBus.getDefault().post("goto_order_details");
        dismiss();
    }

    public void setIsGuestCheckout(boolean isGuestCheckout) {
        this.isGuestCheckout = isGuestCheckout;
    }
}
