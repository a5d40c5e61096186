/*
 * Shows a starting-at label with a base price in a horizontal layout, or hides both. displayPrice
 * and noDisplayPrice switch the two binder-assigned TextViews between visible and invisible
 * together, so label and price share one visibility state. A private helper picks a text-size
 * dimension from a TextView's trimmed text length.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class StartingAtHorizontalPriceView extends CustomView {

    @Bind(R.id.tvStartingAt)
    TextView tvStartingAt;

    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    public StartingAtHorizontalPriceView(Context context) {
        super(context);
    }

    public StartingAtHorizontalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartingAtHorizontalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_list_price_starting_at_horizontal_view;
    }

    @Override
    protected void initUI() {
    }

    public void displayPrice(String price) {
        // Visibility is reset on each call because an earlier noDisplayPrice leaves both views
        // invisible.
        tvStartingAt.setVisibility(View.VISIBLE);

        tvBasePrice.setVisibility(View.VISIBLE);
        tvBasePrice.setText(price);
    }

    public void noDisplayPrice() {
        // INVISIBLE rather than GONE keeps the space the views take in the layout; the old price
        // text stays set, only hidden.
        tvStartingAt.setVisibility(View.INVISIBLE);
        tvBasePrice.setVisibility(View.INVISIBLE);
    }

    /**
     * Trimmed text over 15 characters gets the small size, under 10 the large, and 10 to 15 the
     * normal; empty text changes nothing. "From $24.50" is 11 characters and gets normal.
     */
    private void adjustTextSize(TextView textView) {
        String content = textView.getText().toString().trim();

        if (!TextUtils.isEmpty(content)) {
            int length = content.length();

            if (length > 15) {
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
