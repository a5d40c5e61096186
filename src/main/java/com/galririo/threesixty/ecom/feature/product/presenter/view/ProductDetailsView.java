/*
 * Contract for a product detail screen on top of LoadDataView. Its render calls cover each product
 * type's parts: custom options, configurable and SC attributes, bundle options, grouped items and
 * tier prices. It also renders the several price forms, cart and wish-list outcomes and errors.
 * makeFinalQuantity is its only method that returns a value, so the implementer answers back the
 * quantity to use.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.melridex.common.JmConstants;

import java.util.List;

public interface ProductDetailsView extends LoadDataView {

    void showLogin();

    /**
     * Bundles the display switches in one call: the app type, which buttons and the quantity field
     * to show, swatch display, price hiding, and the action button title.
     */
    void renderProductSettings(JmConstants.AppType appType, boolean showAddToCartButton,
            boolean showAddToWishListButton, boolean showGlobalQuantity,
            boolean showDetailSwatch, boolean hideProductPriceEnabled, String buttonTitle);

    void renderProductTitle(String name);

    /**
     * One of the PriceDisplayType constants below selects which price form is drawn.
     */
    void renderPriceDisplay(PriceDisplayType type);

    void openLoginToViewPrice();

    void renderGallery(List<String> imageUrls);

    void renderPopUpGallery(List<String> images);

    void renderShortDescription(String shortDescription);

    void reloadLPShortDescription();

    void renderFullDescription(String fullDescription);

    void renderBasePrice(String priceText);

    void renderSpecialPrice(String specialPrice, String regularPrice);

    void renderFromToPrice(String fromText, String toText);

    void renderQuantity(int quantity);

    void onAddOnlineCartSuccess(int quantity);

    void onUpdateOnlineCartSuccess(int quantity);

    void renderCustomOptions(List<SimpleOptionModel> options);

    /**
     * code identifies the attribute, values holds its choices, and hasOption says whether it
     * carries an option.
     */
    void renderAttribute(int code,
            List<AttributeValueModel> values, boolean hasOption);

    void renderAllAttribute(List<AssociatedAttributeModel> attributes);

    void renderConfigurableLPSpecified(AssociatedProductModel product);

    /**
     * Indexed by position rather than by code, with isGift flagging a gift attribute.
     */
    void renderSCAttribute(int position, List<SCOptionModel> options, boolean isGift);

    void renderSCProductSpecified(SCSimpleProductModel scProduct);

    void renderAllSCAttribute(List<SCAttributeModel> attributes);

    void renderTierPrice(List<String> tierPrices);

    void finishRenderViewData();

    /**
     * Bundle and grouped rendering both take a ProductDetailsBehavior.Mode.
     */
    void renderBundleProductOptions(ProductDetailsBehavior.Mode mode,
            List<BundleOptionModel> bundleOptions);

    void renderPriceAsConfigured(String priceText);

    void renderAsLowAsPrice(String asLowAsText);

    /**
     * Also receives a PriceHelper and the price-hiding flag, so the list can format or hide prices
     * itself.
     */
    void renderGroupedProductList(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper,
            List<GroupedItemModel> modelList, boolean hideProductPriceEnabled);

    void onAddShoppingCartSuccess();

    void onUpdateShoppingCartSuccess();

    void onAddWishListItemSuccess();

    void onUpdateWishListItemSuccess();

    void prepareProductViewForType(String productType);

    int makeFinalQuantity();

    void renderError(ErrorModel error);

    void clearShowError();

    void renderCatalogDisplay(String displayType);

    /**
     * Four price forms: a plain price, a price as configured, a from price, and a prompt to log in
     * before the price shows.
     */
    enum PriceDisplayType {
        PRICE, PRICE_AS_CONFIGURED, PRICE_FROM, LOGIN_TO_VIEW_PRICE
    }
}
