/*
 * Renders a list of tier price strings as a vertical stack of row views inside boxTierPrice.
 * initUI sets the stack's orientation, and renderTierPriceList rebuilds the rows from scratch on
 * each call. The nested TierPriceItemView is the row type, a one-text view whose text is set
 * through setPrice.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class TierPriceView extends CustomView {
    @Bind(R.id.boxTierPrice)
    LinearLayout boxTierPrice;

    public TierPriceView(Context context) {
        super(context);
    }

    public TierPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TierPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_tier_view;
    }

    public void renderTierPriceList(List<String> tiePrices) {
        // Clears the rows from the previous call first, so repeated calls replace the list instead
        // of appending to it.
        boxTierPrice.removeAllViews();
        // A null or empty list leaves the container empty. For example, passing ["10", "9"] adds
        // two rows, "10" on top and "9" below it, in list order.
        if (tiePrices != null && !tiePrices.isEmpty()) {
            for (String price : tiePrices) {
                // Each row is a new view built with this view's context, so rows are never reused
                // between calls.
                final TierPriceItemView tierPriceItemView = new TierPriceItemView(getContext());
                tierPriceItemView.setPrice(price);
                boxTierPrice.addView(tierPriceItemView);
            }
        }
    }

    @Override
    protected void initUI() {
        // Vertical orientation makes each added row stack below the previous one instead of beside
        // it.
        boxTierPrice.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * A single tier row built from its own layout. setPrice writes the text into tvPrice, which
     * must already be bound when it is called.
     */
    public static class TierPriceItemView extends CustomView {
        @Bind(R.id.tvPrice)
        TextView tvPrice;

        public TierPriceItemView(Context context) {
            super(context);
        }

        public TierPriceItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TierPriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void setPrice(String text) {
            tvPrice.setText(text);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.cs_product_details_price_tier_item_view;
        }
    }
}
