/*
 * Holds catalogue settings built from CategoryData: a flat category list, a separate category
 * tree, a selected category id, a default layout, and cart and price flags that start true.
 * parseLevel sets each flat category's level from the leading whitespace in its name, so it must
 * run after categories is set and before anything reads those levels. parseLevel leaves
 * categoryTree untouched.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ModuleMetaEcomCatalogueData implements GalriRioType {

    private List<CategoryData> categories;

    private List<CategoryData> categoryTree;

    /**
     * Both flags start true, unlike the matching flags in the other catalogue meta classes, so
     * they stay on unless something sets them false.
     */
    private boolean shoppingcartenabled = true;

    private boolean enabledisplayprice = true;

    private int defaultLayout;

    private int categoryId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<CategoryData> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryData> categories) {
        this.categories = categories;
    }

    public boolean isShoppingcartenabled() {
        return shoppingcartenabled;
    }

    public void setShoppingcartenabled(boolean shoppingcartenabled) {
        this.shoppingcartenabled = shoppingcartenabled;
    }

    public boolean isEnabledisplayprice() {
        return enabledisplayprice;
    }

    public void setEnabledisplayprice(boolean enabledisplayprice) {
        this.enabledisplayprice = enabledisplayprice;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public List<CategoryData> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<CategoryData> categoryTree) {
        this.categoryTree = categoryTree;
    }

    public void parseLevel() {
        // A null or empty list returns at once. In a non-empty list, a null item or a null name
        // throws NullPointerException.
        if (categories == null || categories.isEmpty()) return;
        for (CategoryData item : categories) {
            // Example: a name of two spaces followed by Shoes gets level 2, and a name with no
            // leading whitespace gets 0. Each call overwrites any level the item already had.
            item.setLevel(getLevel(item.getName()));
        }
    }

    // The level is the number of leading whitespace characters in the name.
    private int getLevel(String name) {
        int levelNumber = 0;
        for (int index = 0; index < name.length(); index++) {
            // Character.isWhitespace counts tabs and newlines but not a no-break space, so
            // counting stops at a no-break space. A name made only of whitespace gets its full
            // length as its level.
            if (!Character.isWhitespace(name.charAt(index))) {
                break;
            } else {
                levelNumber++;
            }
        }
        return levelNumber;
    }
}
