/*
 * Extends the base details contract with an option renderer that also takes a
 * ProductDetailsBehavior mode and works on BundleOptionModel lists.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.List;

public interface BundleProductDetailsViewBehavior extends BaseProductDetailsViewBehavior {
    void renderOptions(ProductDetailsBehavior.Mode mode, List<BundleOptionModel> optionList, OptionSelectedCallback callback);
}
