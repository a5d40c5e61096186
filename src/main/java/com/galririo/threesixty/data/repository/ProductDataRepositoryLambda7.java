/*
 * Adapts ProductEntityDataMapper.transform to an RxJava 1 Func1 so it can be handed to an operator
 * such as map. Each call casts its argument to a List and returns whatever the stored mapper
 * produces for it.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;

import java.util.List;

import rx.functions.Func1;

final class ProductDataRepositoryLambda7 implements Func1 {
    private final ProductEntityDataMapper productEntityDataMapper;

    ProductDataRepositoryLambda7(ProductEntityDataMapper productEntityDataMapper) {
        this.productEntityDataMapper = productEntityDataMapper;
    }

    public static Func1 lambdaFactory$(ProductEntityDataMapper productEntityDataMapper) {
        return new ProductDataRepositoryLambda7(productEntityDataMapper);
    }

    @Override
    public Object call(Object obj) {
        return this.productEntityDataMapper.transform((List) obj);
    }
}
