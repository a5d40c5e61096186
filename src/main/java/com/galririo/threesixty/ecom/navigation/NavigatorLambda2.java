/*
 * A stateless dialog click listener that forwards each click to Navigator._lambda$navigate$2.
 * lambdaFactory$ always returns the one instance created when the class loads.
 */
package com.galririo.threesixty.ecom.navigation;

import android.content.DialogInterface;

final class NavigatorLambda2 implements DialogInterface.OnClickListener {
    private static final NavigatorLambda2 instance;

    static {
        instance = new NavigatorLambda2();
    }

    private NavigatorLambda2() {
    }

    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Navigator._lambda$navigate$2(dialog, which);
    }
}
