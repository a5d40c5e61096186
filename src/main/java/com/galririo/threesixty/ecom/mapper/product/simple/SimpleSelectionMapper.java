/*
 * Copies option selections field by field between SimpleSelectionBiz and SimpleSelectionModel,
 * carrying the same fourteen properties in each direction. SimpleOptionMapper uses the list forms
 * for every option's selections. The mapper holds no state, so one instance can serve any number
 * of calls.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.utils.product.SimpleProductUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SimpleSelectionMapper {

    @Inject
    public SimpleSelectionMapper() {

    }

    /**
     * There is no null check: a null argument throws NullPointerException at the first getter
     * call.
     */
    public SimpleSelectionModel transform(SimpleSelectionBiz simpleSelectionBiz) {
        final SimpleSelectionModel simpleSelectionModel = new SimpleSelectionModel();

        simpleSelectionModel.setOptionId(simpleSelectionBiz.getOptionId());
        simpleSelectionModel.setPosition(simpleSelectionBiz.getPosition());
        simpleSelectionModel.setFileExtension(simpleSelectionBiz.getFileExtension());
        simpleSelectionModel.setImageSizeX(simpleSelectionBiz.getImageSizeX());
        simpleSelectionModel.setImageSizeY(simpleSelectionBiz.getImageSizeY());
        simpleSelectionModel.setMaxCharacters(simpleSelectionBiz.getMaxCharacters());
        simpleSelectionModel.setName(simpleSelectionBiz.getName());
        simpleSelectionModel.setPrice(simpleSelectionBiz.getPrice());
        simpleSelectionModel.setPriceType(simpleSelectionBiz.getPriceType());
        simpleSelectionModel.setSku(simpleSelectionBiz.getSku());
        simpleSelectionModel.setValueId(simpleSelectionBiz.getValueId());
        simpleSelectionModel.setDisplayPrice(simpleSelectionBiz.getDisplayPrice());
        simpleSelectionModel.setInputValue(simpleSelectionBiz.getInputValue());
        simpleSelectionModel.setSelected(simpleSelectionBiz.isSelected());

        return simpleSelectionModel;
    }

    /**
     * Builds the models in input order, then passes the whole list to
     * SimpleProductUtils.sortSelections, so callers see the order that utility leaves rather than
     * the source order. A null list returns an empty list. A null element throws through the
     * single-item transform.
     */
    public List<SimpleSelectionModel> transform(List<SimpleSelectionBiz> simpleSelectionBizList) {
        final List<SimpleSelectionModel> simpleSelectionModels = new ArrayList<>();

        if (simpleSelectionBizList != null) {
            for (SimpleSelectionBiz jmOption : simpleSelectionBizList) {
                simpleSelectionModels.add(transform(jmOption));
            }

            SimpleProductUtils.sortSelections(simpleSelectionModels);
        }

        return simpleSelectionModels;
    }

    /**
     * This is the reverse of the list transform, but it does not sort, so the domain list keeps
     * the model order. Null and empty input both return a new empty list. A null element becomes a
     * blank SimpleSelectionBiz instead of throwing.
     */
    public List<SimpleSelectionBiz> transform2(List<SimpleSelectionModel> simpleSelectionModelList) {
        final List<SimpleSelectionBiz> simpleSelectionBizList = new ArrayList<>();

        if (simpleSelectionModelList != null && !simpleSelectionModelList.isEmpty()){
            for (SimpleSelectionModel simpleSelectionModel : simpleSelectionModelList){
                simpleSelectionBizList.add(transform2(simpleSelectionModel));
            }
        }

        return simpleSelectionBizList;
    }

    /**
     * A null argument yields a SimpleSelectionBiz left as its no-arg constructor made it, so
     * callers can't tell a missing selection from a blank one.
     */
    public SimpleSelectionBiz transform2(SimpleSelectionModel simpleSelectionModel) {
        final SimpleSelectionBiz simpleSelectionBiz = new SimpleSelectionBiz();

        if (simpleSelectionModel != null){
            simpleSelectionBiz.setOptionId(simpleSelectionModel.getOptionId());
            simpleSelectionBiz.setPosition(simpleSelectionModel.getPosition());
            simpleSelectionBiz.setFileExtension(simpleSelectionModel.getFileExtension());
            simpleSelectionBiz.setImageSizeX(simpleSelectionModel.getImageSizeX());
            simpleSelectionBiz.setImageSizeY(simpleSelectionModel.getImageSizeY());
            simpleSelectionBiz.setMaxCharacters(simpleSelectionModel.getMaxCharacters());
            simpleSelectionBiz.setName(simpleSelectionModel.getName());
            simpleSelectionBiz.setPrice(simpleSelectionModel.getPrice());
            simpleSelectionBiz.setPriceType(simpleSelectionModel.getPriceType());
            simpleSelectionBiz.setSku(simpleSelectionModel.getSku());
            simpleSelectionBiz.setValueId(simpleSelectionModel.getValueId());
            simpleSelectionBiz.setDisplayPrice(simpleSelectionModel.getDisplayPrice());
            simpleSelectionBiz.setInputValue(simpleSelectionModel.getInputValue());
            simpleSelectionBiz.setSelected(simpleSelectionModel.isSelected());
        }

        return simpleSelectionBiz;
    }

}
