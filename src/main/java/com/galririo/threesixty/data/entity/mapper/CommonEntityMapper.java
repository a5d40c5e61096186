/*
 * Converts success entities into SuccessBiz domain objects, copying type, code and message; the
 * list transform calls the single-item one for each element.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.domain.model.SuccessBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommonEntityMapper {

    @Inject
    public CommonEntityMapper() {
    }

    /**
     * A null list gives null, an empty list gives an empty list, and null elements stay null in
     * place, so a two-element list with one null maps to a two-element list with one null.
     */
    public List<SuccessBiz> transform(List<SuccessEntity> successEntities) {
        List<SuccessBiz> successBizs;
        if (successEntities == null) {
            successBizs = null;
        } else {
            successBizs = new ArrayList<>();
            for (SuccessEntity successEntity : successEntities) {
                successBizs.add(transform(successEntity));
            }
        }

        return successBizs;
    }

    public SuccessBiz transform(SuccessEntity successEntity) {
        SuccessBiz biz = null;
        if (successEntity != null) {
            biz = new SuccessBiz();
            biz.setType(successEntity.getType());
            biz.setCode(successEntity.getCode());
            biz.setMessage(successEntity.getMessage());
        }
        return biz;
    }

}
