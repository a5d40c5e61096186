/*
 * One carrier's group in the shipping method picker: a title above a box of ShippingMethodItemView
 * rows. build and buildV2 do the same work for ShippingMethodModel and CartShippingModel
 * respectively. Each creates one row per model, gives every row the shared callback, adds it to
 * boxItem and returns the rows so the caller can later check or uncheck them.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodGroupView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.boxItem)
    LinearLayout boxItem;

    public ShippingMethodGroupView(Context context) {
        super(context);
    }

    public ShippingMethodGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_group_view;
    }

    /**
     * Returns the created rows in list order, or null when the list is null or empty, so callers
     * must handle null rather than an empty list.
     */
    public List<ShippingMethodItemView> build(ShippingMethodItemView.Callback callback,
                                              String carrierTitle,
                                              List<ShippingMethodModel> shippingMethodModelList) {
        // The title is set even when there are no methods, so a group with no rows still shows its
        // carrier.
        tvTitle.setText(carrierTitle);

        if (shippingMethodModelList != null && !shippingMethodModelList.isEmpty()) {

            List<ShippingMethodItemView> itemViewList = new ArrayList<>();

            for (ShippingMethodModel shippingMethodModel : shippingMethodModelList) {
                ShippingMethodItemView shippingMethodItemView = new ShippingMethodItemView(getContext());
                shippingMethodItemView.setCallback(callback);
                shippingMethodItemView.display(shippingMethodModel);
                itemViewList.add(shippingMethodItemView);

                // boxItem is not cleared beforehand, so calling build twice on the same group adds
                // a second set of rows after the first.
                this.boxItem.addView(shippingMethodItemView);
            }

            return itemViewList;
        }

        return null;
    }

    /**
     * Works the same way as build, but each row shows and reports a CartShippingModel. Rows built
     * here answer the no-argument isEqualShippingMethod from the model's selected flag.
     */
    public List<ShippingMethodItemView> buildV2(ShippingMethodItemView.Callback callback,
                                                String carrierTitle,
                                                List<CartShippingModel> cartShippingModelList) {
        tvTitle.setText(carrierTitle);

        if (cartShippingModelList != null && !cartShippingModelList.isEmpty()) {

            List<ShippingMethodItemView> itemViewList = new ArrayList<>();

            for (CartShippingModel cartShippingModel : cartShippingModelList) {
                ShippingMethodItemView shippingMethodItemView = new ShippingMethodItemView(getContext());
                shippingMethodItemView.setCallback(callback);
                shippingMethodItemView.display(cartShippingModel);
                itemViewList.add(shippingMethodItemView);

                this.boxItem.addView(shippingMethodItemView);
            }

            return itemViewList;
        }

        return null;
    }
}
