/*
 * Describes one category node with an id, a size, a name, an icon URL, its child categories and
 * the ids of its parents.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class EcomCategoryItemModel implements Serializable {
    private int id;
    /**
     * size is stored as given and is not derived from children here.
     */
    private int size;
    private String name;
    private String iconUrl;
    /**
     * The children form a tree of the same type, and parentIds is a Set, so each parent id appears
     * in it at most once. Neither is checked against the other.
     */
    private List<EcomCategoryItemModel> children;
    private Set<Integer> parentIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<EcomCategoryItemModel> getChildren() {
        return children;
    }

    public void setChildren(List<EcomCategoryItemModel> children) {
        this.children = children;
    }

    public Set<Integer> getParentIds() {
        return parentIds;
    }

    public void setParentIds(Set<Integer> parentIds) {
        this.parentIds = parentIds;
    }

}
