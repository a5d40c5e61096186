/*
 * Converts associated-product entries between AssociatedProductData and AssociatedProductBiz,
 * field by field. It has no injected helpers, so the plain constructor yields a ready mapper.
 * transform goes from domain to data and transform2 goes back, and each list method loops over its
 * single-item overload. The two sides name some fields differently: the in-stock, quantity and
 * saleable values are read and written through different accessor names.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssociatedProductMapper {

    @Inject
    public AssociatedProductMapper() {

    }

    /**
     * Maps isInStock to setInstock and getQty to setQuantity, while map and final price pass
     * across unchanged. Null input returns null.
     */
    public AssociatedProductData transform(AssociatedProductBiz associatedProductBiz) {
        if (associatedProductBiz != null) {
            AssociatedProductData associatedProductData = new AssociatedProductData();
            associatedProductData.setId(associatedProductBiz.getId());
            associatedProductData.setInstock(associatedProductBiz.isInStock());
            associatedProductData.setQuantity(associatedProductBiz.getQty());
            associatedProductData.setSaleable(associatedProductBiz.isSaleable());
            associatedProductData.setMap(associatedProductBiz.getMap());
            associatedProductData.setFinalPrice(associatedProductBiz.getFinalPrice());

            return associatedProductData;
        } else {
            return null;
        }
    }

    /**
     * Null or empty input returns null, not an empty list, unlike
     * AssociatedAttributeMapper.transform. The list is only allocated once there is at least one
     * element, and null elements stay as null entries.
     */
    public List<AssociatedProductData> transform(List<AssociatedProductBiz> associatedProductBizList) {
        List<AssociatedProductData> associatedProductEntityList = null;
        if (associatedProductBizList != null && !associatedProductBizList.isEmpty()) {
            associatedProductEntityList = new ArrayList<>();
            for (AssociatedProductBiz associatedProductBiz : associatedProductBizList) {
                AssociatedProductData associatedProductData = transform(associatedProductBiz);
                associatedProductEntityList.add(associatedProductData);
            }
        }
        return associatedProductEntityList;
    }

    /**
     * Null returns null, but an empty list returns a new empty list because the loop simply does
     * not run. The domain-to-data direction gives null for that same empty input.
     */
    public List<AssociatedProductBiz> transform2(List<AssociatedProductData> associatedProductEntities) {
        if (associatedProductEntities == null) {
            return null;
        } else {
            List<AssociatedProductBiz> associatedProductBizList = new ArrayList<>();
            for (AssociatedProductData entity : associatedProductEntities) {
                AssociatedProductBiz associatedProductBiz = transform2(entity);
                associatedProductBizList.add(associatedProductBiz);
            }

            return associatedProductBizList;
        }
    }

    /**
     * Reverse of transform: getInstock feeds setInStock and getQuantity feeds setQty.
     */
    public AssociatedProductBiz transform2(AssociatedProductData associatedProductData) {
        if (associatedProductData == null) {
            return null;
        } else {
            AssociatedProductBiz associatedProductBiz = new AssociatedProductBiz();
            associatedProductBiz.setId(associatedProductData.getId());
            associatedProductBiz.setInStock(associatedProductData.getInstock());
            associatedProductBiz.setMap(associatedProductData.getMap());
            associatedProductBiz.setQty(associatedProductData.getQuantity());
            associatedProductBiz.setSaleable(associatedProductData.isSaleable());
            associatedProductBiz.setFinalPrice(associatedProductData.getFinalPrice());
            return associatedProductBiz;
        }
    }
}
