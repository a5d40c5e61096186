/*
 * Shows a single price string: the layout supplies tvBasePrice and renderAsLowAsPrice writes the
 * caller's text into it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class AsLowAsPriceView extends CustomView {
    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    public AsLowAsPriceView(Context context) {
        super(context);
    }

    public AsLowAsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsLowAsPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_as_low_as_view;
    }

    /**
     * The string is written unchanged, with no formatting or currency handling, so callers must
     * pass text that is ready to display.
     */
    public void renderAsLowAsPrice(String price) {
        tvBasePrice.setText(price);
    }
}
