/*
 * Mutable node of a category tree: each CategoryData carries an id, name, size, image and level,
 * and children holds nested nodes of the same type. Nothing here fills level or checks it against
 * the actual depth in children, so callers set both.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class CategoryData implements GalriRioType {

    private int id;

    private String name;

    private int size;

    private String image;

    /**
     * children is null until set, so code walking the tree should check for null before iterating.
     */
    private List<CategoryData> children;

    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<CategoryData> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryData> children) {
        this.children = children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
