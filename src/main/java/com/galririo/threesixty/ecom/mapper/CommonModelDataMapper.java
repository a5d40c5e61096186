/*
 * Converts domain SuccessBiz objects into SuccessModel objects, one at a time or as a whole list,
 * copying type, code and message field by field.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.ecom.model.SuccessModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommonModelDataMapper {

    @Inject public CommonModelDataMapper() { }

    /**
     * Null input yields null, but an empty list yields a new empty list. Otherwise the result has
     * the same length and order as the input.
     */
    public List<SuccessModel> transform(List<SuccessBiz> success) {
        List<SuccessModel> successModels = null;

        if (success != null) {
            successModels = new ArrayList<>();
            for (SuccessBiz successBiz : success) {
                // A null element becomes a null entry in the output, because the single-item
                // transform returns null for null.
                final SuccessModel successModel = transform(successBiz);
                successModels.add(successModel);
            }
        }
        return successModels;
    }

    public SuccessModel transform(SuccessBiz success) {
        SuccessModel successModel = null;
        if (null != success) {
            successModel = new SuccessModel();
            successModel.setType(success.getType());
            successModel.setCode(success.getCode());
            successModel.setMessage(success.getMessage());
        }
        return successModel;
    }
}
