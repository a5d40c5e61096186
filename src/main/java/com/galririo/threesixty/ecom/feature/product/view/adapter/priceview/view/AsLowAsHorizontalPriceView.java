/*
 * Displays one as-low-as price string in a horizontal layout; displayPrice copies the text into
 * tvAsLowAs, which the companion binder assigns and which must be bound before the first call.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class AsLowAsHorizontalPriceView extends CustomView {

    @Bind(R.id.tvAsLowAs)
    TextView tvAsLowAs;

    public AsLowAsHorizontalPriceView(Context context) {
        super(context);
    }

    public AsLowAsHorizontalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsLowAsHorizontalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_as_low_as_horizontal_view;
    }

    @Override
    protected void initUI() {

    }

    /**
     * The text is shown exactly as passed, with no formatting or size change; a null price shows
     * as empty text, since TextView treats null as empty.
     */
    public void displayPrice(String price) {
        tvAsLowAs.setText(price);
    }
}
