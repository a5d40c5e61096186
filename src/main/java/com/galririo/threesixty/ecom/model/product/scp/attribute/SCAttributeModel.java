/*
 * Holds one attribute with its label, code, index and list of option models, and can produce a
 * shallow copy of itself through clone.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.List;

public class SCAttributeModel implements Serializable, Cloneable {
    private int id;
    private String label;
    private String code;
    private int index;
    private List<SCOptionModel> optionModelList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<SCOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<SCOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /**
     * The copy gets its own id and index values, so changing them leaves the original as it is,
     * while an option added through getOptionModelList on the copy also appears in the original.
     */
    @Override
    public SCAttributeModel clone() {
        // Because the class implements Cloneable, super.clone does not throw, so the logging and
        // the null return in the catch are not reached.
        SCAttributeModel target = null;
        try {
            // A shallow copy: lists and nested models are shared with the original.
            target = (SCAttributeModel) super.clone();
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
        return target;
    }
}
