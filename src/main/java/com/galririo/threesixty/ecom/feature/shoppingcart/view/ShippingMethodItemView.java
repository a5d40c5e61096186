/*
 * One selectable shipping option row with a radio button, a name and a price. It holds either a
 * ShippingMethodModel or a CartShippingModel, set by the matching display overload. A tap on the
 * row or the radio button reports that model to the Callback and checks the radio button. The row
 * never unchecks itself, so the owner calls setChecked(false) on the other rows and uses the
 * isEqualShippingMethod overloads to find which row to check.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ShippingMethodItemView extends CustomView implements View.OnClickListener {

    /**
     * Only one of the two models is expected to be set; if both are, onClick reports
     * mShippingMethodModel.
     */
    private ShippingMethodModel mShippingMethodModel;

    private CartShippingModel mCartShippingModel;

    @Bind(R.id.rbtnValue)
    RadioButton rbtnValue;

    @Bind(R.id.layoutShippingItem)
    RelativeLayout layoutShippingItem;

    @Bind(R.id.tvShippingName)
    TextView tvShippingName;

    @Bind(R.id.tvShippingPrice)
    TextView tvShippingPrice;

    private Callback mCallback;

    public ShippingMethodItemView(Context context) {
        super(context);
    }

    public ShippingMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_item_view;
    }

    @Override
    protected void initUI() {
        // Both the whole row and the radio button route taps to onClick, so either one selects the
        // option.
        layoutShippingItem.setOnClickListener(this);
        rbtnValue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // With no callback, or with no model set, a tap still checks the radio button; only the
        // report is skipped.
        if (mCallback != null) {
            if (mShippingMethodModel != null) {

                mCallback.onChecked(mShippingMethodModel, true);

            } else if (mCartShippingModel != null){
                mCallback.onChecked(mCartShippingModel, true);
            }
        }

        // The button is always set to checked, so tapping a row that is already chosen reports it
        // again and keeps it checked.
        rbtnValue.setChecked(true);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void display(ShippingMethodModel shippingMethodModel) {
        this.mShippingMethodModel = shippingMethodModel;

        // A null or empty title hides the name view instead of showing blank text; the price view
        // below follows the same rule.
        if (shippingMethodModel.getMethodTitle() != null && !shippingMethodModel.getMethodTitle().isEmpty()) {
            tvShippingName.setText(shippingMethodModel.getMethodTitle());

        } else {
            tvShippingName.setVisibility(View.GONE);
        }

        if (shippingMethodModel.getDisplayPrice() != null && !shippingMethodModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setText(shippingMethodModel.getDisplayPrice());

        } else {
            tvShippingPrice.setVisibility(View.GONE);
        }
    }

    public void display(CartShippingModel cartShippingModel) {
        mCartShippingModel = cartShippingModel;

        if (cartShippingModel.getTitle() != null && !cartShippingModel.getTitle().isEmpty()) {
            tvShippingName.setText(cartShippingModel.getTitle());

        } else {
            tvShippingName.setVisibility(View.GONE);
        }

        if (cartShippingModel.getDisplayPrice() != null && !cartShippingModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setText(cartShippingModel.getDisplayPrice());

        } else {
            tvShippingPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Compares codes ignoring case, so "FLAT" matches a model code of "flat". Returns false when
     * the row holds a CartShippingModel instead, and getCode must not return null.
     */
    public boolean isEqualShippingMethod(String code) {
        return mShippingMethodModel != null && mShippingMethodModel.getCode().equalsIgnoreCase(code);
    }

    /**
     * For cart rows the answer is the model's own selected flag rather than a comparison; a row
     * built from ShippingMethodModel always returns false.
     */
    public boolean isEqualShippingMethod() {
        return mCartShippingModel != null && mCartShippingModel.isSelected();
    }

    /**
     * Changes only the radio button and does not call the Callback, so owners can update rows
     * without triggering onChecked.
     */
    public void setChecked(boolean checked) {
        rbtnValue.setChecked(checked);
    }

    /**
     * There is one overload for each model type. onClick always passes checked as true.
     */
    public interface Callback {
        void onChecked(ShippingMethodModel shippingMethodModel, boolean checked);

        void onChecked(CartShippingModel cartShippingModel, boolean checked);
    }
}
