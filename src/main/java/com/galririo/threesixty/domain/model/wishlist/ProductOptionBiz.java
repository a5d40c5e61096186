/*
 * Holds option selections as a map from each key to a list of values, so one key may carry several
 * values.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.List;
import java.util.Map;

public class ProductOptionBiz {

    private Map<String,List<String>> selections;

    public Map<String,List<String>> getSelections() {
        return selections;
    }

    public void setSelections(Map<String,List<String>> selections) {
        this.selections = selections;
    }
}
