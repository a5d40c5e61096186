/*
 * Maps navigation layers between the domain ProductNavigationLayerBiz and the ecom
 * LayerNavigationModel, copying key and title and passing each layer's item list to the injected
 * LayerNavigationItemDataMapper. transform goes from Biz to Model and transform2 goes from Model
 * to Biz. The list forms loop over the single-layer forms and drop null results, so a null layer
 * in the input never appears in the output. The single-layer Model-to-Biz conversion is private,
 * so outside callers reach that direction only through the list. The item mapper field must be
 * injected before any call.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LayerNavigationDataMapper {

    /**
     * Set after construction by LayerNavigationDataMapper_MembersInjector.
     */
    @Inject
    LayerNavigationItemDataMapper mLayerNavigationItemDataMapper;

    @Inject
    public LayerNavigationDataMapper() {
    }

    public List<LayerNavigationModel> transform(List<ProductNavigationLayerBiz> productNavigationLayerBizs) {
        List<LayerNavigationModel> layerNavigationModelList = new ArrayList<>();
        // A null or empty input returns a new empty list, never null.
        if (productNavigationLayerBizs != null && !productNavigationLayerBizs.isEmpty()) {
            for (ProductNavigationLayerBiz productNavigationLayerBiz: productNavigationLayerBizs) {
                LayerNavigationModel layerNavigationModel = transform(productNavigationLayerBiz);
                if (layerNavigationModel != null) {
                    layerNavigationModelList.add(layerNavigationModel);
                }
            }
        }
        return layerNavigationModelList;
    }

    public LayerNavigationModel transform(ProductNavigationLayerBiz layerNavigationEntity) {
        // Stays null for a null layer, and the list version relies on this to skip it.
        LayerNavigationModel layerNavigationModel = null;
        if (layerNavigationEntity != null) {
            layerNavigationModel = new LayerNavigationModel();
            layerNavigationModel.setKey(layerNavigationEntity.getKey());
            layerNavigationModel.setTitle(layerNavigationEntity.getTitle());

            List<LayerNavigationModel.LayerItemModel> layerItemList = new ArrayList<>();
            // Items are filtered here instead of going through the item mapper's list method, so
            // null items are dropped and a null item list becomes an empty one. For example, items
            // [a, null, b] map to a two-entry list.
            if (layerNavigationEntity.getItems() != null && !layerNavigationEntity.getItems().isEmpty()) {
                for (ProductNavigationLayerBiz.JmLayerItem itemEntity : layerNavigationEntity.getItems()) {
                    LayerNavigationModel.LayerItemModel layerItem = mLayerNavigationItemDataMapper.transform(itemEntity);
                    if (layerItem != null) {
                        layerItemList.add(layerItem);
                    }
                }
            }
            layerNavigationModel.setItems(layerItemList);
        }
        return layerNavigationModel;
    }

    public List<ProductNavigationLayerBiz> transform2(List<LayerNavigationModel> layerNavigationModels) {
        List<ProductNavigationLayerBiz> productNavigationLayerBizList = new ArrayList<>();
        if (layerNavigationModels != null && !layerNavigationModels.isEmpty()) {
            for (LayerNavigationModel navigationModel: layerNavigationModels) {
                ProductNavigationLayerBiz productNavigationLayerBiz = transform2(navigationModel);
                if (productNavigationLayerBiz != null) {
                    productNavigationLayerBizList.add(productNavigationLayerBiz);
                }
            }
        }
        return productNavigationLayerBizList;
    }

    private ProductNavigationLayerBiz transform2(LayerNavigationModel layerNavigationModel) {
        ProductNavigationLayerBiz layerBiz = null;
        if (layerNavigationModel != null) {
            layerBiz = new ProductNavigationLayerBiz();
            layerBiz.setKey(layerNavigationModel.getKey());
            layerBiz.setTitle(layerNavigationModel.getTitle());
            // The item mapper's list method returns an empty list for null or empty input, but it
            // keeps a null entry for each null item model.
            layerBiz.setItems(mLayerNavigationItemDataMapper.transform2(layerNavigationModel.getItems()));
        }
        return layerBiz;
    }
}
