/*
 * A dialog click listener that holds one Activity and, on each click, passes it with the dialog
 * and button index to Navigator._lambda$navigate$3. lambdaFactory$ and get$Lambda each build a new
 * instance per call.
 */
package com.galririo.threesixty.ecom.navigation;

import android.app.Activity;
import android.content.DialogInterface;

final class NavigatorLambda3 implements DialogInterface.OnClickListener {
    private final Activity activity;

    private NavigatorLambda3(Activity activity) {
        this.activity = activity;
    }

    private static DialogInterface.OnClickListener get$Lambda(Activity activity) {
        return new NavigatorLambda3(activity);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(Activity activity) {
        return new NavigatorLambda3(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Navigator._lambda$navigate$3(this.activity, dialog, which);
    }
}
