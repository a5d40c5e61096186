/*
 * Shows a starting-at label with a base price in a vertical layout, or hides both; displayPrice
 * makes both binder-assigned TextViews visible and sets the price, and noDisplayPrice makes both
 * invisible.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class StartingAtVerticalView extends CustomView {

    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    @Bind(R.id.tvStartingAt)
    TextView tvStartingAt;

    public StartingAtVerticalView(Context context) {
        super(context);
    }

    public StartingAtVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartingAtVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_starting_at_vertical_view;
    }

    @Override
    protected void initUI() {
    }

    /**
     * Restoring visibility here undoes an earlier noDisplayPrice, which a reused view may have
     * had.
     */
    public void displayPrice(String price) {
        tvStartingAt.setVisibility(View.VISIBLE);

        tvBasePrice.setVisibility(View.VISIBLE);
        tvBasePrice.setText(price);
    }

    public void noDisplayPrice() {
        // INVISIBLE keeps the views' layout space, and the previous price text is not cleared.
        tvStartingAt.setVisibility(View.INVISIBLE);
        tvBasePrice.setVisibility(View.INVISIBLE);
    }
}
