/*
 * Holds a named attribute, through NameBaseBiz, with its values both as plain strings and as
 * AttributeValueBiz objects, plus a sorting index, and can copy itself with clone.
 */
package com.galririo.threesixty.domain.model.product.configurable;

import com.galririo.threesixty.domain.model.product.NameBaseBiz;

import java.util.List;

public class AssociatedAttributeBiz extends NameBaseBiz implements Cloneable {

    private List<String> values;
    private List<AttributeValueBiz> valueList;
    private int sortingIndex;

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<AttributeValueBiz> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueBiz> valueList) {
        this.valueList = valueList;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    /**
     * Shallow copy: the values and valueList lists are shared with the original, so changing one
     * copy's list changes the other's. If super.clone throws, the trace is printed and null is
     * returned instead of an exception.
     */
    @Override
    public AssociatedAttributeBiz clone() {
        AssociatedAttributeBiz biz = null;

        try {
            biz = (AssociatedAttributeBiz) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return biz;
    }
}
