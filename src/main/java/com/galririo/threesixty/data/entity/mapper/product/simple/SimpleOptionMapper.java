/*
 * Converts product options between the domain SimpleOptionBiz and the data-layer SimpleOptionData
 * in both directions. It copies each option's own fields and hands its selection list to the
 * injected SimpleSelectionMapper. The selection mapper field must be set before any non-null
 * option is converted, or that call fails with a NullPointerException.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SimpleOptionMapper {

    /**
     * Filled by member injection after construction: SimpleOptionMapper_Factory sets it, but a
     * mapper created with plain new keeps it null.
     */
    @Inject
    SimpleSelectionMapper mSimpleSelectionMapper;

    @Inject
    public SimpleOptionMapper() {
    }

    /**
     * Transform a Biz Object into an Entity Object.
     *
     * @param simpleOptionBiz Object to be transformed.
     * @return {@link SimpleOptionData}
     */
    public SimpleOptionData transform(SimpleOptionBiz simpleOptionBiz) {
        SimpleOptionData simpleOptionData = new SimpleOptionData();

        // Null input still yields a new empty SimpleOptionData, so null list elements become blank
        // entries rather than nulls.
        if (simpleOptionBiz != null) {
            simpleOptionData.setPosition(simpleOptionBiz.getPosition());
            simpleOptionData.setInputType(simpleOptionBiz.getInputType());
            simpleOptionData.setOptionId(simpleOptionBiz.getOptionId());
            simpleOptionData.setRequired(simpleOptionBiz.isRequired());
            simpleOptionData.setTitle(simpleOptionBiz.getTitle());

            simpleOptionData.setSelections(mSimpleSelectionMapper
                    .transform(simpleOptionBiz.getSelections()));
        }

        return simpleOptionData;
    }

    /**
     * Transform a List of Biz Objects to a List of Entity Objects.
     *
     * @param simpleOptionBizList List of Objects to be transformed.
     * @return List of {@link SimpleOptionData}
     */
    public List<SimpleOptionData> transform(List<SimpleOptionBiz> simpleOptionBizList) {
        // Null or empty input gives an empty list, never null.
        List<SimpleOptionData> simpleOptionDataList = new ArrayList<>();

        if (simpleOptionBizList != null && !simpleOptionBizList.isEmpty()) {
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizList) {
                simpleOptionDataList.add(transform(simpleOptionBiz));
            }
        }

        return simpleOptionDataList;
    }

    public List<SimpleOptionBiz> transform2(
            List<SimpleOptionData> productOptionEntities) {
        List<SimpleOptionBiz> simpleOptionBizList;

        // Unlike the Biz-to-data list overload, empty input here returns null instead of an empty
        // list. For example, an empty option list maps to null, and a list of two options maps to
        // a new list of two.
        if ((productOptionEntities == null) || (productOptionEntities.isEmpty())) {
            simpleOptionBizList = null;
        } else {
            simpleOptionBizList = new ArrayList<>();
            for (SimpleOptionData simpleOptionData : productOptionEntities) {
                SimpleOptionBiz simpleOptionBiz = transform2(simpleOptionData);
                simpleOptionBizList.add(simpleOptionBiz);
            }
        }

        return simpleOptionBizList;
    }

    public SimpleOptionBiz transform2(SimpleOptionData simpleOptionData) {
        SimpleOptionBiz simpleOptionBiz;

        if (simpleOptionData == null) {
            simpleOptionBiz = null;
        } else {
            simpleOptionBiz = new SimpleOptionBiz();

            simpleOptionBiz.setPosition(simpleOptionData.getPosition());
            simpleOptionBiz.setInputType(simpleOptionData.getInputType());
            simpleOptionBiz.setOptionId(simpleOptionData.getOptionId());
            simpleOptionBiz.setRequired(simpleOptionData.isRequired());
            simpleOptionBiz.setTitle(simpleOptionData.getTitle());

            // The option id is passed along so that every selection the selection mapper builds
            // carries its parent option's id.
            simpleOptionBiz.setSelections(mSimpleSelectionMapper
                    .transform2(simpleOptionData.getOptionId(), simpleOptionData.getSelections()));
        }

        return simpleOptionBiz;
    }

}
