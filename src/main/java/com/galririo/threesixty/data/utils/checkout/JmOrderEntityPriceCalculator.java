/*
 * Adds the price of every selected option to its order item's price and clamps negative totals to
 * zero. The result is written back into the same OrderData that was passed in.
 */
package com.galririo.threesixty.data.utils.checkout;

import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.util.List;

public class JmOrderEntityPriceCalculator {
    public static OrderData format(OrderData orderData) {
        // This is only another reference to orderData, not a copy, so the caller's object is
        // changed and then returned.
        OrderData tempOrderData = orderData;
        List<OrderItemData> orderItemEntities = orderData.getOrderItems();
        // The order items, each item's options and each option's selections must all be non-null.
        // A null list throws NullPointerException.
        for(int i=0; i<orderItemEntities.size(); i++) {
            OrderItemData orderItemData = orderItemEntities.get(i);
            double itemPrice = orderItemData.getPrice();
            List<OrderItemData.ProductOption> productOptions = orderItemData.getOptions();
            for(int j=0; j<productOptions.size(); j++) {
                List<OrderItemData.Selections> selections = productOptions.get(j).getSelections();
                for(int k=0; k<selections.size(); k++) {
                    OrderItemData.Selections selections1 = selections.get(k);
                    // Worked example: a base price of 10.0 with selections of 2.5 and -15.0 sums
                    // to -2.5, which the clamp below turns into 0. Running the method twice on the
                    // same order adds the selection prices a second time.
                    itemPrice += selections1.getPrice();
                }
            }
            // A negative total is stored as 0.
            if(itemPrice<0)
                itemPrice = 0;
            orderItemData.setPrice(itemPrice);
            // The list already holds this object, so setting it again does not change which item
            // sits at index i.
            orderItemEntities.set(i, orderItemData);
        }
        tempOrderData.setOrderItems(orderItemEntities);
        return tempOrderData;
    }
}
