/*
 * Holds settings for one module identified by moduleId: a default layout number, a selected
 * category item, the selected filters, and two sorting objects, one SortingModel and one
 * SortOptModel. No field depends on another, so each can be set or left unset on its own. Unlike
 * several models nearby, it does not implement Serializable.
 */
package com.galririo.threesixty.ecom.model.module;

import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.List;

public class ModuleSettingModel {
    private String moduleId;

    /**
     * An int with no initial value, so a layout that is never set reads 0; what each number means
     * is left to the code that reads it.
     */
    private int defaultLayout;

    private EcomCategoryItemModel categoryItemModel;

    /**
     * Stores the caller's list itself, so filters added to or removed from that list later also
     * appear through getSelectedFilters.
     */
    private List<LayerNavigationModel> selectedFilters;

    private SortingModel sortingModel;

    private SortOptModel sortOptModel;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }


    public List<LayerNavigationModel> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(List<LayerNavigationModel> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public SortingModel getSortingModel() {
        return sortingModel;
    }

    public void setSortingModel(SortingModel sortingModel) {
        this.sortingModel = sortingModel;
    }

    public EcomCategoryItemModel getCategoryItemModel() {
        return categoryItemModel;
    }

    public void setCategoryItemModel(EcomCategoryItemModel categoryItemModel) {
        this.categoryItemModel = categoryItemModel;
    }

    public SortOptModel getSortOptModel() {
        return sortOptModel;
    }

    public void setSortOptModel(SortOptModel sortOptModel) {
        this.sortOptModel = sortOptModel;
    }
}
