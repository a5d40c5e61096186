/*
 * Declares a presenter bound to ProductDetailsView that loads a product from one of four model
 * types and fetches the gallery, short description and associated product details. It also drives
 * wish-list and shopping-cart updates and reacts to option edits. Only isQuoteProduct and
 * isEnableProductApiV2 return a value; every other method returns void.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

public interface ProductDetailsPresenter extends Presenter<ProductDetailsView> {

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    /**
     * The compiler chooses among the four loadProduct overloads by the static type of the
     * argument, not by its runtime class.
     */
    void loadProduct(ProductBaseModel product);

    void loadProduct(ShoppingCartItemModel shoppingCartItem);

    void loadProduct(WishList2ItemModel wishListItem);

    void loadProduct(CartItemModel cartItem);

    void loadPopUpGallery();

    void reloadLPShortDescription();

    void reloadProductFromServer();

    void checkLoginUser();

    void loadConfigurableLPDetails(AssociatedProductModel associatedProduct);

    void loadSCProductDetails(int associatedEntityId);

    boolean isQuoteProduct();

    void addOrUpdateProductToWishList();

    void addOrRemoveFromWishList();

    void addOrUpdateShoppingCart();

    /**
     * In these five option callbacks the option and value parameters are typed Object, so the
     * compiler checks nothing about what is passed. Each implementation decides which types it
     * accepts.
     */
    void onOptionValueChanged(Object opt, Object val);

    void onNothingSelected(Object opt);

    void onReplaceOption(Object oldOpt, Object newOpt);

    void onAddOption(Object opt);

    void onRemoveOption(Object opt);

    boolean isEnableProductApiV2();
}
