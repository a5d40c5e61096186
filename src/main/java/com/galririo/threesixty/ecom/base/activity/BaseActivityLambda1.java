/*
 * Wraps a BaseActivity as a ShakeDetector.OnShakeListener, so that each shake calls the activity's
 * showConfirmBackToDevAppList. The two static factories build the same wrapper; only
 * lambdaFactory$ is visible outside the class.
 */
package com.galririo.threesixty.ecom.base.activity;

import com.galririo.threesixty.ecom.view.listener.ShakeDetector;

final class BaseActivityLambda1 implements ShakeDetector.OnShakeListener {
    private final BaseActivity activity;

    private BaseActivityLambda1(BaseActivity activity) {
        this.activity = activity;
    }

    private static ShakeDetector.OnShakeListener getLambda(BaseActivity activity) {
        return new BaseActivityLambda1(activity);
    }

    public static ShakeDetector.OnShakeListener lambdaFactory$(BaseActivity activity) {
        return new BaseActivityLambda1(activity);
    }

    @Override
    public void onShake() {
        activity.showConfirmBackToDevAppList();
    }
}
