/*
 * Displays one as-low-as price string in a vertical layout through displayPrice, which writes into
 * the binder-assigned tvAsLowAs. A private helper picks one of three text-size dimensions from the
 * length of a TextView's trimmed text.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class AsLowAsVerticalPriceView extends CustomView {

    @Bind(R.id.tvAsLowAs)
    TextView tvAsLowAs;

    public AsLowAsVerticalPriceView(Context context) {
        super(context);
    }

    public AsLowAsVerticalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsLowAsVerticalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_as_low_as_veritcal_view;
    }

    @Override
    protected void initUI() {

    }

    public void displayPrice(String price) {
        tvAsLowAs.setText(price);
    }

    /**
     * Sizes by trimmed length: over 15 characters gets the small dimension, under 10 the large
     * one, and 10 to 15 the normal one; empty or blank text leaves the size unchanged. For example
     * "$1,299.99" trims to 9 characters and gets the large size.
     */
    private void adjustTextSize(TextView textView) {
        String content = textView.getText().toString().trim();

        if (!TextUtils.isEmpty(content)) {
            int length = content.length();

            if (length > 15) {
                // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted the
                // dimension to pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.text_size_small));
            } else if (length < 10 || length > 15) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.text_size_large));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.text_size_normal));
            }
        }
    }
}
