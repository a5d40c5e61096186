/*
 * Maps single navigation layer items between ProductNavigationLayerBiz.JmLayerItem and
 * LayerNavigationModel.LayerItemModel by copying count, label and value, and also offers its own
 * whole-layer Biz-to-Model conversion. It keeps no fields, so one instance can serve any number of
 * callers. In both single-item directions, a null input item gives a null result.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LayerNavigationItemDataMapper {

    @Inject
    public LayerNavigationItemDataMapper() {
    }

    public LayerNavigationModel.LayerItemModel transform(ProductNavigationLayerBiz.JmLayerItem layerItemEntity) {
        LayerNavigationModel.LayerItemModel layerItemModel = null;
        if (layerItemEntity != null) {
            layerItemModel = new LayerNavigationModel.LayerItemModel();
            layerItemModel.setCount(layerItemEntity.getCount());
            layerItemModel.setLabel(layerItemEntity.getLabel());
            layerItemModel.setValue(layerItemEntity.getValue());
        }
        return layerItemModel;
    }

    /**
     * Unlike LayerNavigationDataMapper.transform, this loop runs directly over getItems(), so the
     * layer's item list must be non-null. Each result is added as it is, including nulls.
     */
    public LayerNavigationModel transform(ProductNavigationLayerBiz layerNavigationEntity) {
        LayerNavigationModel layerNavigationModel = null;
        if (layerNavigationEntity != null) {
            layerNavigationModel = new LayerNavigationModel();
            layerNavigationModel.setKey(layerNavigationEntity.getKey());
            layerNavigationModel.setTitle(layerNavigationEntity.getTitle());

            List<LayerNavigationModel.LayerItemModel> layerItemList = new ArrayList<>();
            for (ProductNavigationLayerBiz.JmLayerItem itemEntity: layerNavigationEntity.getItems()) {
                LayerNavigationModel.LayerItemModel layerItem = transform(itemEntity);
                layerItemList.add(layerItem);
            }
            layerNavigationModel.setItems(layerItemList);
        }
        return layerNavigationModel;
    }
    /**
     * A null or empty input gives an empty list. Otherwise the output has exactly one entry per
     * input, in order, and null models map to null entries.
     */
    public List<ProductNavigationLayerBiz.JmLayerItem> transform2(List<LayerNavigationModel.LayerItemModel> modelList) {
        List<ProductNavigationLayerBiz.JmLayerItem> itemList = new ArrayList<>();
        if (modelList != null && !modelList.isEmpty()) {
            for (LayerNavigationModel.LayerItemModel item: modelList) {
                ProductNavigationLayerBiz.JmLayerItem jmLayerItem = transform2(item);
                itemList.add(jmLayerItem);
            }
        }
        return itemList;
    }

    /**
     * Copies value, label and count, the reverse of transform for a single item.
     */
    public ProductNavigationLayerBiz.JmLayerItem transform2(LayerNavigationModel.LayerItemModel itemModel) {
        ProductNavigationLayerBiz.JmLayerItem item = null;
        if (itemModel != null) {
            item = new ProductNavigationLayerBiz.JmLayerItem();
            item.setValue(itemModel.getValue());
            item.setLabel(itemModel.getLabel());
            item.setCount(itemModel.getCount());
        }
        return item;
    }
}
