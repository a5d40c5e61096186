/*
 * Converts configurable-product attributes between the screen model AssociatedAttributeModel and
 * two domain shapes. One is the SCAttributeBiz tree, where each option lists its products; the
 * other is the flat AssociatedAttributeBiz. Each attribute conversion copies the attribute's own
 * fields and hands its value or option list to mAttributeValueMapper. It passes along the
 * attribute's list position as an index. When building SCAttributeBiz it also passes the full
 * product list, so each option can pick out its matching products. The list methods that build
 * AssociatedAttributeModel give every element its index before handing the list to
 * ConfigurableProductUtils.sortAttributes.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.utils.product.ConfigurableProductUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssociatedAttributeMapper {

    /**
     * Set by member injection after the no-argument constructor runs; every conversion of a
     * non-null attribute delegates to it, so converting before injection throws a
     * NullPointerException.
     */
    @Inject
    AttributeValueMapper mAttributeValueMapper;
    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    public AssociatedAttributeMapper() {
    }

    /**
     * Returns null, not an empty list, when the attribute list is null or empty; null elements are
     * skipped because the single-item overload returns null for them. The whole product list goes
     * to every attribute, and each option keeps only the products whose key list holds that
     * option's key.
     */
    public List<SCAttributeBiz> transformToAttribute(List<AssociatedAttributeModel> associatedAttributeModelList,
                                                     List<AssociatedProductModel> associatedProductModelList) {
        List<SCAttributeBiz> SCAttributeBizList = null;
        if (associatedAttributeModelList != null && !associatedAttributeModelList.isEmpty()) {
            SCAttributeBizList = new ArrayList<>();
            SCAttributeBiz SCAttributeBiz;
            for (AssociatedAttributeModel associatedAttributeModel : associatedAttributeModelList) {
                SCAttributeBiz = transformToAttribute(associatedAttributeModel, associatedProductModelList);
                if (SCAttributeBiz != null) {
                    SCAttributeBizList.add(SCAttributeBiz);
                }
            }
        }
        return SCAttributeBizList;
    }

    public SCAttributeBiz transformToAttribute(AssociatedAttributeModel associatedAttributeModel,
                                               List<AssociatedProductModel> associatedProductModelList) {
        SCAttributeBiz SCAttributeBiz = null;
        if (associatedAttributeModel != null) {
            SCAttributeBiz = new SCAttributeBiz();
            SCAttributeBiz.setId(associatedAttributeModel.getId());
            SCAttributeBiz.setSortingIndex(associatedAttributeModel.getSortingIndex());
            // The model's name becomes the label.
            SCAttributeBiz.setLabel(associatedAttributeModel.getName());
            // When the product list is null or empty, the resulting options never get products
            // set.
            SCAttributeBiz.setOptions(mAttributeValueMapper.transformToOption(
                    associatedAttributeModel.getValueList(), associatedProductModelList));
        }
        return SCAttributeBiz;
    }

    /**
     * Null or empty input gives null. index counts positions in the input list and is fixed on
     * each model before sortAttributes runs, so the third attribute keeps index 2 whatever order
     * the sort leaves. Elements must be non-null, since the single-item overload reads their
     * fields without a check.
     */
    public List<AssociatedAttributeModel> transformAssociatedAttribute(List<SCAttributeBiz> SCAttributeBizList) {
        List<AssociatedAttributeModel> associatedAttributeModelList = null;
        if (SCAttributeBizList != null && !SCAttributeBizList.isEmpty()) {
            associatedAttributeModelList = new ArrayList<>();
            int index = 0;
            for (SCAttributeBiz associatedAttribute : SCAttributeBizList) {
                associatedAttributeModelList.add(transformAssociatedAttribute(index, associatedAttribute));
                index++;
            }
            ConfigurableProductUtils.sortAttributes(associatedAttributeModelList);
        }
        return associatedAttributeModelList;
    }

    /**
     * The same index is stamped on each value model, and value keys come from the attribute id and
     * option id, so attribute 90 with option 3 gives key "90_3".
     */
    public AssociatedAttributeModel transformAssociatedAttribute(int index,
                                                                 SCAttributeBiz SCAttributeBiz) {
        AssociatedAttributeModel associatedAttributeModel = new AssociatedAttributeModel();
        associatedAttributeModel.setId(SCAttributeBiz.getId());
        associatedAttributeModel.setValueList(
                mAttributeValueMapper.transformFromOption(SCAttributeBiz.getId(),
                        index, SCAttributeBiz.getOptions()));
        associatedAttributeModel.setName(SCAttributeBiz.getLabel());
        associatedAttributeModel.setIndex(index);
        associatedAttributeModel.setSortingIndex(SCAttributeBiz.getSortingIndex());
        return associatedAttributeModel;
    }

    /**
     * Unlike the SCAttributeBiz path, this always returns a list: a null input gives an empty
     * list, which still goes through sortAttributes. Index counts input positions, as in
     * transformAssociatedAttribute.
     */
    public List<AssociatedAttributeModel> transform(List<AssociatedAttributeBiz> associatedAttributes) {
        List<AssociatedAttributeModel> productAttributeModels = new ArrayList<>();
        int index = 0;
        if (associatedAttributes != null) {
            for (AssociatedAttributeBiz associatedAttribute : associatedAttributes) {
                productAttributeModels.add(transform(index, associatedAttribute));
                index++;
            }
        }
        ConfigurableProductUtils.sortAttributes(productAttributeModels);
        return productAttributeModels;
    }

    /**
     * Value keys here come from the attribute name and each value name, not from ids, so value
     * "Red" under attribute "Color" gets key "Color_Red". The raw values field is copied as well.
     */
    public AssociatedAttributeModel transform(int index, AssociatedAttributeBiz associatedAttribute) {
        AssociatedAttributeModel jmAssociatedAttributeModel = new AssociatedAttributeModel();
        jmAssociatedAttributeModel.setId(associatedAttribute.getId());
        jmAssociatedAttributeModel.setValueList(mAttributeValueMapper.transform(
                associatedAttribute.getName(), index, associatedAttribute.getValueList()));
        jmAssociatedAttributeModel.setValues(associatedAttribute.getValues());
        jmAssociatedAttributeModel.setName(associatedAttribute.getName());
        jmAssociatedAttributeModel.setIndex(index);
        jmAssociatedAttributeModel.setSortingIndex(associatedAttribute.getSortingIndex());
        return jmAssociatedAttributeModel;
    }

    /**
     * Reverse of transform(int, ...): the index is not carried into the domain object, and
     * AttributeValueMapper.transform2 drops the value keys. associatedAttribute must be non-null.
     */
    public AssociatedAttributeBiz transform2(AssociatedAttributeModel associatedAttribute) {
        AssociatedAttributeBiz jmModel = new AssociatedAttributeBiz();
        jmModel.setId(associatedAttribute.getId());
        jmModel.setValueList(mAttributeValueMapper.transform2(associatedAttribute.getValueList()));
        jmModel.setValues(associatedAttribute.getValues());
        jmModel.setName(associatedAttribute.getName());
        jmModel.setSortingIndex(associatedAttribute.getSortingIndex());
        return jmModel;
    }

    /**
     * Returns an empty list, never null, for null or empty input; null elements are not filtered
     * out and reach the single-item overload.
     */
    public List<AssociatedAttributeBiz> transform2(List<AssociatedAttributeModel> associatedAttributeModelList) {
        List<AssociatedAttributeBiz> associatedAttributeBizList = new ArrayList<>();
        if (associatedAttributeModelList == null || associatedAttributeModelList.isEmpty()) {
            return associatedAttributeBizList;
        }

        for (AssociatedAttributeModel associatedAttributeModel : associatedAttributeModelList) {
            associatedAttributeBizList.add(transform2(associatedAttributeModel));
        }
        return associatedAttributeBizList;
    }
}
