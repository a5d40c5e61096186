/*
 * Product navigation and search event whose integer code, handed to the base class, says which
 * transition happened, while its payload lives in the base event's keyed data rather than in
 * fields. Each setter stores a value under a private string key with putData, and the matching
 * getter reads it back with getData and a cast, so each getter expects the type its setter stored.
 */
package com.galririo.threesixty.ecom.events.product;

import com.galririo.threesixty.ecom.events.BaseEvent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

public class ProductEvent extends BaseEvent {
    // Event types
    public static final int FROM_PRODUCT_LIST_TO_WISH_LIST = 0;

    /**
     * The two cart-to-details codes below share the value 3, so a receiver comparing codes sees
     * them as one case.
     */
    public static final int FROM_PRODUCT_LIST_PRODUCT_DETAILS = 1;
    public static final int FROM_WISH_LIST_TO_PRODUCT_DETAILS = 2;
    public static final int FROM_SHOPPING_CART_TO_PRODUCT_DETAILS = 3;
    public static final int FROM_ONLINE_CART_TO_PRODUCT_DETAILS = 3;
    public static final int FROM_SEARCH_PRODUCT_LIST_PRODUCT_DETAILS = 4;
    public static final int FROM_PRODUCT_DETAILS_TO_WISH_LIST = 7;

    public static final int FROM_SEARCH_TO_SEARCH_RESULT = 5;
    public static final int FROM_GALRIRIO_SEARCH_TO_SEARCH_RESULT = 6;
    public static final int LOGIN_TO_VIEW_PRICE = 8;
    public static final int FROM_SEARCH_TO_CATEGORY = 9;
    public static final int KEYWORD_VALID = 10;

    public static final int NEW_SEARCH = 11;

    // Keys
    private static final String PRODUCT_KEY = "product";
    private static final String WISH_LIST_KEY = "wish_list_item";
    private static final String SHOPPING_CART_ITEM_KEY = "shopping_cart_item";

    //Search key
    private static final String CATEGORY_ID = "category";
    private static final String KEYWORD_KEY = "keyword";

    private static final String MODULE_DATA = "module_data";

    public ProductEvent(int event) {
        super(event);
    }

    public ProductBaseModel getProduct() {
        return (ProductBaseModel) getData(PRODUCT_KEY);
    }

    public void setProduct(ProductBaseModel product) {
        putData(PRODUCT_KEY, product);
    }

    public String getKeyword() {
        return (String) getData(KEYWORD_KEY);
    }

    public void setKeyword(String keyword) {
        putData(KEYWORD_KEY, keyword);
    }

    public ShoppingCartItemModel getShoppingCartItem() {
        return (ShoppingCartItemModel) getData(SHOPPING_CART_ITEM_KEY);
    }

    public void setShoppingCartItem(ShoppingCartItemModel shoppingCartItemModel) {
        putData(SHOPPING_CART_ITEM_KEY, shoppingCartItemModel);
    }

    public WishList2ItemModel getWishList2Item() {
        return (WishList2ItemModel) getData(WISH_LIST_KEY);
    }

    public void setWishList2Item(WishList2ItemModel wishList) {
        putData(WISH_LIST_KEY, wishList);
    }

    /**
     * Writes the same key as the other overload, so whichever runs last wins, and
     * getShoppingCartItem then casts that object to ShoppingCartItemModel.
     */
    public void setShoppingCartItem(CartItemModel shoppingCartItemModel) {
        putData(SHOPPING_CART_ITEM_KEY, shoppingCartItemModel);
    }

    /**
     * The cast from the stored Object unboxes an Integer, so a null under this key throws
     * NullPointerException rather than returning zero.
     */
    public int getCategoryId() {
        return (int) getData(CATEGORY_ID);
    }

    public void setCategoryId(int categoryId) {
        putData(CATEGORY_ID, categoryId);
    }

    /**
     * Module data shares the keyed store with the product and cart entries but uses its own key.
     */
    public void setModuleData(ModuleModel moduleData) {
        putData(MODULE_DATA, moduleData);
    }

    public ModuleModel getModuleData() {
        return (ModuleModel) getData(MODULE_DATA);
    }
}
