/*
 * Orders products by effective price, ascending or descending depending on the constructor flag.
 * For biz modes 200 and 210 it reads the special price, and for every other mode the regular
 * price.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.util.Comparator;

public class PriceComparator implements Comparator<ProductBaseModel> {
    /**
     * True puts the cheapest product first; false puts the most expensive first.
     */
    private boolean low2high;

    public PriceComparator(boolean low2high) {
        this.low2high = low2high;
    }

    @Override
    public int compare(ProductBaseModel lhs, ProductBaseModel rhs) {
        // The price model and its biz mode are dereferenced without checks, so every compared
        // product must carry both.
        PriceModel price1 = lhs.getPriceModel();
        double priceValue1 = 0;
        // biz modes 200 and 210 are compared by their special price
        switch (price1.getPriceBizMode().toIntValue()) {
            case 200:
            case 210:
                priceValue1 = price1.getSpecialPrice();
                break;
            default:
                priceValue1 = price1.getPrice();
        }

        PriceModel price2 = rhs.getPriceModel();
        double priceValue2 = 0;
        switch (price2.getPriceBizMode().toIntValue()) {
            case 200:
            case 210:
                priceValue2 = price2.getSpecialPrice();
                break;
            default:
                priceValue2 = price2.getPrice();
        }

        // Only the sign of delta is used, so a fractional gap such as 0.4 is not truncated to 0.
        // For example, with low2high set, prices 10 and 15 give delta -5, which returns -1 and
        // puts lhs first.
        double delta = priceValue1 - priceValue2;
        return delta == 0 ? 0 : delta > 0 ? (low2high ? 1 : -1) : (low2high ? -1 : 1);
    }
}
