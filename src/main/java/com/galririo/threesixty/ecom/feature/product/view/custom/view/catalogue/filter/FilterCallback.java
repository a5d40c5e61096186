/*
 * Receives the three user actions of the filter panel: picking a value, removing an active value,
 * and clearing everything; both item callbacks pass the owning group as well.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

public interface FilterCallback {

    void onFilterSelected(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel
            itemModel);

    void onFilterRemoved(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel
            itemModel);

    void onClearAll();
}
