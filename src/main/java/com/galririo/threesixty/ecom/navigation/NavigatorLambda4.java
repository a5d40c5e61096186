/*
 * A stateless dialog click listener that forwards each click to Navigator._lambda$navigate$4.
 * lambdaFactory$ always returns the one instance created when the class loads.
 */
package com.galririo.threesixty.ecom.navigation;

import android.content.DialogInterface;

final class NavigatorLambda4 implements DialogInterface.OnClickListener {
    private static final NavigatorLambda4 instance;

    static {
        instance = new NavigatorLambda4();
    }

    private NavigatorLambda4() {
    }

    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Navigator._lambda$navigate$4(dialog, which);
    }
}
