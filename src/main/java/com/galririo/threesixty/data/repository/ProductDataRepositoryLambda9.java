/*
 * Func1 that pulls the keyword list out of a ResponseGetSearchSuggestion.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;

import rx.functions.Func1;

final class ProductDataRepositoryLambda9 implements Func1 {
    /**
     * Holds no state, so lambdaFactory$ returns this one shared instance instead of allocating on
     * each call.
     */
    private static final ProductDataRepositoryLambda9 instance = new ProductDataRepositoryLambda9();

    ProductDataRepositoryLambda9() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ((ResponseGetSearchSuggestion) obj).getKeywords();
    }
}
