/*
 * Carries the parameters of one product list request: category and module, free-text query,
 * paging, sort field and direction, and navigation-layer selections. All values are stored as
 * given, with no defaults beyond Java's zero and null and no range or format checks.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class ProductFilterBiz {

    private String categoryId;
    private String moduleId;
    /**
     * No bounds are checked, so 0 or negative page numbers and sizes are kept as passed.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * May be null; each entry carries a layer key, a title and its items.
     */
    private List<ProductNavigationLayerBiz> productNavigationLayerBiz;
    private String query;
    private String sortBy;
    /**
     * Any string is accepted; nothing limits it to particular direction words.
     */
    private String sortDirection;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ProductNavigationLayerBiz> getProductNavigationLayerBiz() {
        return productNavigationLayerBiz;
    }

    public void setProductNavigationLayerBiz(List<ProductNavigationLayerBiz> productNavigationLayerBiz) {
        this.productNavigationLayerBiz = productNavigationLayerBiz;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }
}
