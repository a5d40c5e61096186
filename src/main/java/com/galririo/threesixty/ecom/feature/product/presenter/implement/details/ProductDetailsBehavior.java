package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.melridex.common.price.CurrencyFormatter;

public interface ProductDetailsBehavior {

    /**
     * Mode must be chosen through setMode before the view is prepared, since it decides which
     * screen's attribute editor is shown.
     */
    enum Mode {
        ORIGIN,     // Show simple view
        UPDATE,     // Show view for update product attributes on product details screen
        UPDATE_WISH_LIST // Show view for update product attributes on wish list screen
    }

    void renderShowPriceDisabled();

    void renderOptions();

    void renderOverStock(boolean isOverStock);

    void renderSCProductLoaded(ProductBaseModel productScModel);

    void renderConfigurableLPLoaded(ProductBaseModel orderProductModel);

    /**
     * Overload for when the selection resolves to an associated product instead of a full product
     * model.
     */
    void renderConfigurableLPLoaded(AssociatedProductModel associatedProductModel);

    void renderPrice();

    /**
     * Setup view at the beginning
     * @param productDetailsView
     */
    void setView(ProductDetailsView productDetailsView);

    /**
     * Setup mode at the beginning
     * @param mode
     */
    void setMode(Mode mode);

    void setCurrencyFormatter(CurrencyFormatter currencyFormatter);

    /**
     * Must be set, along with the view, mode and formatter, before prepareProductView or any
     * option event.
     */
    void setProduct(ProductBaseModel productModel);

    void prepareProductView();

    /**
     * Event the user press add
     * @param option
     */
    void onAddOption(Object option);
    /**
     * Event the user press remove
     * @param option
     */
    void onRemoveOption(Object option);
    /**
     * Event the user press replace
     * @param oldOption
     * @param newOption
     */
    void onReplaceOption(Object oldOption, Object newOption);

    /**
     * Event the user press first time
     * @param option
     */
    void onOptionValueChanged(Object option, Object value);

    /**
     * Called when an option has no value picked, so its selection can be cleared.
     */
    void onNothingSelected(Object option);

    /**
     * Expected to be checked before makeFinalProduct and makeFinalQuantity, so the final product
     * reflects a complete selection.
     */
    ErrorModel validateSelections();

    /**
     * To get final product that user has chose based on attributes
     * @return
     */
    ProductBaseModel makeFinalProduct();

    /**
     * To get final quantity that user want to buy
     * @return
     */
    int makeFinalQuantity();

}
