/*
 * A full-width dialog anchored to the bottom of the screen that asks the user to choose delivery
 * or pickup. The constructor prepares the window, binds the views and shows the delivery amount
 * passed in. Tapping either option posts a string event on the default EventBus and closes the
 * dialog, so subscribers receive the choice rather than a caller getting a return value.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

import org.greenrobot.eventbus.EventBus;

public class OrderMethodsSelectionDialog extends Dialog {

    @Bind(R.id.deliveryAmount)
    TextView deliveryAmount;

    String dlAmount;

    public OrderMethodsSelectionDialog(Context context, String deliveryAmount) {
        super(context);
        // This must run before setContentView in init, because Android rejects window feature
        // requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The cast requires context to be an Activity; any other Context type throws
        // ClassCastException.
        this.setOwnerActivity((Activity) context);
        dlAmount = deliveryAmount;
        init();
    }

    @OnClick(R.id.deliveryLayout)
    public void deliverySelected() {
        // Subscribers distinguish the two choices by these exact strings.
        EventBus.getDefault().post("method_delivery");
        dismiss();
    }

    @OnClick(R.id.pickupLayout)
    public void pickupSelected() {
        EventBus.getDefault().post("method_pickup");
        dismiss();
    }

    private void init() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT width with bottom gravity makes the dialog span the bottom edge, and the
        // transparent background lets the layout's own background show.
        layoutParams.gravity = Gravity.BOTTOM;

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setAttributes(layoutParams);
        this.setContentView(R.layout.order_methods_selection_dialog);

        // Binding must follow setContentView, since it looks up views in the content just set, and
        // deliveryAmount can only be filled after binding.
        ButterKnife.bind(this);

        deliveryAmount.setText(dlAmount);
    }
}
