/*
 * Shows a struck-through base price with a special price in a vertical layout. initUI adds the
 * strike-through flag to the base price's paint, and displayPrice then fills both texts; both
 * fields come from the companion binder.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class SpecialVerticalPriceView extends CustomView {

    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    @Bind(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;


    public SpecialVerticalPriceView(Context context) {
        super(context);
    }

    public SpecialVerticalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialVerticalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_special_vertical_view;
    }

    @Override
    protected void initUI() {
        // ORing the flag keeps the paint's existing flags, and tvBasePrice must already be bound
        // here or this throws a NullPointerException.
        tvBasePrice.setPaintFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


    public void displayPrice(String basePrice, String specialPrice) {
        tvBasePrice.setText(basePrice);
        tvSpecialPrice.setText(specialPrice);
    }
}
