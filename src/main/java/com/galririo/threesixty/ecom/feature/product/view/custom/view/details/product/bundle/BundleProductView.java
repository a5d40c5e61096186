/*
 * Shows a bundle product's selectable options in two containers: boxBundleOption renders bundle
 * options and boxCustomOption renders simple custom options. Both containers receive the caller's
 * OptionSelectedCallback. Error highlighting is routed to whichever container matches the runtime
 * type of the given model. Stock, price and quantity rendering do nothing here, and getQuantity
 * returns 0.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BundleProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.OptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BundleProductView extends CustomView implements BundleProductDetailsViewBehavior {

    @Bind(R.id.boxBundleOption)
    OptionBuilderView boxBundleOption;

    @Bind(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    public BundleProductView(Context context) {
        super(context);
    }

    public BundleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_product_view;
    }

    @Override
    public void renderOptions(ProductDetailsBehavior.Mode mode,
                              List<BundleOptionModel> productOptionList,
                              OptionSelectedCallback callback) {
        // The mode, list and callback are passed straight to the bundle container.
        boxBundleOption.renderOptions(mode, productOptionList, callback);
    }

    @Override
    public void renderSettings(boolean isStockAvailable, boolean isPriceAvailable) {
        // do nothing
    }

    @Override
    public void renderQuantity(int quantity) {
        // do nothing
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList, OptionSelectedCallback callback) {
        // A null or empty list leaves the custom container untouched.
        if (productOptionList != null && !productOptionList.isEmpty()) {
            boxCustomOption.renderOptions(true, productOptionList, callback);
        }
    }

    @Override
    public int getQuantity() {
        return 0;
    }

    @Override
    public void clearHighlightView() {
        // Only the bundle container is asked to clear its errors here.
        boxBundleOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object object) {
        // Dispatches on runtime type and returns the matching container's result; any other
        // object, including null, gives 0.
        if (object instanceof BundleOptionModel) {
            return boxBundleOption.showViewInError((BundleOptionModel) object);
        } else if (object instanceof SimpleOptionModel) {
            return boxCustomOption.showViewInError((SimpleOptionModel) object);
        } else {
            return 0;
        }
    }
}
