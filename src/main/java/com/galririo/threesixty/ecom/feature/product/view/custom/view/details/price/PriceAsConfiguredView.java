/*
 * A labelled price line: one text view holds a title and the other holds the price. Each is set by
 * its own method, so either can change without touching the other.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class PriceAsConfiguredView extends CustomView {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    public PriceAsConfiguredView(Context context) {
        super(context);
    }

    public PriceAsConfiguredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceAsConfiguredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_as_configured_view;
    }

    /**
     * Only the price text changes. A title set earlier through setTitle stays across price
     * updates.
     */
    public void renderPriceAsConfigured(String price) {
        tvPrice.setText(price);
    }

    /**
     * Writes the label only. BoxPriceBuilder.setTitle passes its title straight through to here.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
