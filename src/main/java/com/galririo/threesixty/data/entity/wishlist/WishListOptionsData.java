/*
 * Holds one wish list option: a string code, a string option id and a nested WishListDataV2Value,
 * read and written under the JSON names given on each field.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class WishListOptionsData implements GalriRioType {

    @JsonField(name = "code")
    private String code;

    @JsonField(name = "optionId")
    private String optionId;

    @JsonField(name = "optionValue")
    private WishListDataV2Value optionValue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public WishListDataV2Value getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(WishListDataV2Value optionValue) {
        this.optionValue = optionValue;
    }

    /**
     * Writes the same field as setOptionValue; the mapper calls setOptionValue, so either setter
     * gives the same result.
     */
    public void setValue(WishListDataV2Value optionValue) {
        this.optionValue = optionValue;
    }

}
