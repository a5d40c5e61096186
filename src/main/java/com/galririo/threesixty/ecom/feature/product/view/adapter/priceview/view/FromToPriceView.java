/*
 * Shows a price range as two separate strings: displayPrice writes the lower bound into
 * tvFromPrice and the upper bound into tvToPrice, both assigned by the companion binder.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class FromToPriceView extends CustomView {

    @Bind(R.id.tvFromPrice)
    TextView tvFromPrice;

    @Bind(R.id.tvToPrice)
    TextView tvToPrice;

    public FromToPriceView(Context context) {
        super(context);
    }

    public FromToPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FromToPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_from_to_view;
    }

    @Override
    protected void initUI() {
    }

    /**
     * Both fields are overwritten on every call, so a reused view keeps no earlier bound; nothing
     * checks that the from price is below the to price.
     */
    public void displayPrice(String fromPrice, String toPrice) {
        tvFromPrice.setText(fromPrice);
        tvToPrice.setText(toPrice);
    }
}
