/*
 * Describes one configured option of a wishlist item: an option code, an option id and a value
 * object whose maps and quantity hold what was chosen. All three fields start null.
 */
package com.galririo.threesixty.domain.model.wishlist;

public class WishListOptionBiz {

    private String code;
    private String optionId;
    private WishListOptionValueV2Biz value;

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

    public WishListOptionValueV2Biz getValue() {
        return value;
    }

    public void setValue(WishListOptionValueV2Biz value) {
        this.value = value;
    }
}
