/*
 * Converts product navigation layers between domain objects and data entities; a layer has a key,
 * a title and a list of items with count, label and value. The public transform methods go from
 * domain to data and the transform2 methods go from data to domain. Each list or layer method
 * hands off to the per-item private overload, so a layer's items are copied one by one into a
 * fresh list. The two list directions treat empty input differently: domain-to-data returns null,
 * while data-to-domain returns an empty list.
 */
package com.galririo.threesixty.data.entity.mapper.product;

import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LayerNavigationEntityMapper {

    @Inject
    public LayerNavigationEntityMapper() {
    }


    /**
     * Expects a non-null layer whose items list is also non-null, because it reads both without
     * checks. Null item entries are skipped, so three items with one null give a two-item entity
     * list.
     */
    public LayerNavigationData transform(ProductNavigationLayerBiz productNavigationLayerBiz) {

        LayerNavigationData navigationEntity = new LayerNavigationData();
        navigationEntity.setKey(productNavigationLayerBiz.getKey());
        navigationEntity.setTitle(productNavigationLayerBiz.getTitle());

        List<LayerNavigationData.LayerItemEntity> itemEntities = new ArrayList<>();

        for (ProductNavigationLayerBiz.JmLayerItem jmLayerItem : productNavigationLayerBiz.getItems()) {
            final LayerNavigationData.LayerItemEntity itemEntity = transform(jmLayerItem);
            if (itemEntity != null) {
                itemEntities.add(itemEntity);
            }
        }

        navigationEntity.setItems(itemEntities);

        return navigationEntity;
    }

    /**
     * Returns null rather than an empty list when the input is null or empty. Otherwise it returns
     * one entity per layer, in input order.
     */
    public List<LayerNavigationData> transform(List<ProductNavigationLayerBiz> productNavigationLayerBizs) {

        List<LayerNavigationData> navigationEntities = null;

        if (productNavigationLayerBizs != null && !productNavigationLayerBizs.isEmpty()) {
            navigationEntities = new ArrayList<>();
            for (ProductNavigationLayerBiz productNavigationLayerBiz : productNavigationLayerBizs) {
                final LayerNavigationData navigationEntity = transform(productNavigationLayerBiz);
                if (navigationEntity != null) {
                    navigationEntities.add(navigationEntity);
                }
            }
        }

        return navigationEntities;
    }

    /**
     * Always returns a non-null list: empty for null or empty input, otherwise one domain layer
     * per entity, in order. Null entries are dropped by the check below, because the private
     * transform2 returns null for them.
     */
    public List<ProductNavigationLayerBiz> transform2(List<LayerNavigationData> layerNavigationEntities) {

        List<ProductNavigationLayerBiz> productNavigationLayerBizList = new ArrayList<>();

        if (layerNavigationEntities == null || layerNavigationEntities.isEmpty()) {
            return productNavigationLayerBizList;
        }

        for (LayerNavigationData layerNavigationData : layerNavigationEntities) {
            final ProductNavigationLayerBiz productNavigationLayerBiz = transform2(layerNavigationData);
            if (productNavigationLayerBiz != null) {
                productNavigationLayerBizList.add(productNavigationLayerBiz);
            }
        }

        return productNavigationLayerBizList;
    }


    /**
     * A null item maps to null, and callers treat that as the signal to skip it.
     */
    private LayerNavigationData.LayerItemEntity transform(ProductNavigationLayerBiz.JmLayerItem jmLayerItem) {

        LayerNavigationData.LayerItemEntity itemEntity = null;

        if (jmLayerItem != null) {
            itemEntity = new LayerNavigationData.LayerItemEntity();
            itemEntity.setCount(jmLayerItem.getCount());
            itemEntity.setLabel(jmLayerItem.getLabel());
            itemEntity.setValue(jmLayerItem.getValue());
        }

        return itemEntity;
    }


    /**
     * Unlike the domain-to-data layer method, this one accepts a null layer and returns null. The
     * entity's items list must still be non-null.
     */
    private ProductNavigationLayerBiz transform2(LayerNavigationData layerNavigationData) {

        ProductNavigationLayerBiz productNavigationLayerBiz = null;

        if (layerNavigationData != null) {
            productNavigationLayerBiz = new ProductNavigationLayerBiz();
            productNavigationLayerBiz.setKey(layerNavigationData.getKey());
            productNavigationLayerBiz.setTitle(layerNavigationData.getTitle());

            List<ProductNavigationLayerBiz.JmLayerItem> jmLayerItemList = new ArrayList<>();

            for (LayerNavigationData.LayerItemEntity itemEntity : layerNavigationData.getItems()) {
                final ProductNavigationLayerBiz.JmLayerItem jmLayerItem = transform2(itemEntity);

                if (jmLayerItem != null) {
                    jmLayerItemList.add(jmLayerItem);
                }
            }

            productNavigationLayerBiz.setItems(jmLayerItemList);
        }

        return productNavigationLayerBiz;
    }


    /**
     * Copies count, label and value unchanged; null in gives null out.
     */
    private ProductNavigationLayerBiz.JmLayerItem transform2(LayerNavigationData.LayerItemEntity layerItemEntity) {

        ProductNavigationLayerBiz.JmLayerItem jmLayerItem = null;

        if (layerItemEntity != null) {
            jmLayerItem = new ProductNavigationLayerBiz.JmLayerItem();
            jmLayerItem.setCount(layerItemEntity.getCount());
            jmLayerItem.setLabel(layerItemEntity.getLabel());
            jmLayerItem.setValue(layerItemEntity.getValue());
        }

        return jmLayerItem;
    }
}
