/*
 * Runnable that keeps one EventBus and, when run, hands it to the static lambdaOnLoginSuccess of
 * the login activity; create builds a new instance on each call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import org.greenrobot.eventbus.EventBus;

final class MagentoLoginActivityLambda2 implements Runnable {
  private final EventBus eventBus;

  private MagentoLoginActivityLambda2(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public void run() {
    MagentoLoginActivity.lambdaOnLoginSuccess(this.eventBus);
  }

  public static Runnable create(EventBus eventBus) {
    return new MagentoLoginActivityLambda2(eventBus);
  }
}
