/*
 * Holds a product with a list of SCAttributeModel entries, stored by reference and null until set.
 * It does not override getType, so it reports whatever ProductBaseModel returns.
 */
package com.galririo.threesixty.ecom.model.product.scp;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;

import java.util.List;

public class SCProductModel extends ProductBaseModel {

    private List<SCAttributeModel> scAttributeModelList;

    public List<SCAttributeModel> getScAttributeModelList() {
        return scAttributeModelList;
    }

    public void setScAttributeModelList(List<SCAttributeModel> scAttributeModelList) {
        this.scAttributeModelList = scAttributeModelList;
    }
}
