/*
 * Defines a read-only view of an order: its type, update date, total and status.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.util.Date;

public interface IOrderModel {

    int getOrderType();

    Date getDisplayedUpdatedDateObj();

    Double getGrandTotalVal();

    String getStatus();
}
