/*
 * Contract for a view that renders detail data from one address model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import com.galririo.threesixty.ecom.model.user.AddressModel2;

public interface IOrderItemDetail {
    void displayData(AddressModel2 addressModel);
}
