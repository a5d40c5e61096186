/*
 * Base for the product price views, adding one abstract displayPrice(PriceModel) to CustomView.
 * The large and small builders implement it, so a caller can render a price without knowing which
 * layout is in use.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public abstract class ProductPriceView extends CustomView {

    public ProductPriceView(Context context) {
        super(context);
    }

    public ProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both shown implementations read the model before any check, so callers must pass a non-null
     * model.
     */
    public abstract void displayPrice(PriceModel priceModel);
}
