/*
 * Shows one payment method as a clickable row with a title and a check mark. display stores the
 * model and shows its title. A click on the row reports that stored model to the registered
 * Callback as checked. The owner then calls setChecked on each row, using isEqualPaymentMethod to
 * pick the match. The row never toggles its own check mark.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class PaymentMethodItemView extends CustomView implements View.OnClickListener {

    /**
     * Receives the row's model when the row is clicked.
     */
    public interface Callback {
        void onChecked(PaymentMethodModel paymentMethodModel, boolean checked);
    }

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.imvChecked)
    ImageView imvChecked;

    @Bind(R.id.layoutPaymentMethod)
    RelativeLayout layoutPaymentMethod;

    private Callback mCallback;

    private PaymentMethodModel mPaymentMethodModel;

    public PaymentMethodItemView(Context context) {
        super(context);
    }

    public PaymentMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_payment_method_item_view;
    }

    @Override
    protected void initUI() {
        // Needs layoutPaymentMethod to be bound already, otherwise this call throws.
        layoutPaymentMethod.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click before setCallback is ignored; the flag is always true, so a row is never
        // reported as unchecked from here.
        if (mCallback != null) {
            mCallback.onChecked(mPaymentMethodModel, true
            );

        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void display(PaymentMethodModel paymentMethodModel) {

        mPaymentMethodModel = paymentMethodModel;

        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setText(paymentMethodModel.getTitle());
    }

    /**
     * Codes are compared ignoring case, so COD matches cod; a row with no model yet matches
     * nothing.
     */
    public boolean isEqualPaymentMethod(String paymentCode) {

        if (mPaymentMethodModel != null &&
                mPaymentMethodModel.getCode().equalsIgnoreCase(paymentCode)) {
            return true;
        }

        return false;
    }

    public void setChecked(boolean isChecked) {

        // GONE rather than INVISIBLE, so an unchecked row does not keep the mark's space.
        if (isChecked) {
            imvChecked.setVisibility(View.VISIBLE);
        } else {
            imvChecked.setVisibility(View.GONE);
        }
    }
}
