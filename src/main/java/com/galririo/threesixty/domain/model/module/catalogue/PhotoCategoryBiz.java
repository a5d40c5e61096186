/*
 * Models a category node that can hold products directly and can also nest sub-categories of the
 * same type, forming a tree. Each node also carries a string id, a name, a photo, an int position
 * and an int status.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class PhotoCategoryBiz {

    private String id;
    private String name;
    private String photo;
    private int position;
    /**
     * Stored by reference and null until set.
     */
    private List<ProductBiz> productList;
    /**
     * Set separately from productList, so this count and productList.size() can differ; nothing in
     * this class keeps them in step.
     */
    private int productSize;
    private int status;
    /**
     * Children of the same type, forming the tree. Null until setSubCategories is called, which a
     * recursive walk must check for.
     */
    private List<PhotoCategoryBiz> subCategories;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public List<ProductBiz> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBiz> productList) {
        this.productList = productList;
    }

    public int getProductSize() {
        return productSize;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PhotoCategoryBiz> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<PhotoCategoryBiz> subCategories) {
        this.subCategories = subCategories;
    }
}
