/*
 * Models a category tree: each category keeps its own products, a list of sub-categories and a
 * link to its root, so the tree can be walked both down and up. hasChilds is the only logic,
 * telling whether there is any sub-category to descend into.
 */
package com.galririo.threesixty.ecom.model.photo;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A category of a photo or text catalogue, with its products, sub-categories and the root it hangs under.
 */
public class PhotoCategoryModel implements Serializable {
    private int id;
    private String name;
    private String photo;
    private int position;
    private int status;
    /**
     * Stored apart from productBaseModels, so it can differ from that list's size; setting one
     * does not update the other.
     */
    private int productSize;
    private List<ProductBaseModel> productBaseModels;
    private List<PhotoCategoryModel> subCategories;
    /**
     * Holding the root as an object makes the graph cyclic when the root also lists this category
     * among its sub-categories; Java serialization handles such back-references by writing each
     * object once.
     */
    private PhotoCategoryModel rootCatagory;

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProductSize() {
        return productSize;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
    }

    public List<ProductBaseModel> getProductBaseModels() {
        return productBaseModels;
    }

    public void setProductBaseModels(List<ProductBaseModel> productBaseModels) {
        this.productBaseModels = productBaseModels;
    }

    public List<PhotoCategoryModel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<PhotoCategoryModel> subCategories) {
        this.subCategories = subCategories;
    }

    public PhotoCategoryModel getRootCatagory() {
        return rootCatagory;
    }

    public void setRootCatagory(PhotoCategoryModel rootCatagory) {
        this.rootCatagory = rootCatagory;
    }


    /**
     * Tests for null before isEmpty, so a category with no list yet returns false instead of
     * throwing; an empty list also gives false, and a list of one gives true.
     */
    public boolean hasChilds() {
        return subCategories != null && !subCategories.isEmpty();
    }
}
