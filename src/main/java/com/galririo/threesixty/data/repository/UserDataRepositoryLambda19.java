/*
 * Identity Func1 that returns its argument as is; the GoogleApiClient type shows only in the
 * parameter name, and no cast is made.
 */
package com.galririo.threesixty.data.repository;

import com.google.android.gms.common.api.GoogleApiClient;

import rx.functions.Func1;

final class UserDataRepositoryLambda19 implements Func1 {
    /**
     * One shared instance is enough because the function holds no state.
     */
    private static final UserDataRepositoryLambda19 instance = new UserDataRepositoryLambda19();

    private UserDataRepositoryLambda19() {
    }

    /**
     * Always returns that same shared instance.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object googleApiClient) {
        // Returns the item unchanged, so no repository instance is needed.
        return googleApiClient;
    }
}
