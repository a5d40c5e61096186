/*
 * Holds per-module display state: a module id, a default layout, the selected filters, a sorting
 * model, a category, a sort option and a timestamp. Unlike the module classes it does not extend
 * BaseModuleBiz and has only the implicit no-argument constructor. Every field therefore starts as
 * null, 0 or false until its setter runs. Setters store what they receive without checks, and list
 * and object values are kept by reference.
 */
package com.galririo.threesixty.domain.model.module;

import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.domain.model.product.SortingModelBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;

import java.util.List;

public class ModuleSettingBiz {

    private String moduleId;
    /**
     * A plain int with no range check; it reads as 0 if setDefaultLayout is never called.
     */
    private int defaultLayout;
    private List<ProductNavigationLayerBiz> selectedFilters;
    /**
     * sortingModel and sortOpt are set separately, and nothing here keeps the two consistent with
     * each other.
     */
    private SortingModelBiz sortingModel;
    private CategoryBiz category;
    private ProductSortOptBiz sortOpt;
    /**
     * A long with no unit enforced by this class; it stays 0 until setTimeStamp is called.
     */
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(final long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(final String moduleId) {
        this.moduleId = moduleId;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(final int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public List<ProductNavigationLayerBiz> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(final List<ProductNavigationLayerBiz> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public SortingModelBiz getSortingModel() {
        return sortingModel;
    }

    public void setSortingModel(final SortingModelBiz sortingModel) {
        this.sortingModel = sortingModel;
    }

    public CategoryBiz getCategory() {
        return category;
    }

    public void setCategory(final CategoryBiz category) {
        this.category = category;
    }

    public ProductSortOptBiz getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(final ProductSortOptBiz sortOpt) {
        this.sortOpt = sortOpt;
    }
}
