/*
 * Mutable set of listing parameters: category, search text, sort field and direction, page size
 * and number, a module id, and two separate filter collections.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.HashMap;
import java.util.List;
import org.apache.http.NameValuePair;

public class ItemFilterData implements GalriRioType {

    private String categoryId;

    private String query;

    private String sortDirection;

    private String sortBy;

    /**
     * pageSize and pageNumber default to 0 and are not range-checked, so callers must set them
     * before use. Whether numbering starts at 0 or 1 is not fixed here.
     */
    private int pageSize;

    private int pageNumber;

    /**
     * filters is a HashMap, so each key holds one value, while filters2 is a list of Apache HTTP
     * NameValuePair that can repeat a name. Nothing keeps the two in step.
     */
    private HashMap<String, String> filters;

    private List<NameValuePair> filters2;

    private String moduleId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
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

    public HashMap<String, String> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, String> filters) {
        this.filters = filters;
    }

    public List<NameValuePair> getFilters2() {
        return filters2;
    }

    public void setFilters2(List<NameValuePair> filters2) {
        this.filters2 = filters2;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

}
