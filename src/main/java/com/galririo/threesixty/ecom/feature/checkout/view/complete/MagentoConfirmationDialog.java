/*
 * Shows a deprecated dialog that asks whether an order was submitted and turns the answer into
 * EventBus posts for the checkout screens. The two radio buttons only switch which action buttons
 * are visible. Each action button first runs validateSelection, which shows a toast and blocks the
 * action when nothing is checked, and which posts CheckoutEvent.CLEAR_SHOPPING_CART when
 * "submitted" is checked. After that the button posts its own string event and dismisses. The
 * guest flag is read in initUI and in the radio listeners to keep the order-details button hidden.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MagentoConfirmationDialog extends BaseDialogFragment {

    @Bind(R.id.btnContinueShopping)
    Button ctnShopping;

    @Bind(R.id.btnViewOrder)
    Button viewOrders;

    @Bind(R.id.btnGotoCart)
    Button gotoCart;
    @Bind(R.id.rbtOrderSubmit)
    RadioButton orderSubmit;
    @Bind(R.id.rbtOrderNotSubmit)
    RadioButton orderNotSubmit;

    /**
     * Held only in a field, not in fragment arguments, so it falls back to false if the system
     * recreates the fragment.
     */
    private boolean isGuestMode;

    public static MagentoConfirmationDialog newInstance(boolean isGuestMode) {
        MagentoConfirmationDialog fragment = new MagentoConfirmationDialog();
        fragment.setIsGuestMode(isGuestMode);
        return fragment;
    }

    @Override
    protected void initUI() {
        // Guests start without the order-details button; the radio listeners keep it hidden later.
        if (isGuestMode) {
            viewOrders.setVisibility(View.GONE);
        }
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_cancel_confirmation;
    }

    public boolean isGuestMode() {
        return isGuestMode;
    }

    public void setIsGuestMode(boolean isGuestMode) {
        this.isGuestMode = isGuestMode;
    }

    private void initListener() {
        ctnShopping.setOnClickListener(view -> {
            // validateSelection may already have posted CLEAR_SHOPPING_CART, so that event is
            // posted before the navigation string.
            if (validateSelection()) {
                EventBus.getDefault().post("goto_continue_shopping");
                dismiss();
            }
        });
        viewOrders.setOnClickListener(view -> {
            if (validateSelection()) {
                EventBus.getDefault().post("goto_order_details");
                dismiss();
            }
        });

        gotoCart.setOnClickListener(view -> {
            if (validateSelection()) {
                EventBus.getDefault().post("finish_check_out_activity");
                dismiss();
            }
        });
        // Submitted: show continue shopping and order details and hide the cart button. The guest
        // check must come after the first line, which has just made order details visible.
        orderSubmit.setOnClickListener(view -> {
            viewOrders.setVisibility(View.VISIBLE);
            ctnShopping.setVisibility(View.VISIBLE);
            gotoCart.setVisibility(View.GONE);
            if (isGuestMode) {
                viewOrders.setVisibility(View.GONE);
            }
        });
        // Not submitted: the cart button is the only action left visible.
        orderNotSubmit.setOnClickListener(view -> {
            gotoCart.setVisibility(View.VISIBLE);
            viewOrders.setVisibility(View.GONE);
            ctnShopping.setVisibility(View.GONE);
            if (isGuestMode) {
                viewOrders.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns false only when neither radio button is checked. While "submitted" is checked, every
     * call posts CLEAR_SHOPPING_CART, so each valid action click posts it again.
     */
    private boolean validateSelection() {
        boolean flag = true;
        if (!orderNotSubmit.isChecked() && !orderSubmit.isChecked()) {
            Toast.makeText(getActivity(), R.string.checkout_message_select_order_status,
                    Toast.LENGTH_LONG).show();
            flag = false;
        } else if (orderSubmit.isChecked()) {
            EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
        }
        return flag;
    }

}
