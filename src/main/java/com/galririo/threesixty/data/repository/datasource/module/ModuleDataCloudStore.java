/*
 * Sends module and product requests to the remote server through the injected RestApi,
 * implementing the cloud side of ModuleDataStore. Each network method copies the app and device
 * keys from AppEntityData, plus any query, sort, paging and filter fields, into a request object.
 * It passes that object to the matching RestApi call and returns the resulting Observable
 * unchanged. A try/catch around each build turns any exception into Observable.error, so
 * subscribers get onError rather than a throw at call time. The interface's lookup, save, clear
 * and settings methods throw UnsupportedOperationException as soon as they are called.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductList;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;

import rx.Observable;

public class ModuleDataCloudStore implements ModuleDataStore {

    /**
     * Set once by the constructor and used by every network method below.
     */
    private final RestApi mRestApi;

    /**
     * Injected through javax.inject; the factory in the next file calls this with the provided
     * RestApi.
     */
    @Inject
    public ModuleDataCloudStore(RestApi restApi) {
        this.mRestApi = restApi;
    }

    /**
     * Throws synchronously when called rather than returning Observable.error, so a subscriber's
     * onError never sees it; every method here that throws UnsupportedOperationException behaves
     * the same way.
     */
    @Override
    public Observable<List<ModuleData>> getAppModuleByType(String moduleType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getModuleById(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Copies the filter into a RequestGetProductList, keeping the category id as a string, and
     * returns RestApi.getProductCatalogueItems. A null appData or itemFilterData raises
     * NullPointerException inside the try and comes back as an error Observable.
     */
    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appData,
            ItemFilterData itemFilterData) {
        try {
            final RequestGetProductList request = new RequestGetProductList();
            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());
            request.setCategoryId(itemFilterData.getCategoryId());
            request.setQuery(itemFilterData.getQuery());
            request.setSortDirection(itemFilterData.getSortDirection());
            request.setSortBy(itemFilterData.getSortBy());
            request.setPageSize(itemFilterData.getPageSize());
            request.setPageNumber(itemFilterData.getPageNumber());

            // Filters are attached only when the map is non-null and non-empty, so an empty map
            // leaves the request's filter data unset instead of sending an empty collection.
            final HashMap<String, String> filters = itemFilterData.getFilters();
            if (filters != null && !filters.isEmpty()) {
                request.setFiltersData(filters);
            }

            // Second filter form, as name/value pairs, with the same null-or-empty skip as the map
            // above.
            final List<NameValuePair> filter2 = itemFilterData.getFilters2();
            if (filter2 != null && !filter2.isEmpty()) {
                request.setFilters2Data(filter2);
            }

            // The RestApi Observable is returned as is; no threading or retry is added here.
            return mRestApi.getProductCatalogueItems(request);
        } catch (Exception ex) {
            // Covers exceptions thrown while building the request and any thrown synchronously by
            // the RestApi call, turning them into a stream error.
            return Observable.error(ex);
        }
    }

    /**
     * Same field mapping as getModuleCatalogueItems, but builds the V2 request and calls
     * getProductListV2.
     */
    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appData,
            ItemFilterData itemFilterData) {
        try {
            final RequestGetProductListV2 request = new RequestGetProductListV2();
            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());
            // The V2 request takes a numeric category id: "42" becomes 42. A null or "abc" throws
            // NumberFormatException, the catch returns it as an error Observable, and no request
            // is sent.
            request.setCategoryId(Integer.parseInt(itemFilterData.getCategoryId()));
            request.setQuery(itemFilterData.getQuery());
            request.setSortDirection(itemFilterData.getSortDirection());
            request.setSortBy(itemFilterData.getSortBy());
            request.setPageSize(itemFilterData.getPageSize());
            request.setPageNumber(itemFilterData.getPageNumber());

            final HashMap<String, String> filters = itemFilterData.getFilters();
            if (filters != null && !filters.isEmpty()) {
                request.setFiltersData(filters);
            }

            final List<NameValuePair> filter2 = itemFilterData.getFilters2();
            if (filter2 != null && !filter2.isEmpty()) {
                request.setFilters2Data(filter2);
            }

            return mRestApi.getProductListV2(request);
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appData,
            String productId) {
        try {
            final RequestGetProductDetailsV2 request = new RequestGetProductDetailsV2();
            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());
            request.setProductId(productId);

            return mRestApi.getProductDetailsV2(request);
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Search variant of the V2 list: it uses the same request type but sets no category id, so
     * this code does not narrow results to a category.
     */
    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appData,
            ItemFilterData itemFilterData) {
        try {
            final RequestGetProductListV2 request = new RequestGetProductListV2();
            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());
            request.setQuery(itemFilterData.getQuery());
            request.setSortDirection(itemFilterData.getSortDirection());
            request.setSortBy(itemFilterData.getSortBy());
            request.setPageSize(itemFilterData.getPageSize());
            request.setPageNumber(itemFilterData.getPageNumber());

            final HashMap<String, String> filters = itemFilterData.getFilters();
            if (filters != null && !filters.isEmpty()) {
                request.setFiltersData(filters);
            }

            final List<NameValuePair> filter2 = itemFilterData.getFilters2();
            if (filter2 != null && !filter2.isEmpty()) {
                request.setFilters2Data(filter2);
            }

            return mRestApi.searchProductListV2(request);
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Single-item lookup by id is not served by this store and throws like the others.
     */
    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The three saveModuleData overloads differ only in argument type and all throw the same
     * exception.
     */
    @Override
    public Observable<Boolean> saveModuleData(String appDataJson) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIds) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Builds the enquiry request from the app keys plus the enquiry entity and returns the Boolean
     * Observable from RestApi.
     */
    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppEntityData appData,
            CustomerEnquiryData enquiryEntity) {
        try {
            final RequestCustomerEnquiry request = new RequestCustomerEnquiry();
            // The module id is taken from the enquiry entity, not from appData.
            request.setModuleId(enquiryEntity.getModuleId());
            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());

            // Contact details go in this nested object, which setEnquiry attaches before the call.
            final RequestCustomerEnquiry.Enquiry enquiry = new RequestCustomerEnquiry.Enquiry();
            enquiry.setName(enquiryEntity.getName());
            enquiry.setSubject(enquiryEntity.getSubject());
            enquiry.setContactNumber(enquiryEntity.getContactNumber());
            enquiry.setEmailAddress(enquiryEntity.getEmailAddress());
            enquiry.setMessage(enquiryEntity.getMessage());
            request.setEnquiry(enquiry);

            return mRestApi.submitCustomerEnquiry(request);
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    @Override
    public Observable<ModuleData> getUserAuthModule() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId,
            ProductSortOptData productSortOptData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(String moduleId,
            int currentCategoryId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Builds a search-suggestion request carrying the app keys, the device fingerprint, optional
     * user credentials and the keyword.
     */
    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(AppEntityData appData,
            UserData userData, DeviceFingerprintData deviceFingerprintData, String keyword) {
        try {
            final RequestBase2.RequestAuthToken userAuthData = new RequestBase2.RequestAuthToken();
            final RequestGetSearchSuggestion request = new RequestGetSearchSuggestion();

            request.setAppKey(appData.getAppKey());
            request.setDeviceKey(appData.getDeviceKey());
            // The fingerprint object is passed through exactly as the caller supplied it.
            request.setDevicefingerprint(deviceFingerprintData);

            // A null userData sends a null token and username, so suggestions can be requested
            // without a signed-in user; the userAuth object is attached in either case.
            userAuthData.setAuthToken(userData != null ? userData.getAccessToken() : null);
            userAuthData.setUsername(userData != null ? userData.getUsername() : null);
            request.setUserAuth(userAuthData);
            request.setQuery(keyword);

            return mRestApi.getSearchSuggestion(request);
        } catch (Exception ex) {
            // Only this method prints the stack trace before returning the error Observable.
            ex.printStackTrace();
            return Observable.error(ex);
        }
    }

}
