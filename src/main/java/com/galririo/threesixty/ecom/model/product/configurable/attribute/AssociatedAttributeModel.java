/*
 * Holds one attribute of a configurable product, with its values both as models and as plain
 * strings, plus two ordering numbers, and can copy itself through clone.
 */
package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.List;

public class AssociatedAttributeModel implements Serializable, Cloneable {
    private int id;
    private List<AttributeValueModel> valueList;
    /**
     * valueList and values are separate lists; setting one does not update the other.
     */
    private List<String> values;
    private String name;
    private int index;
    private int sortingIndex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<AttributeValueModel> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueModel> valueList) {
        this.valueList = valueList;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    /**
     * Copies id, index and sortingIndex by value, so changing them on the copy leaves the original
     * as it was, and setValueList on the copy replaces only the copy's reference.
     */
    @Override
    public AssociatedAttributeModel clone() {
        // Because the class implements Cloneable, Object.clone does not throw here, so the catch
        // branch, which would report through Crittercism and return null, is not reached.
        AssociatedAttributeModel target = null;
        try {
            // A shallow copy: lists and nested models are shared with the original.
            target = (AssociatedAttributeModel) super.clone();
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
        return target;
    }
}
