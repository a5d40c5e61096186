package com.galririo.threesixty.ecom.events.myaccount.paypal;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.paypal.android.sdk.payments.PayPalConfiguration;

/**
 * This event to trigger the paypal service to setup customize input currency and check out value
 */

public class StartPaypalServiceEvent extends BaseBusEvent {
  /**
   * The sender builds this configuration; the event only passes it to the service without checking
   * it.
   */
  private PayPalConfiguration mPayPalConfiguration;

  public StartPaypalServiceEvent(PayPalConfiguration config) {
    mPayPalConfiguration = config;
  }

  public PayPalConfiguration getmPayPalConfiguration() {
    return mPayPalConfiguration;
  }
}
