/*
 * Custom view holding one product-details panel chosen by a product-type string. build empties the
 * container, picks a stub layout for the type, adds a ViewStub to boxContent and inflates it. The
 * inflated view is returned as the details contract, so boxContent must already be bound.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ProductViewBuilder extends CustomView {

    @Bind(R.id.boxContent)
    LinearLayout boxContent;

    public ProductViewBuilder(Context context) {
        super(context);
    }

    public ProductViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_builder;
    }

    public BaseProductDetailsViewBehavior build(String productType) {
        // Clearing first means repeated build calls replace the previous panel instead of stacking
        // panels.
        boxContent.removeAllViews();

        int stubId;
        ViewStub viewStub = new ViewStub(getContext());
        // Matching ignores case, so "Simple" and "simple" pick the same stub; configurable and
        // configurable_lp share one layout.
        if ("simple".equalsIgnoreCase(productType)) {
            stubId = R.layout.cs_product_details_builder_stub_simple;
        } else if ("configurable".equalsIgnoreCase(productType) ||
                "configurable_lp".equalsIgnoreCase(productType)) {
            stubId = R.layout.cs_product_details_builder_stub_configurable;
        } else if ("grouped".equalsIgnoreCase(productType)) {
            stubId = R.layout.cs_product_details_builder_stub_grouped;
        } else if ("bundle".equalsIgnoreCase(productType)) {
            stubId = R.layout.cs_product_details_builder_stub_bundle;
        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            stubId = R.layout.cs_product_details_builder_stub_scp;
        } else {
            // Unknown or null types fall back to the simple layout.
            stubId = R.layout.cs_product_details_builder_stub_simple;
        }

        viewStub.setLayoutResource(stubId);
        // A ViewStub needs a parent before inflate, which swaps it in boxContent for the chosen
        // layout.
        boxContent.addView(viewStub);

        // The cast requires each stub layout's root view to implement
        // BaseProductDetailsViewBehavior.
        return (BaseProductDetailsViewBehavior) viewStub.inflate();
    }
}
