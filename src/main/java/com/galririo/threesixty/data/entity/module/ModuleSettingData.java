/*
 * Groups one module's settings: the module id, the chosen default layout, a long time stamp, the
 * selected layer navigation filters, the sorting choice and the current category. Unlike the meta
 * classes, it neither extends BaseData nor implements GalriRioType, so it cannot sit in a module's
 * meta-data slot.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.product.SortingData;

import java.util.List;

public class ModuleSettingData {
    private String moduleId;
    private int defaultLayout;
    /**
     * A long whose unit is not set here, so callers decide what it counts. It starts at 0.
     */
    private long timeStamp;
    private List<LayerNavigationData> selectedFilters;
    private SortingData sortingData;
    private CategoryData categoryData;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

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

    public List<LayerNavigationData> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(List<LayerNavigationData> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public SortingData getSortingData() {
        return sortingData;
    }

    public void setSortingData(SortingData sortingData) {
        this.sortingData = sortingData;
    }

    public CategoryData getCategoryData() {
        return categoryData;
    }

    public void setCategoryData(CategoryData categoryData) {
        this.categoryData = categoryData;
    }
}
