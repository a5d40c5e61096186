/*
 * Stateless Runnable kept as one shared instance; create always returns that instance, and run
 * calls the static MyAccountActivity.onEventAction.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

final class MyAccountActivityLambda1 implements Runnable {
    private static final MyAccountActivityLambda1 instance = new MyAccountActivityLambda1();

    public static Runnable create() {
        return instance;
    }

    private MyAccountActivityLambda1() {
    }

    @Override
    public void run() {
        MyAccountActivity.onEventAction();
    }
}
