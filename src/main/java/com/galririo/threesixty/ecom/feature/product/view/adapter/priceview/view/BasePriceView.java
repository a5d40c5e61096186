/*
 * Shows a single base price string; displayPrice writes it into tvBasePrice, a non-private field
 * set by the companion binder, so binding has to happen before the first call.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BasePriceView extends CustomView {

    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    public BasePriceView(Context context) {
        super(context);
    }

    public BasePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_base_view;
    }

    /**
     * The string is shown as passed, with no formatting or strike-through applied.
     */
    public void displayPrice(String price) {
        tvBasePrice.setText(price);
    }
}
