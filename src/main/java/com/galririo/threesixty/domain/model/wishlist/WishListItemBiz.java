/*
 * Pairs a wishlist item's product object with a product id string; each stays null until its
 * setter is called.
 */
package com.galririo.threesixty.domain.model.wishlist;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class WishListItemBiz {

    private ProductBiz productBiz;
    private String productId;

    public ProductBiz getProductBiz() {
        return productBiz;
    }

    public void setProductBiz(ProductBiz productBiz) {
        this.productBiz = productBiz;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
