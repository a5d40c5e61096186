/*
 * One row of the checkout price summary, showing a title beside a price. getLayoutId names the
 * layout for the CustomView base, and the companion binder fills the two text fields.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CheckOutPriceItemView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    public CheckOutPriceItemView(Context context) {
        super(context);
    }

    public CheckOutPriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckOutPriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shopping_cart_check_out_box_price_item;
    }

    /**
     * Shows both strings exactly as given. It relies on tvTitle and tvPrice being bound before
     * this is called.
     */
    public void displayPrice(String title, String price){
        tvTitle.setText(title);
        tvPrice.setText(price);
    }
}
