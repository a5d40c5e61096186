/*
 * Builds a full-width dialog anchored to the bottom of the screen, with one tappable italic row
 * for each payment method, and reports the row the user taps. The constructor stores the list,
 * then init inflates the layout, sizes the window and adds the rows. Each row keeps its index into
 * that same list. A tap posts a PaymentSelectedEvent with the chosen model on the default EventBus
 * and dismisses the dialog; a null or empty list only shows a toast.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.checkout.PaymentSelectedEvent;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagentoPaymentSelectionDialog extends Dialog {

    private final DisplayMetrics displaymetrics;
    private LinearLayout rootView;
    private Context context;
    private List<PaymentMethodModel> paymentMethodModels;

    /**
     * The context must be an Activity, because it is cast to one and set as the owner; any other
     * Context throws a ClassCastException here.
     */
    public MagentoPaymentSelectionDialog(Context context,
                                         List<PaymentMethodModel> paymentMethodModels) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setOwnerActivity((Activity) context);
        this.context = context;
        this.paymentMethodModels = paymentMethodModels;
        displaymetrics = new DisplayMetrics();
        // Fills the metrics from the owner activity's default display, so setOwnerActivity has to
        // run before this line.
        this.getOwnerActivity().getWindowManager()
                .getDefaultDisplay().getMetrics(displaymetrics);
        init();
    }

    private void init() {
        setContentView(R.layout.payment_methods_selection_dialog);
        android.view.WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The window spans the screen width, takes only the height its rows need and sits at the
        // bottom edge.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(layoutParams);

        rootView = (LinearLayout) findViewById(R.id.payment_methods_selection_root);
        if(paymentMethodModels != null && paymentMethodModels.size() > 0) {
            for(PaymentMethodModel paymentMethodModel : paymentMethodModels) {
                addCreditCardPaymentOptions(paymentMethodModel, count);
                count++;
            }
        }  else {
            Toast.makeText(getContext(), R.string.checkout_message_no_payment_method, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Running index of added rows. As a field initializer it is already 0 when the constructor
     * calls init, so the first method gets key 0.
     */
    int count = 0;
    private void addCreditCardPaymentOptions(PaymentMethodModel paymentMethodModel, int key) {

        final int padding = context.getResources().getDimensionPixelSize(R.dimen.standard_spacing_medium);

        TextView tRow = new TextView(context);
        tRow.setGravity(Gravity.CENTER);
        tRow.setClickable(true);
        tRow.setBackgroundResource(R.drawable.xml_container_dropshadow);

        final StyleSpan style = new StyleSpan(Typeface.ITALIC);

        // For methods [A, B, C] the rows get keys 0, 1 and 2, and tapping B's row looks up
        // paymentMethodModels.get(1), so the list must keep its order while the dialog is open.
        final int position = key;

        final SpannableString s = new SpannableString(paymentMethodModel.getTitle());

        // Italicizes the whole title, from index 0 to its length.
        s.setSpan(style, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tRow.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24);
        tRow.setPadding(padding, padding, padding, padding);
        tRow.setText(s);
        rootView.addView(tRow);

        tRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PaymentSelectedEvent(paymentMethodModels.get(position)));
                MagentoPaymentSelectionDialog.this.dismiss();
            }
        });
    }
}
