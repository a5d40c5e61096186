/*
 * Converts attribute data between SCAttributeBiz and SCAttributeModel in both directions. Each
 * attribute's options go to the injected SCOptionMapper, which passes option products on to
 * SCProductMapper, which in turn uses PriceMapper for their prices. mSCOptionMapper is filled by
 * field injection after construction. Instances therefore have to come from
 * SCAttributeMapper_Factory, or be passed through SCAttributeMapper_MembersInjector, before any
 * non-null attribute is converted.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.utils.product.SCPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCAttributeMapper {

    /**
     * Package-private so SCAttributeMapper_MembersInjector can assign it. It is null until
     * injection runs.
     */
    @Inject
    SCOptionMapper mSCOptionMapper;

    @Inject
    public SCAttributeMapper() {
    }

    /**
     * Returns null, not an empty list, when the input is null or empty. Otherwise null results are
     * dropped, and the list is sorted by SCPUtils.sortAttributeList before it is returned, so the
     * output order is set by that sort rather than by the input.
     */
    public List<SCAttributeModel> transform(List<SCAttributeBiz> SCAttributeBizList) {

        List<SCAttributeModel> list = null;
        if (SCAttributeBizList != null && !SCAttributeBizList.isEmpty()) {
            list = new ArrayList<>();
            for (SCAttributeBiz attributeBiz : SCAttributeBizList) {
                SCAttributeModel scAttributeModel = transform(attributeBiz);
                if (scAttributeModel != null) {
                    list.add(scAttributeModel);
                }
            }
            SCPUtils.sortAttributeList(list);
        }

        return list;
    }

    /**
     * Reverse list conversion with the same rule that null or empty input gives null, and null
     * elements are skipped. No sort is applied, so input order is kept.
     */
    public List<SCAttributeBiz> transformListSCAttributeModel(List<SCAttributeModel> scAttributeModels) {
        List<SCAttributeBiz> list = null;
        if (scAttributeModels != null && !scAttributeModels.isEmpty()) {
            list = new ArrayList<>();
            for (SCAttributeModel item : scAttributeModels) {
                SCAttributeBiz scAttributeModel = transform(item);
                if (scAttributeModel != null) {
                    list.add(scAttributeModel);
                }
            }
        }

        return list;
    }

    public SCAttributeModel transform(SCAttributeBiz attributeBiz) {

        SCAttributeModel model = null;
        if (attributeBiz != null) {
            model = new SCAttributeModel();
            model.setId(attributeBiz.getId());
            model.setLabel(attributeBiz.getLabel());
            model.setCode(attributeBiz.getCode());
            // The same sorting index is also handed to the option mapper, which stamps it on every
            // option model as that option's index.
            model.setIndex(attributeBiz.getSortingIndex());

            model.setOptionModelList(mSCOptionMapper.transform(attributeBiz.getSortingIndex(),
                    attributeBiz.getOptions()));
        }

        return model;
    }

    public SCAttributeBiz transform(SCAttributeModel scAttributeModel) {

        SCAttributeBiz biz = null;
        if (scAttributeModel != null) {
            biz = new SCAttributeBiz();
            biz.setCode(scAttributeModel.getCode());
            biz.setId(scAttributeModel.getId());
            biz.setLabel(scAttributeModel.getLabel());
            biz.setSortingIndex(scAttributeModel.getIndex());

            // The index is read back from biz, which was set from the model's index just above, so
            // the option mapper receives the same value.
            biz.setOptions(mSCOptionMapper.transformSCOptionModel(biz.getSortingIndex(),
                    scAttributeModel.getOptionModelList()));
        }

        return biz;
    }
}
