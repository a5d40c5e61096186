/*
 * Holds a product of type "grouped" together with its list of grouped items, which is stored by
 * reference and is null until set.
 */
package com.galririo.threesixty.ecom.model.product.grouped;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.List;

public class GroupedProductModel extends ProductBaseModel {

    private List<GroupedItemModel> groupedItems;

    @Override
    public String getType() {
        return "grouped";
    }

    public List<GroupedItemModel> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemModel> groupedItems) {
        this.groupedItems = groupedItems;
    }
}
