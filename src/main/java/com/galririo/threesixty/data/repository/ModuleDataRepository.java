/*
 * Serves app modules, module settings and sort options to the domain layer by taking a
 * ModuleDataStore from the factory inside each method and mapping its data entities to domain Biz
 * models. Module lookups, saves and clears use the local store, per-module settings and sort
 * options use the memory store, and customer enquiries use the cloud store. Reads map entities to
 * Biz objects inside the returned Observable, while writes that take Biz objects convert them to
 * entities at call time before handing them to the store. The class keeps no state beyond its four
 * injected collaborators.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ModuleDataRepository implements ModuleRepository {

    /**
     * Supplies the local, cloud and memory stores; each method asks it for a store instead of this
     * class holding one in a field.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    private final ModuleEntityDataMapper mModuleEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;
    private final ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Injected constructor; the four collaborators are stored as given and never reassigned.
     */
    @Inject
    public ModuleDataRepository(ModuleDataSourceFactory moduleDataSourceFactory,
                                ModuleEntityDataMapper moduleEntityDataMapper,
                                AppEntityDataMapper appEntityDataMapper,
                                ProductEntityDataMapper productEntityDataMapper) {
        this.mModuleDataSourceFactory = moduleDataSourceFactory;
        this.mModuleEntityDataMapper = moduleEntityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mProductEntityDataMapper = productEntityDataMapper;
    }

    @Override
    public Observable<BaseModuleBiz> getAppMenu() {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        // Only modules of type MAIN_MENU are fetched, and when several match, the first one in the
        // list the store emits is used.
        return moduleDataStore.getAppModuleByType("MAIN_MENU")
                .flatMap(moduleEntityList -> {
                    // An empty result is treated as corrupt data and reaches subscribers through
                    // onError, unlike getModuleByType, which emits a null item for the same case.
                    if (moduleEntityList.isEmpty()) {
                        return Observable.error(new DataCorruptionException("Menu module is empty"));
                    } else {
                        ModuleData moduleEntity = moduleEntityList.get(0);
                        BaseModuleBiz baseModuleBiz = mModuleEntityDataMapper.transform(moduleEntity);
                        return Observable.just(baseModuleBiz);
                    }
                });
    }

    @Override
    public Observable<List<BaseModuleBiz>> getModulesByIds(List<String> moduleIds) {
        // A null id list returns an empty list right away without creating a store.
        if (moduleIds == null) {
            return Observable.just(new ArrayList<>());
        }

        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        // Null and empty store results both become an empty list, so subscribers of this method
        // never receive null.
        return moduleDataStore.getModuleListByIds(moduleIds)
                .map(moduleEntityList ->
                        (moduleEntityList != null && !moduleEntityList.isEmpty())
                                ? mModuleEntityDataMapper.transform(moduleEntityList)
                                : new ArrayList<>());
    }

    @Override
    public Observable<BaseModuleBiz> getModuleById(String moduleId) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        // A missing module is emitted as a null item rather than an error, so subscribers must
        // check for null.
        return moduleDataStore.getModuleById(moduleId)
                .flatMap(moduleEntity -> (moduleEntity == null)
                        ? Observable.just(null)
                        : Observable.just(mModuleEntityDataMapper.transform(moduleEntity)));
    }

    @Override
    public Observable<Boolean> saveAppModules(String appDataJson) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        // The JSON string is passed to the local store unchanged.
        return moduleDataStore.saveModuleData(appDataJson);
    }

    @Override
    public Observable<Boolean> clearAppModules() {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        return moduleDataStore.clearAllModuleData();
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppBiz appBiz,
                                                     CustomerEnquiryModuleBiz customerEnquiryModuleBiz) {
        // Enquiries are the only call in this class that uses the cloud store.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createCloudDataStore();

        // Both mappings run as soon as the method is called, before anyone subscribes, so a mapper
        // exception is thrown to the caller instead of reaching onError.
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        CustomerEnquiryData customerEnquiryData =
                mModuleEntityDataMapper.transform(customerEnquiryModuleBiz);

        return moduleDataStore.submitCustomerEnquiry(appEntityData, customerEnquiryData);
    }

    @Override
    public Observable<BaseModuleBiz> getModuleByType(String type) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        // Same lookup as getAppMenu for any type, but a null or empty list yields a null item
        // instead of an error, and only the first match is mapped.
        return moduleDataStore.getAppModuleByType(type)
                .flatMap(moduleEntities -> {
                    if (moduleEntities != null && !moduleEntities.isEmpty()) {
                        ModuleData moduleEntity = moduleEntities.get(0);
                        return Observable.just(mModuleEntityDataMapper.transform(moduleEntity));
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<BaseModuleBiz> getUserAuthModule() {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        return moduleDataStore.getUserAuthModule()
                .flatMap(moduleEntity -> (moduleEntity == null)
                        ? Observable.just(null)
                        : Observable.just(mModuleEntityDataMapper.transform(moduleEntity)));
    }

    @Override
    public Observable<ModuleSettingBiz> getModuleSettings(String moduleId) {
        // Settings are read from the memory store, not the local store that holds modules.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();

        // There is no null check here, unlike the other readers, so whatever the store emits goes
        // straight to the mapper.
        return moduleDataStore.getModuleSettings(moduleId)
                .flatMap(moduleSettingEntity ->
                        Observable.just(mModuleEntityDataMapper.transform(moduleSettingEntity)));
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingBiz moduleSettingBiz) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();

        // The Biz-to-entity conversion happens at call time, before subscription.
        return moduleDataStore.saveModuleSettings(
                mModuleEntityDataMapper.transform(moduleSettingBiz));
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        // Clears settings held by the memory store only; modules in the local store are not
        // touched by this call.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();

        return moduleDataStore.clearAllModulesSettings();
    }

    @Override
    public Observable<ProductSortOptBiz> getSortingSettings(String moduleId) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();

        // A missing sort option is emitted as a null item instead of being passed to the mapper.
        return moduleDataStore.getSortingSettings(moduleId)
                .flatMap(sortOpt -> (sortOpt == null)
                        ? Observable.just(null)
                        : Observable.just(mProductEntityDataMapper.transform(sortOpt))
                );
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId,
                                                   ProductSortOptBiz productSortOptBiz) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();

        // Sort options are stored per moduleId, and the ProductSortOptBiz is converted with the
        // product mapper at call time.
        return moduleDataStore.saveSortingSettings(moduleId,
                mProductEntityDataMapper.transform(productSortOptBiz));
    }

    @Override
    public Observable<List<BaseModuleBiz>> getListModuleByType(String type) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();

        return moduleDataStore.getAppModuleByType(type)
                .flatMap(moduleEntities -> {
                    // All matches are mapped, so a type with three stored modules yields three Biz
                    // objects, not just the first as in getModuleByType; a null or empty result
                    // yields a null list, whereas getModulesByIds returns an empty list, so
                    // callers must check for null.
                    if (moduleEntities != null && !moduleEntities.isEmpty()) {
                        return Observable.just(mModuleEntityDataMapper.transform(moduleEntities));
                    } else {
                        return Observable.just(null);
                    }
                });
    }
}
