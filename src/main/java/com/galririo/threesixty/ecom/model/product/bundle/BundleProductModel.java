/*
 * Extends the base product data with the list of options a bundle offers; the setter keeps the
 * passed list itself, so callers share it with this object.
 */
package com.galririo.threesixty.ecom.model.product.bundle;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.List;

public class BundleProductModel extends ProductBaseModel {

    private List<BundleOptionModel> bundleOptions;

    public List<BundleOptionModel> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionModel> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }
}
