/*
 * Wraps ProductDataRepository.mapTemporaryProducts as an RxJava 1 Func1 bound to one repository
 * instance, so an operator chain can pass each emitted List to that method.
 */
package com.galririo.threesixty.data.repository;

import java.util.List;

import rx.functions.Func1;

final class ProductDataRepositoryLambda8 implements Func1 {
    private final ProductDataRepository productDataRepository;

    ProductDataRepositoryLambda8(ProductDataRepository productDataRepository) {
        this.productDataRepository = productDataRepository;
    }

    public static Func1 lambdaFactory$(ProductDataRepository productDataRepository) {
        return new ProductDataRepositoryLambda8(productDataRepository);
    }

    @Override
    public Object call(Object obj) {
        return this.productDataRepository.mapTemporaryProducts((List) obj);
    }
}
