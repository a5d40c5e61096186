package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * Strategy that turns raw product price data into display-ready prices; pick one with
 * PriceRuleBuilder.
 */
public interface PriceRule {
    /**
     * Whether prices are computed for the product list or the product details screen.
     */
    enum Mode {
        PRODUCT_LIST,
        PRODUCT_DETAILS
    }

    /**
     * Filter out the details price information for product list
     *
     * @param productBiz        a product object
     * @param currencyFormatter object to format number to string price
     * @return {@link PriceBiz} object
     */
    PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter);

    /**
     * Filter out the details price information for product details screen
     *
     * @param productBiz        a product object
     * @param currencyFormatter object to format number to string price
     * @return {@link PriceBiz} object
     */
    PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter);

    /**
     * Filter out the details price for item in Grouped product
     *
     * @param groupedItemInfo An object contain the item in Grouped product
     * @param currencyFormatter An object to format price number to string
     * @return {@link PriceBiz} object
     */
    PriceBiz analyzeDetails(GroupedItemBiz groupedItemInfo, CurrencyFormatter currencyFormatter);

    /**
     * Filter out the details price for item in Super Configurable product (SCP)
     *
     * @param scProductInfo An object contain the item in SCP
     * @param currencyFormatter An object to format price number to string
     * @return {@link PriceBiz} object
     */
    PriceBiz analyzeDetails(SCProductBiz scProductInfo, CurrencyFormatter currencyFormatter);

    /**
     * Filter out the details price information for wishlist item
     *
     * @param productBiz        a product object
     * @param currencyFormatter object to format number to string price
     * @return {@link PriceBiz} object
     */
    PriceBiz analyzeWishList(ProductBiz productBiz, CurrencyFormatter currencyFormatter);

    /**
     * Unit price for the given quantity, before option surcharges.
     */
    double calculateSellPrice(ProductBiz productBiz, int quantity);

    /**
     * Total of option surcharges, added on top of calculateSellPrice.
     */
    double calculateSubTotalPrice(ProductBiz productBiz);

}
