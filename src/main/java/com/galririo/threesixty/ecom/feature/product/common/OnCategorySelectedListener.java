/*
 * Callback through which a chosen category model is handed to a listener.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

public interface OnCategorySelectedListener {
    void onCategorySelected(EcomCategoryItemModel categoryModel);
}
