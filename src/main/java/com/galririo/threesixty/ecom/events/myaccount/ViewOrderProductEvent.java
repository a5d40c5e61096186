/*
 * Carries an order ID and its grand total as an already formatted display string; both fields are
 * public and can be changed.
 */
package com.galririo.threesixty.ecom.events.myaccount;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

public class ViewOrderProductEvent extends BaseBusEvent {
  public String orderId;
  public String displayedGrandTotal;

  public ViewOrderProductEvent(String orderId, String displayedGrandTotal) {
    this.orderId = orderId;
    this.displayedGrandTotal = displayedGrandTotal;
  }
}
