/*
 * Shows a price with a title picked from the price's business mode. build reads the mode's integer
 * value, chooses one of two title strings, then writes the as-configured display price. The
 * tvTitle and tvPrice fields are assigned directly by the companion binder, so they must stay
 * non-private and be bound before build runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.price.PriceBizMode;

public class AsConfiguredPriceView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    public AsConfiguredPriceView(Context context) {
        super(context);
    }

    public AsConfiguredPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsConfiguredPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wish_list_price_as_configured_view;
    }

    public void build(PriceModel priceModel) {
        PriceBizMode priceBizMode = priceModel.getPriceBizMode();
        int priceBizValue = priceBizMode.toIntValue();

        // Only 600 and 700 change the title; any other value matches no case, so tvTitle keeps
        // whatever text it already had, possibly from an earlier build call.
        switch (priceBizValue) {
            case 600:
                tvTitle.setText(R.string.product_price_label_price_as_configured);
                break;
            case 700:
                tvTitle.setText(R.string.product_price_label_base_price);
                break;
        }

        tvPrice.setText(priceModel.getDisplayPriceAsConfigured());
    }
}
