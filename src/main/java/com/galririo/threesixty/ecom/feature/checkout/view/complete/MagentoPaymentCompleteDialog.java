/*
 * Shows a deprecated, non-cancelable payment-complete dialog at the bottom of the screen. It
 * offers continue shopping and, unless the checkout was a guest checkout, the order list. Clicks
 * arrive through the bound click methods, each posting a string event on the default EventBus and
 * then dismissing. The guest flag lives only in a field set by newInstance, so it returns to false
 * if the system recreates the fragment.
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

@Deprecated
public class MagentoPaymentCompleteDialog extends BaseDialogFragment {

    @Bind(R.id.gotoOrderListButton)
    Button gotoOrderList;
    private boolean isGuestCheckout = false;

    public static MagentoPaymentCompleteDialog newInstance(boolean isGuestCheckout) {
        MagentoPaymentCompleteDialog fragment = new MagentoPaymentCompleteDialog();
        fragment.setIsGuestCheckout(isGuestCheckout);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Anchors the window to the bottom before the base class builds the content view.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        if (isGuestCheckout) {
            gotoOrderList.setVisibility(View.GONE);
        }
        // With cancel disabled, back press and outside touches don't close the dialog, so the user
        // has to pick one of the buttons.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web_payment_complete;
    }

    @OnClick(R.id.continueShoppingButton)
    public void onClickContinue() {
        // Subscribers receive this as a plain String, so matching depends on the exact text, which
        // the other dialogs here post as well.
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    @OnClick(R.id.gotoOrderListButton)
    public void onClickGoOrderList() {
        EventBus.getDefault().post("goto_order_details");
        dismiss();
    }

    public void setIsGuestCheckout(boolean isGuestCheckout) {
        this.isGuestCheckout = isGuestCheckout;
    }
}
