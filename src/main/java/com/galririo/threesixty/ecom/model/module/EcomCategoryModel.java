/*
 * Extends ModuleModel with a numeric category id and two lists of EcomCategoryItemModel, named
 * categories and categoryTree, each stored exactly as passed to its setter.
 */
package com.galririo.threesixty.ecom.model.module;

import java.util.List;

public class EcomCategoryModel extends ModuleModel {
    /**
     * An int rather than an object, so an id that is never set reads 0 instead of null.
     */
    private int categoryId;
    private List<EcomCategoryItemModel> categories;
    private List<EcomCategoryItemModel> categoryTree;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<EcomCategoryItemModel> getCategories() {
        return categories;
    }

    public void setCategories(List<EcomCategoryItemModel> categories) {
        this.categories = categories;
    }

    public List<EcomCategoryItemModel> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<EcomCategoryItemModel> categoryTree) {
        this.categoryTree = categoryTree;
    }
}
