/*
 * Maps a product type string to the matching ProductDetailsBehavior implementation, so callers get
 * per-type option handling, pricing and validation behind one interface.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.builder;

import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.BundleProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.ConfigurableProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.GroupedProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.LpProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.SCProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.SimpleProductDetailsImp;

public class ProductDetailsBuilder {

    /**
     * Compares case-insensitively, so "Bundle" and "BUNDLE" both yield BundleProductDetailsImp. A
     * null type fails every equalsIgnoreCase test and, like any unrecognised type, falls through
     * to SimpleProductDetailsImp. Each call returns a new instance, so per-product state is never
     * shared between builds.
     */
    public static ProductDetailsBehavior build(String type) {
        return "simple".equalsIgnoreCase(type) ? new SimpleProductDetailsImp() :
                "configurable".equalsIgnoreCase(type) ? new ConfigurableProductDetailsImp() :
                        "grouped".equalsIgnoreCase(type) ? new GroupedProductDetailsImp() :
                                "bundle".equalsIgnoreCase(type) ? new BundleProductDetailsImp() :
                                        "configurable_scp".equalsIgnoreCase(type) ? new SCProductDetailsImp() :
                                                "configurable_lp".equalsIgnoreCase(type) ? new LpProductDetailsImp() :
                                                        new SimpleProductDetailsImp();
    }
}
