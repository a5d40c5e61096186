/*
 * Orders HomeModuleDataItemV15Biz items by delegating to
 * ModuleEntityDataMapper.compareHomeModuleItems, through one shared Comparator instance.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.domain.model.module.home.v15.HomeModuleDataItemV15Biz;

import java.util.Comparator;

final class ModuleEntityDataMapperLambda1 implements Comparator {

    /**
     * Holds no state, so one instance serves every caller of lambdaFactory$.
     */
    private static final ModuleEntityDataMapperLambda1 instance = new ModuleEntityDataMapperLambda1();

    private ModuleEntityDataMapperLambda1() {
    }

    public static Comparator lambdaFactory$() {
        return instance;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Because the Comparator is raw, arguments of any other type throw ClassCastException at
        // these casts.
        HomeModuleDataItemV15Biz homeModuleItem1 = (HomeModuleDataItemV15Biz) o1;
        HomeModuleDataItemV15Biz homeModuleItem2 = (HomeModuleDataItemV15Biz) o2;
        return ModuleEntityDataMapper.compareHomeModuleItems(homeModuleItem1, homeModuleItem2);
    }
}
