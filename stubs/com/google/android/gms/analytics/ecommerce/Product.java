// Stand-in for Google Analytics (com.google.android.gms.analytics.ecommerce.Product): the product
// fields of an e-commerce hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects product fields under their parameter names and skips null values; build(prefix) returns
 * a copy keyed by "&", the prefix and the name.
 */
public class Product {

    private final Map<String, String> fields = new HashMap<>();

    private Product put(String name, String value) {
        if (value != null) {
            fields.put(name, value);
        }
        return this;
    }

    public Product setId(String id) {
        return put("id", id);
    }

    public Product setName(String name) {
        return put("nm", name);
    }

    public Product setCategory(String category) {
        return put("ca", category);
    }

    public Product setBrand(String brand) {
        return put("br", brand);
    }

    public Product setVariant(String variant) {
        return put("va", variant);
    }

    public Product setPrice(double price) {
        return put("pr", Double.toString(price));
    }

    public Product setQuantity(int quantity) {
        return put("qt", Integer.toString(quantity));
    }

    /** The fields under the hit parameter prefix, e.g. "&pr1id". */
    public Map<String, String> build(String prefix) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            result.put("&" + prefix + entry.getKey(), entry.getValue());
        }
        return result;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
