/*
 * Request body for the second form of the product search. It matches RequestGetProductList except
 * that categoryId is a number. Fields are bound by @JsonField and reached through getters and
 * setters.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.HashMap;
import java.util.List;
import org.apache.http.NameValuePair;

@JsonObject
public class RequestGetProductListV2 {

    /**
     * One value per filter name; a second put with the same name replaces the first.
     */
    @JsonField(name = "filters")
    private HashMap<String, String> filtersData;

    /**
     * Name/value pairs kept in order, allowing the same name more than once.
     */
    @JsonField(name = "filters2")
    private List<NameValuePair> filters2Data;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Primitive, so 0 stands for both unset and an explicit 0, and it is always sent.
     */
    @JsonField(name = "categoryId")
    private int categoryId;

    @JsonField(name = "query")
    private String query;

    /**
     * Sort direction and field are free text; nothing here limits their values.
     */
    @JsonField(name = "sortDirection")
    private String sortDirection;

    @JsonField(name = "sortBy")
    private String sortBy;

    /**
     * Paging values default to 0 and are serialized even when unset.
     */
    @JsonField(name = "pageSize")
    private int pageSize;

    @JsonField(name = "pageNumber")
    private int pageNumber;

    public HashMap<String, String> getFiltersData() {
        return filtersData;
    }

    public void setFiltersData(HashMap<String, String> filtersData) {
        this.filtersData = filtersData;
    }

    public List<NameValuePair> getFilters2Data() {
        return filters2Data;
    }

    public void setFilters2Data(List<NameValuePair> filters2Data) {
        this.filters2Data = filters2Data;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

}
