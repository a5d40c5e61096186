/*
 * Shows a single price string: the layout supplies tvBasePrice and renderBasePrice writes the
 * caller's text into it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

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
        return R.layout.cs_product_details_price_base_view;
    }

    /**
     * The string is written unchanged, so callers must pass text that is ready to display.
     */
    public void renderBasePrice(String price) {
        tvBasePrice.setText(price);
    }
}
