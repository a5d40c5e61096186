/*
 * Shows a simple product's custom options by passing work to a single CustomOptionBuilderView
 * bound from the layout. renderSettings stores only the price flag, and renderOptions later hands
 * that flag to the builder together with the options and the selection callback. Error
 * highlighting also goes to the builder: it highlights the option view that matches a model and
 * returns a pixel offset for that view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.SimpleProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class SimpleProductView extends CustomView implements SimpleProductViewBehavior {

    /**
     * Defaults to true, so options rendered before any renderSettings call are built with prices
     * enabled.
     */
    private boolean priceEnabled = true;

    @Bind(R.id.boxOption)
    CustomOptionBuilderView boxOption;

    public SimpleProductView(Context context) {
        super(context);
    }

    public SimpleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_product_view;
    }

    @Override
    public void renderSettings(boolean stockEnabled, boolean priceEnabled) {
        // Only the price flag is kept, and it is read only when renderOptions runs. Settings must
        // therefore be rendered before options to have any effect.
        this.priceEnabled = priceEnabled;
    }

    @Override
    public void renderQuantity(int quantity) {

    }

    @Override
    public void clearHighlightView() {
        boxOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object object) {
        // Only option models can be matched against the option views. Any other object returns 0
        // and changes no highlight.
        if (object instanceof SimpleOptionModel) {
            return boxOption.showViewInError((SimpleOptionModel) object);
        } else {
            return 0;
        }
    }

    @Override
    public int getQuantity() {
        return 0;
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList, final OptionSelectedCallback callback) {
        // A null or empty list leaves the option box as it is, with no views added or removed.
        if (productOptionList != null && !productOptionList.isEmpty()) {
            boxOption.renderOptions(priceEnabled, productOptionList, callback);
        }
    }
}
