/*
 * Shows a discounted price next to the original one, and marks the original as struck through. The
 * strike-through is set once when the view is set up, and renderSpecialPrice then fills both
 * texts.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class SpecialPriceView extends CustomView {
    @Bind(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;
    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    public SpecialPriceView(Context context) {
        super(context);
    }

    public SpecialPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_special_view;
    }

    @Override
    protected void initUI() {
        // ORs the strike-through flag into the current paint flags, so any flags already set stay
        // on. Because it is applied once here, every later base price text shows struck through.
        tvBasePrice.setPaintFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void renderSpecialPrice(String basePrice, String specialPrice) {
        tvBasePrice.setText(basePrice);
        tvSpecialPrice.setText(specialPrice);
    }
}
