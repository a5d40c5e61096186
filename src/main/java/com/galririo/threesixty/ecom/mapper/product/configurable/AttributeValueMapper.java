/*
 * Converts attribute values between the screen model AttributeValueModel and two domain shapes,
 * SCOptionBiz and AttributeValueBiz. When building AttributeValueModel it stamps each value with
 * the owning attribute's index and a key string, then sorts the list with
 * ConfigurableProductUtils.sortAttributeValues. When building SCOptionBiz it uses that key to pick
 * out the product models belonging to the option and converts them with the injected
 * AssociatedProductMapper. The key format differs by path: ids for SCOptionBiz, names for
 * AttributeValueBiz.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.utils.product.ConfigurableProductUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AttributeValueMapper {

    /**
     * Set by member injection; only transformToOption uses it, and only when it has a non-empty
     * product list to match.
     */
    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    public AttributeValueMapper() {
    }

    /**
     * Null or empty input gives null. A null option is not skipped: it adds a null entry, which
     * then goes to sortAttributeValues.
     */
    public List<AttributeValueModel> transformFromOption(int attributeId, int index, List<SCOptionBiz> SCOptionBizList) {
        List<AttributeValueModel> attributeValueModelList = null;
        if (SCOptionBizList != null && !SCOptionBizList.isEmpty()) {
            attributeValueModelList = new ArrayList<>();
            for (SCOptionBiz optionBiz : SCOptionBizList) {
                attributeValueModelList.add(transformFromOption(attributeId, index, optionBiz));
            }
            ConfigurableProductUtils.sortAttributeValues(attributeValueModelList);
        }
        return attributeValueModelList;
    }

    public AttributeValueModel transformFromOption(int attributeId, int index, SCOptionBiz optionBiz) {
        AttributeValueModel attributeValueModel = null;
        if (optionBiz != null) {
            attributeValueModel = new AttributeValueModel();
            attributeValueModel.setPrice(optionBiz.getPrice());
            attributeValueModel.setDisplayPrice(optionBiz.getDisplayPrice());
            attributeValueModel.setId(optionBiz.getId());
            attributeValueModel.setName(optionBiz.getLabel());
            // Locale.US keeps the digits ASCII regardless of the default locale; attribute 90 and
            // option 3 give "90_3", the key that transformToOption looks for in each product's key
            // list.
            attributeValueModel.setKey(String.format(Locale.US, "%d_%d", attributeId, optionBiz.getId()));
            attributeValueModel.setIndex(index);
            attributeValueModel.setSortingIndex(optionBiz.getSortingIndex());
            attributeValueModel.setSelected(optionBiz.isSelected());
        }
        return attributeValueModel;
    }

    /**
     * Null or empty input gives null; null elements are skipped.
     */
    public List<SCOptionBiz> transformToOption(List<AttributeValueModel> attributeValueModelList,
                                               List<AssociatedProductModel> associatedProductModelList) {
        List<SCOptionBiz> SCOptionBizList = null;
        if (attributeValueModelList != null && !attributeValueModelList.isEmpty()) {
            SCOptionBizList = new ArrayList<>();
            SCOptionBiz SCOptionBiz;
            for (AttributeValueModel attributeValueModel : attributeValueModelList) {
                SCOptionBiz = transformToOption(attributeValueModel, associatedProductModelList);
                if (SCOptionBiz != null) {
                    SCOptionBizList.add(SCOptionBiz);
                }
            }
        }
        return SCOptionBizList;
    }

    public SCOptionBiz transformToOption(AttributeValueModel attributeValueModel,
                                         List<AssociatedProductModel> associatedProductModelList) {
        SCOptionBiz SCOptionBiz = null;
        if (attributeValueModel != null) {
            SCOptionBiz = new SCOptionBiz();
            SCOptionBiz.setId(attributeValueModel.getId());
            SCOptionBiz.setDisplayPrice(attributeValueModel.getDisplayPrice());
            SCOptionBiz.setPrice(attributeValueModel.getPrice());
            SCOptionBiz.setLabel(attributeValueModel.getName());
            SCOptionBiz.setSortingIndex(attributeValueModel.getSortingIndex());
            SCOptionBiz.setSelected(attributeValueModel.isSelected());
            // With a null or empty product list, the option's products are never set. Otherwise a
            // product is kept when its key list contains this value's key, so each product's key
            // list must be non-null; if none match, transformToProduct gets an empty list and
            // returns null.
            if (associatedProductModelList != null && !associatedProductModelList.isEmpty()) {
                String key = attributeValueModel.getKey();
                List<AssociatedProductModel> relatedProductModelList = new ArrayList<>();
                for (AssociatedProductModel associatedProductModel : associatedProductModelList) {
                    if (associatedProductModel.getKeyList().contains(key)) {
                        relatedProductModelList.add(associatedProductModel);
                    }
                }
                SCOptionBiz.setProducts(
                        mAssociatedProductMapper.transformToProduct(relatedProductModelList));
            }
        }
        return SCOptionBiz;
    }

    /**
     * valueList must be non-null, since it is iterated without a check; an empty list gives an
     * empty, sorted list.
     */
    public List<AttributeValueModel> transform(String attributeName, int index, List<AttributeValueBiz> valueList) {
        List<AttributeValueModel> models = new ArrayList<>();
        for (AttributeValueBiz value : valueList) {
            models.add(transform(attributeName, index, value));
        }
        ConfigurableProductUtils.sortAttributeValues(models);
        return models;
    }

    public AttributeValueModel transform(String attributeName, int index, AttributeValueBiz value) {
        AttributeValueModel model = new AttributeValueModel();
        model.setPrice(value.getPrice());
        model.setDisplayPrice(value.getDisplayPrice());
        model.setId(value.getId());
        model.setName(value.getName());
        // The key joins attribute name and value name, so "Color" and "Red" give "Color_Red"; it
        // does not match the id-based keys made by transformFromOption.
        model.setKey(String.format(Locale.US, "%s_%s", attributeName, value.getName()));
        model.setIndex(index);
        model.setSortingIndex(value.getSortingIndex());
        model.setSelected(value.isSelected());
        return model;
    }

    /**
     * Key and index are not carried back, and value must be non-null.
     */
    public AttributeValueBiz transform2(AttributeValueModel value) {
        AttributeValueBiz model = new AttributeValueBiz();
        model.setId(value.getId());
        model.setPrice(value.getPrice());
        model.setDisplayPrice(value.getDisplayPrice());
        model.setName(value.getName());
        model.setSelected(value.isSelected());
        model.setSortingIndex(value.getSortingIndex());
        return model;
    }

    /**
     * Returns an empty list, never null, for null or empty input.
     */
    public List<AttributeValueBiz> transform2(List<AttributeValueModel> valueModelList) {
        List<AttributeValueBiz> attributeValueBizList = new ArrayList<>();
        if (valueModelList == null || valueModelList.isEmpty()) {
            return attributeValueBizList;
        }
        for (AttributeValueModel attributeValueModel : valueModelList) {
            attributeValueBizList.add(transform2(attributeValueModel));
        }
        return attributeValueBizList;
    }
}
