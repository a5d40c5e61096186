/*
 * Carries one ordered item as an OrderProductModel for opening its detail view; the reference is
 * set once in the constructor and never replaced.
 */
package com.galririo.threesixty.ecom.events.myaccount.order;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.OrderProductModel;

public class GotoOrderItemDetailEvent extends BaseBusEvent {
  private OrderProductModel productModel;

  public GotoOrderItemDetailEvent(OrderProductModel productModel) {
    this.productModel = productModel;
  }

  public OrderProductModel getProductModel() {
    return productModel;
  }
}
