/*
 * Converts option selections between the domain SimpleSelectionBiz and the data-layer
 * SimpleSelectionData, one object or a list at a time. Going to data, the copy includes input
 * value and the selected flag but no option id. Going back to Biz, the caller passes the parent
 * option's id and it is set on every selection, so the id survives a round trip only through that
 * argument. Single-object and list results treat null differently depending on the direction.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import com.galririo.threesixty.data.entity.product.simple.SimpleSelectionData;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SimpleSelectionMapper {

    @Inject
    public SimpleSelectionMapper() {
    }

    /**
     * Transform a Biz Object into an Entity Object.
     *
     * @param simpleSelectionBiz Object to be transformed.
     * @return {@link SimpleSelectionData}
     */
    public SimpleSelectionData transform(SimpleSelectionBiz simpleSelectionBiz) {
        // Returns a new data object even for null input, so the list overload turns a null element
        // into a blank entry.
        SimpleSelectionData optionSelectionEntity = new SimpleSelectionData();

        if (simpleSelectionBiz != null) {
            optionSelectionEntity.setPosition(simpleSelectionBiz.getPosition());

            optionSelectionEntity.setFileExtension(simpleSelectionBiz.getFileExtension());
            optionSelectionEntity.setImageSizeX(simpleSelectionBiz.getImageSizeX());
            optionSelectionEntity.setImageSizeY(simpleSelectionBiz.getImageSizeY());

            optionSelectionEntity.setMaxCharacters(simpleSelectionBiz.getMaxCharacters());
            optionSelectionEntity.setName(simpleSelectionBiz.getName());
            optionSelectionEntity.setPrice(simpleSelectionBiz.getPrice());
            optionSelectionEntity.setPriceType(simpleSelectionBiz.getPriceType());
            optionSelectionEntity.setSku(simpleSelectionBiz.getSku());
            optionSelectionEntity.setValueId(simpleSelectionBiz.getValueId());
            optionSelectionEntity.setInputValue(simpleSelectionBiz.getInputValue());
            optionSelectionEntity.setSelected(simpleSelectionBiz.isSelected());
        }

        return optionSelectionEntity;
    }

    /**
     * Transform a List of Biz Objects to a List of Entity Objects.
     *
     * @param simpleSelectionBizList List of Objects to be transformed.
     * @return List of {@link SimpleSelectionData}
     */
    public List<SimpleSelectionData> transform(
            List<SimpleSelectionBiz> simpleSelectionBizList) {
        // Null or empty input gives an empty list, never null, and SimpleOptionMapper stores this
        // result directly as the option's selections.
        List<SimpleSelectionData> optionSelectionEntityList = new ArrayList<>();

        if (simpleSelectionBizList != null && !simpleSelectionBizList.isEmpty()) {
            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizList) {
                optionSelectionEntityList.add(transform(simpleSelectionBiz));
            }
        }

        return optionSelectionEntityList;
    }

    // Entity => Biz

    public List<SimpleSelectionBiz> transform2(String optionId,
                                               List<SimpleSelectionData> productOptionSelectionEntities) {
        List<SimpleSelectionBiz> simpleSelectionBizList;

        // Null input gives null, but an empty list gives an empty list, unlike
        // SimpleOptionMapper.transform2, which turns an empty option list into null. For example,
        // an option whose selections are empty yields an option Biz with an empty selection list.
        if (productOptionSelectionEntities == null) {
            simpleSelectionBizList = null;
        } else {
            simpleSelectionBizList = new ArrayList<>();
            for (SimpleSelectionData simpleSelectionData : productOptionSelectionEntities) {
                SimpleSelectionBiz simpleSelectionBiz = transform2(optionId, simpleSelectionData);
                simpleSelectionBizList.add(simpleSelectionBiz);
            }
        }

        return simpleSelectionBizList;
    }

    public SimpleSelectionBiz transform2(String optionId,
                                         SimpleSelectionData simpleSelectionData) {
        SimpleSelectionBiz simpleSelectionBiz;

        // Null input maps to null, so the list overload keeps its size and positions.
        if (simpleSelectionData == null) {
            simpleSelectionBiz = null;
        } else {
            simpleSelectionBiz = new SimpleSelectionBiz();

            // The id comes from the argument, not from the data object, so every selection in one
            // list gets the same option id.
            simpleSelectionBiz.setOptionId(optionId);
            simpleSelectionBiz.setPosition(simpleSelectionData.getPosition());

            simpleSelectionBiz.setFileExtension(simpleSelectionData.getFileExtension());
            simpleSelectionBiz.setImageSizeX(simpleSelectionData.getImageSizeX());
            simpleSelectionBiz.setImageSizeY(simpleSelectionData.getImageSizeY());

            simpleSelectionBiz.setMaxCharacters(simpleSelectionData.getMaxCharacters());
            simpleSelectionBiz.setName(simpleSelectionData.getName());
            simpleSelectionBiz.setPrice(simpleSelectionData.getPrice());
            simpleSelectionBiz.setPriceType(simpleSelectionData.getPriceType());
            simpleSelectionBiz.setSku(simpleSelectionData.getSku());
            simpleSelectionBiz.setValueId(simpleSelectionData.getValueId());
            simpleSelectionBiz.setSelected(simpleSelectionData.isSelected());
            simpleSelectionBiz.setInputValue(simpleSelectionData.getInputValue());
        }

        return simpleSelectionBiz;
    }
}
