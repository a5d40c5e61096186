/*
 * Models one node of a category tree. Each category carries an int id, a name, an image and a
 * size, and it points to its child categories through a list of the same type, so a whole tree
 * hangs from one root.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import java.util.List;

public class CategoryBiz {

    /**
     * Null when never set, so code that walks the tree must check for null as well as for an empty
     * list.
     */
    private List<CategoryBiz> children;
    private int id;
    private String image;
    private String name;
    private int size;

    public List<CategoryBiz> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryBiz> children) {
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
