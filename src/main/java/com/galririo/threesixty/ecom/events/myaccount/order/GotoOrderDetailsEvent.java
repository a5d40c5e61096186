/*
 * Carries one IOrderModel order toward its details screen; the order is set only in the
 * constructor and has no setter.
 */
package com.galririo.threesixty.ecom.events.myaccount.order;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;

public class GotoOrderDetailsEvent extends BaseBusEvent {
  private IOrderModel order;

  public GotoOrderDetailsEvent(IOrderModel order) {
    this.order = order;
  }

  public IOrderModel getOrder() {
    return order;
  }
}
