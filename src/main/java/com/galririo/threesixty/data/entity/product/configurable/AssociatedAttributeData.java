/*
 * A product attribute that adds its values to NameBaseData's fields, both as plain strings
 * ("values") and as AttributeValueData objects ("valueList").
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.NameBaseData;

import java.util.List;

/**
 * Attribute of product
 */
@JsonObject
public class AssociatedAttributeData extends NameBaseData {

    @JsonField(name = "values")
    private List<String> values;

    @JsonField(name = "valueList")
    private List<AttributeValueData> valueList;

    private int sortingIndex;

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<AttributeValueData> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueData> valueList) {
        this.valueList = valueList;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }
}
