/*
 * Contract for a view that shows one address model's fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import com.galririo.threesixty.ecom.model.user.AddressModel2;

public interface IOrderAddress {
    void displayAddress(AddressModel2 addressModel);
}
