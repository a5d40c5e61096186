/*
 * Small view that shows one tier price line inside a grouped product item. It inflates its own
 * layout, and setPrice writes the given text into the bound tvPrice view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class GroupedItemTierPriceView extends CustomView {

    @Bind(R.id.tvPrice) TextView tvPrice;

    public GroupedItemTierPriceView(Context context) {
        super(context);
    }

    public GroupedItemTierPriceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GroupedItemTierPriceView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_item_tier_price_view;
    }

    /**
     * The price is shown exactly as given, so any formatting or currency has to be applied before
     * this call.
     */
    public void setPrice(String price) {
        tvPrice.setText(price);
    }
}
