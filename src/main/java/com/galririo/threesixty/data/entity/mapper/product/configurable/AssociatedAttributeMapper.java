/*
 * Converts associated-attribute objects between the data-layer AssociatedAttributeData and the
 * domain AssociatedAttributeBiz, in both directions, one item or a whole list at a time. transform
 * goes from domain to data and transform2 goes back. Each list method loops over the single-item
 * overload of the same name, and each single-item method hands the nested value list to the
 * injected AttributeValueMapper. The two directions treat null lists differently: callers get an
 * empty list one way and null the other.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssociatedAttributeMapper {

    /**
     * Filled by member injection after construction, not by the constructor. A mapper built with
     * new and never injected leaves this null, and the first non-null item passed to either
     * single-item transform then throws NullPointerException at the value-list step.
     */
    @Inject
    AttributeValueMapper mAttributeValueMapper;

    @Inject
    public AssociatedAttributeMapper() {

    }

    /**
     * Copies id, values, name and sorting index across as they are. Only the value list goes
     * through a mapper, AttributeValueMapper.transform, which yields an empty list rather than
     * null when the business object has no value list.
     */
    public AssociatedAttributeData transform(AssociatedAttributeBiz associatedAttributeBiz) {
        if (associatedAttributeBiz == null) {
            return null;
        } else {
            AssociatedAttributeData associatedAttributeData = new AssociatedAttributeData();
            associatedAttributeData.setId(associatedAttributeBiz.getId());
            associatedAttributeData.setValues(associatedAttributeBiz.getValues());
            associatedAttributeData.setValueList(mAttributeValueMapper.transform(associatedAttributeBiz.getValueList()));
            associatedAttributeData.setName(associatedAttributeBiz.getName());
            associatedAttributeData.setSortingIndex(associatedAttributeBiz.getSortingIndex());
            return associatedAttributeData;
        }
    }

    /**
     * Null or empty input yields a new empty list, never null. Null elements are kept as null
     * entries in the same order, so [a, null, b] maps to the three-element list [A, null, B].
     */
    public List<AssociatedAttributeData> transform(List<AssociatedAttributeBiz> associatedAttributeBizList) {
        List<AssociatedAttributeData> associatedAttributeDataList = new ArrayList<>();

        if (associatedAttributeBizList != null && !associatedAttributeBizList.isEmpty()) {
            for (AssociatedAttributeBiz associatedAttributeBiz : associatedAttributeBizList) {
                AssociatedAttributeData associatedAttributeData = transform(associatedAttributeBiz);
                associatedAttributeDataList.add(associatedAttributeData);
            }
        }

        return associatedAttributeDataList;
    }

    /**
     * Unlike the opposite direction, null input returns null here. Only a non-null empty list
     * yields an empty list.
     */
    public List<AssociatedAttributeBiz> transform2(List<AssociatedAttributeData> associatedAttributes) {
        if (associatedAttributes == null) {
            return null;
        } else {
            List<AssociatedAttributeBiz> associatedAttributeBizList = new ArrayList<>();
            if (!associatedAttributes.isEmpty()) {
                for (AssociatedAttributeData associatedAttributeData : associatedAttributes) {
                    AssociatedAttributeBiz associatedAttributeBiz = transform2(associatedAttributeData);
                    associatedAttributeBizList.add(associatedAttributeBiz);
                }
            }

            return associatedAttributeBizList;
        }
    }

    /**
     * Mirror of transform: the value list goes through AttributeValueMapper.transform2, which
     * returns null when the data object's value list is null.
     */
    public AssociatedAttributeBiz transform2(AssociatedAttributeData associatedAttributeData) {
        if (associatedAttributeData == null) {
            return null;
        } else {
            AssociatedAttributeBiz associatedAttributeBiz = new AssociatedAttributeBiz();
            associatedAttributeBiz.setId(associatedAttributeData.getId());
            associatedAttributeBiz.setValues(associatedAttributeData.getValues());
            associatedAttributeBiz.setValueList(mAttributeValueMapper.transform2(associatedAttributeData.getValueList()));
            associatedAttributeBiz.setName(associatedAttributeData.getName());
            associatedAttributeBiz.setSortingIndex(associatedAttributeData.getSortingIndex());
            return associatedAttributeBiz;
        }
    }
}
