// Stand-in for Google Analytics (com.google.android.gms.analytics.ecommerce.ProductAction): the
// product action of an e-commerce hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the action under "&pa" and the other fields under their parameter names, skipping null
 * values; build() returns a copy that HitBuilder.build merges into the hit.
 */
public class ProductAction {

    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    private ProductAction put(String name, String value) {
        if (value != null) {
            fields.put(name, value);
        }
        return this;
    }

    public ProductAction setProductActionList(String productActionList) {
        return put("&pal", productActionList);
    }

    public ProductAction setTransactionId(String transactionId) {
        return put("&ti", transactionId);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return put("&tr", Double.toString(revenue));
    }

    public ProductAction setTransactionShipping(double shipping) {
        return put("&ts", Double.toString(shipping));
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        return put("&tcc", couponCode);
    }

    public ProductAction setCheckoutOptions(String options) {
        return put("&col", options);
    }

    public Map<String, String> build() {
        return new HashMap<>(fields);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
