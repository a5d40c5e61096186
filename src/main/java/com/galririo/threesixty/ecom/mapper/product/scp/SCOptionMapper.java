/*
 * Converts option data between SCOptionBiz and SCOptionModel in both directions, passing each
 * option's product list to the injected SCProductMapper. An attribute-level index is threaded
 * through every call, and the model direction stores it on each option it builds. mSCProductMapper
 * must be injected, through SCOptionMapper_Factory or SCOptionMapper_MembersInjector, before any
 * non-null option is converted. The list methods follow the same rules as SCAttributeMapper: null
 * or empty input gives null, and only the model direction sorts.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.utils.product.SCPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCOptionMapper {

    /**
     * Package-private so SCOptionMapper_MembersInjector can assign it. It is null until injection
     * runs.
     */
    @Inject
    SCProductMapper mSCProductMapper;

    @Inject
    public SCOptionMapper() {
    }

    /**
     * Null or empty input returns null rather than an empty list. Null results are dropped, every
     * kept option receives the same index, and SCPUtils.sortOptionList then orders the list, so
     * the output order comes from that sort rather than from the input.
     */
    public List<SCOptionModel> transform(int index, List<SCOptionBiz> SCOptionBizList) {

        List<SCOptionModel> list = null;
        if (SCOptionBizList != null && !SCOptionBizList.isEmpty()) {
            list = new ArrayList<>();
            for (SCOptionBiz optionBiz : SCOptionBizList) {
                SCOptionModel scOptionModel = transform(index, optionBiz);
                if (scOptionModel != null) {
                    list.add(scOptionModel);
                }
            }
            SCPUtils.sortOptionList(list);

        }

        return list;
    }

    /**
     * Reverse list conversion with the same rule that null or empty input gives null, and null
     * elements are skipped. No sort is applied, so input order is kept.
     */
    public List<SCOptionBiz> transformSCOptionModel(int index, List<SCOptionModel> scOptionModels) {

        List<SCOptionBiz> list = null;
        if (scOptionModels != null && !scOptionModels.isEmpty()) {
            list = new ArrayList<>();
            for (SCOptionModel item : scOptionModels) {
                SCOptionBiz optionBiz = transform(index, item);
                if (optionBiz != null) {
                    list.add(optionBiz);
                }
            }
        }

        return list;
    }

    public SCOptionModel transform(int index, SCOptionBiz optionBiz) {
        SCOptionModel model = null;
        if (optionBiz != null) {
            model = new SCOptionModel();
            model.setId(optionBiz.getId());
            model.setLabel(optionBiz.getLabel());
            model.setPrice(optionBiz.getPrice());
            model.setDisplayPrice(optionBiz.getDisplayPrice());
            model.setSelected(optionBiz.isSelected());
            // Two indexes are kept apart here: sortingIndex is the option's own value, while index
            // is the caller's attribute index. For example, every option of an attribute whose
            // sorting index is 2 gets index 2.
            model.setSortingIndex(optionBiz.getSortingIndex());
            model.setIndex(index);
            // SCProductMapper returns null for a null or empty product list, so this model's
            // product list can be null.
            model.setScSimpleProductModelList(mSCProductMapper.transform(optionBiz.getProducts()));
            model.setMinPrice(optionBiz.getMinPrice());
            model.setDisplayMinPrice(optionBiz.getDisplayMinPrice());
            model.setMaxPrice(optionBiz.getMaxPrice());
            model.setDisplayMaxPrice(optionBiz.getDisplayMaxPrice());
        }
        return model;
    }

    public SCOptionBiz transform(int index, SCOptionModel scOptionModel) {
        SCOptionBiz biz = null;
        if (scOptionModel != null) {
            biz = new SCOptionBiz();
            biz.setSortingIndex(scOptionModel.getSortingIndex());
            biz.setLabel(scOptionModel.getLabel());
            biz.setId(scOptionModel.getId());
            biz.setDisplayPrice(scOptionModel.getDisplayPrice());
            biz.setPrice(scOptionModel.getPrice());
            biz.setSelected(scOptionModel.isSelected());

            // Products go back through SCProductMapper, which also turns each product's PriceModel
            // back into a PriceBiz.
            biz.setProducts(mSCProductMapper.transformSCSimpleProductModel(scOptionModel.getScSimpleProductModelList()));

            biz.setMinPrice(scOptionModel.getMinPrice());
            biz.setDisplayMinPrice(scOptionModel.getDisplayMinPrice());
            biz.setMaxPrice(scOptionModel.getMaxPrice());
            biz.setDisplayMaxPrice(scOptionModel.getDisplayMaxPrice());
        }

        return biz;
    }
}
