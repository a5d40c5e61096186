/*
 * Shows a price range as two separate text views, from and to. Both come from the layout, and
 * renderFromToPrice fills them in one call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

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
        return R.layout.cs_product_details_price_from_to_view;
    }

    /**
     * Both views are overwritten on every call. The strings go in as given, with no check that
     * fromPrice is the lower value.
     */
    public void renderFromToPrice(String fromPrice, String toPrice) {
        tvFromPrice.setText(fromPrice);
        tvToPrice.setText(toPrice);
    }
}
