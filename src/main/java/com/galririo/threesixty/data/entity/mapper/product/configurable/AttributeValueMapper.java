/*
 * Converts attribute values (id, name, price, selected flag and sorting index) between
 * AttributeValueBiz and AttributeValueData. It has no dependencies and is the innermost mapper,
 * used by AssociatedAttributeMapper for each attribute's value list. transform goes from domain to
 * data, transform2 goes back, and each list method loops over its single-item overload.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AttributeValueData;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttributeValueMapper {

    @Inject
    public AttributeValueMapper() {

    }

    /**
     * Null returns null. Every field is copied directly, with isSelected feeding setSelected.
     */
    public AttributeValueData transform(AttributeValueBiz attributeValueBiz) {
        if (attributeValueBiz == null) {
            return null;
        } else {
            AttributeValueData valueEntity = new AttributeValueData();
            valueEntity.setPrice(attributeValueBiz.getPrice());
            valueEntity.setName(attributeValueBiz.getName());
            valueEntity.setId(attributeValueBiz.getId());
            valueEntity.setSelected(attributeValueBiz.isSelected());
            valueEntity.setSortingIndex(attributeValueBiz.getSortingIndex());
            return valueEntity;
        }
    }

    /**
     * Never returns null: null or empty input gives a new empty list. As a result, an
     * AssociatedAttributeData built from a Biz with no value list gets an empty list, not null.
     */
    public List<AttributeValueData> transform(List<AttributeValueBiz> attributeValueBizList) {
        List<AttributeValueData> attributeValueDataList = new ArrayList<>();

        if (attributeValueBizList != null && !attributeValueBizList.isEmpty()) {
            for (AttributeValueBiz attributeValueBiz : attributeValueBizList) {
                AttributeValueData attributeValueData = transform(attributeValueBiz);
                attributeValueDataList.add(attributeValueData);
            }
        }

        return attributeValueDataList;
    }

    /**
     * Null returns null and an empty list returns an empty list. Null elements map to null entries
     * in the same position.
     */
    public List<AttributeValueBiz> transform2(List<AttributeValueData> attributeValueEntities) {
        if (attributeValueEntities == null) {
            return null;
        } else {
            List<AttributeValueBiz> attributeValueBizList = new ArrayList<>();
            for (AttributeValueData attributeValueData : attributeValueEntities) {
                AttributeValueBiz attributeValueBiz = transform2(attributeValueData);
                attributeValueBizList.add(attributeValueBiz);
            }

            return attributeValueBizList;
        }
    }

    /**
     * Null returns null. Copies the same five fields as transform, reading the flag through
     * isSelected on the data object.
     */
    public AttributeValueBiz transform2(AttributeValueData attributeValueData) {
        if (attributeValueData == null) {
            return null;
        } else {
            AttributeValueBiz attributeValueBiz = new AttributeValueBiz();
            attributeValueBiz.setId(attributeValueData.getId());
            attributeValueBiz.setPrice(attributeValueData.getPrice());
            attributeValueBiz.setName(attributeValueData.getName());
            attributeValueBiz.setSelected(attributeValueData.isSelected());
            attributeValueBiz.setSortingIndex(attributeValueData.getSortingIndex());
            return attributeValueBiz;
        }
    }
}
