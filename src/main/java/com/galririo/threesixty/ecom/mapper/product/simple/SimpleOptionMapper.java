/*
 * Converts product options between the domain form (SimpleOptionBiz) and the view form
 * (SimpleOptionModel), and hands each option's selections to the injected SimpleSelectionMapper.
 * transform builds the models and then sorts the list through SimpleProductUtils, while transform2
 * goes back to domain objects and keeps the incoming order. The selection mapper field must be
 * filled by injection before either direction runs.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.utils.product.SimpleProductUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SimpleOptionMapper {
    /**
     * Package-private so that SimpleOptionMapper_MembersInjector can set it after construction. An
     * instance made with new and never injected keeps it null, and any conversion then fails at
     * the selections step.
     */
    @Inject SimpleSelectionMapper mSimpleSelectionMapper;

    @Inject
    public SimpleOptionMapper() {

    }

    /**
     * A null list gives an empty list and skips the sort. A null element inside the list throws,
     * because the single-option transform reads its fields without a check.
     */
    public List<SimpleOptionModel> transform(List<SimpleOptionBiz> simpleOptionBizList) {
        final List<SimpleOptionModel> optionsModel = new ArrayList<>();

        if (simpleOptionBizList != null) {
            for (SimpleOptionBiz option : simpleOptionBizList) {
                optionsModel.add(transform(option));
            }

            SimpleProductUtils.sortOptions(optionsModel);
        }

        return optionsModel;
    }

    public SimpleOptionModel transform(SimpleOptionBiz jmOption) {
        final SimpleOptionModel optionModel = new SimpleOptionModel();

        optionModel.setPosition(jmOption.getPosition());
        optionModel.setInputType(jmOption.getInputType());
        optionModel.setRequired(jmOption.isRequired());
        optionModel.setOptionId(jmOption.getOptionId());
        optionModel.setSelections(mSimpleSelectionMapper.transform(jmOption.getSelections()));
        optionModel.setTitle(jmOption.getTitle());

        return optionModel;
    }

    public List<SimpleOptionBiz> transform2(List<SimpleOptionModel> simpleOptionModelList) {
        final List<SimpleOptionBiz> simpleOptionBizList = new ArrayList<>();

        if (simpleOptionModelList != null && !simpleOptionModelList.isEmpty()) {
            for (SimpleOptionModel optionModel : simpleOptionModelList) {
                simpleOptionBizList.add(transform2(optionModel));
            }
        }

        return simpleOptionBizList;
    }

    /**
     * Unlike transform, a null argument does not throw here: it gives an empty SimpleOptionBiz
     * left at its default field values.
     */
    public SimpleOptionBiz transform2(SimpleOptionModel simpleOptionModel) {
        final SimpleOptionBiz simpleOptionBiz = new SimpleOptionBiz();

        if (simpleOptionModel != null) {
            simpleOptionBiz.setPosition(simpleOptionModel.getPosition());
            simpleOptionBiz.setInputType(simpleOptionModel.getInputType());
            simpleOptionBiz.setRequired(simpleOptionModel.isRequired());
            simpleOptionBiz.setOptionId(simpleOptionModel.getOptionId());
            simpleOptionBiz.setSelections(mSimpleSelectionMapper.transform2(simpleOptionModel.getSelections()));
            simpleOptionBiz.setTitle(simpleOptionModel.getTitle());
        }

        return simpleOptionBiz;
    }

}
