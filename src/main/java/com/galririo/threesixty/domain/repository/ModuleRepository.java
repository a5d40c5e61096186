/*
 * Declares access to the app's modules: lookup by id, by a list of ids, by type, or as the menu or
 * user-auth module. It also covers saving and clearing modules from a JSON string, and per-module
 * settings and sorting options. All methods return Observables.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the module data.
 */
public interface ModuleRepository {

    Observable<BaseModuleBiz> getAppMenu();

    Observable<List<BaseModuleBiz>> getModulesByIds(List<String> moduleIds);

    Observable<BaseModuleBiz> getModuleById(String moduleId);

    /**
     * Takes the app data as a raw JSON string, the same parameter shape as
     * AppRepository.saveAppDataV2.
     */
    Observable<Boolean> saveAppModules(String appDataJson);

    Observable<Boolean> clearAppModules();

    Observable<Boolean> submitCustomerEnquiry(AppBiz appBiz, CustomerEnquiryModuleBiz customerEnquiryModuleBiz);

    /**
     * getModuleByType emits one module, while getListModuleByType emits a list for the same String
     * type.
     */
    Observable<BaseModuleBiz> getModuleByType(String type);

    Observable<BaseModuleBiz> getUserAuthModule();

    Observable<ModuleSettingBiz> getModuleSettings(String moduleId);

    Observable<Boolean> saveModuleSettings(ModuleSettingBiz moduleSettingBiz);

    Observable<Boolean> clearAllModulesSettings();

    Observable<ProductSortOptBiz> getSortingSettings(String moduleId);

    Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptBiz productSortOptBiz);

    Observable<List<BaseModuleBiz>> getListModuleByType(String type);
}
