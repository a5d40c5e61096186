/*
 * Prices a product whose configurable attributes map selected options to lists of SCProductBiz
 * candidates. Only the details view and calculateSellPrice produce values. The details view
 * delegates to the base simple-price analysis and copies the label flag. The sell price is the
 * final price of a candidate shared by every selected option, found by findSCSimpleProduct. The
 * list and wishlist analyses return null, and the subtotal is always 0, so no attribute or option
 * surcharges are added here.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LpRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForDetails(productBiz.getPriceBiz(),
                currencyFormatter);
        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        if (priceBizMode != null) {
            priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        }
        return priceBiz;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {
        // qty is not used: the sell price is the matched candidate's final price with no tier
        // lookup, and 0 when no candidate matches or the match has no PriceBiz.
        double sellPrice = 0.0f;

        SCProductBiz scProduct = findSCSimpleProduct(productBiz);
        if (scProduct != null && scProduct.getPriceBiz() != null) {
            PriceBiz priceBiz = scProduct.getPriceBiz();

            sellPrice = priceBiz.getFinalPrice();
        }

        return sellPrice;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        return 0.0f;
    }

    /**
     * Narrows candidates by intersecting, by id, the product lists of all selected options across
     * all attributes. Selected options with null or empty lists are skipped, so they do not narrow
     * the set. Example: selections offering ids {1,2,3} and {2,3,4} leave {2,3}.
     */
    private SCProductBiz findSCSimpleProduct(ProductBiz productBiz) {

        if (productBiz != null) {
            List<SCAttributeBiz> scAttributeList = productBiz.getConfigurableAttributes();
            if (scAttributeList != null && !scAttributeList.isEmpty()) {

                // Keyed by product id so each membership check during intersection is a map lookup
                // rather than a list scan.
                Map<Integer, SCProductBiz> productFilterMap = new HashMap<>();
                boolean seeded = false;

                for (SCAttributeBiz scAttribute : scAttributeList) {
                    List<SCOptionBiz> scOptionList = scAttribute.getOptions();
                    if (scOptionList != null && !scOptionList.isEmpty()) {

                        for (SCOptionBiz scOption : scOptionList) {
                            if (scOption.isSelected()) {
                                List<SCProductBiz> currentProducts = scOption.getProducts();

                                if (currentProducts != null && !currentProducts.isEmpty()) {

                                    // The first selected option with products seeds the filter;
                                    // an intersection that becomes empty stays empty.
                                    if (!seeded) {

                                        for (SCProductBiz product : currentProducts) {
                                            productFilterMap.put(product.getId(), product);
                                        }
                                        seeded = true;
                                        // The seed list must not be intersected against the map it
                                        // has just filled.
                                        continue;
                                    }

                                    // A new map is built and copied back rather than removing
                                    // entries from productFilterMap while checking against it;
                                    // kept entries take the product object from the current
                                    // option's list.
                                    Map<Integer, SCProductBiz> currentFilterMap = new HashMap<>();
                                    for (SCProductBiz product : currentProducts) {
                                        int id = product.getId();
                                        if (productFilterMap.containsKey(id)) {
                                            currentFilterMap.put(id, product);
                                        }
                                    }

                                    productFilterMap.clear();
                                    productFilterMap.putAll(currentFilterMap);
                                }
                            }
                        }
                    }
                }

                // When several candidates survive, the one returned is whichever the HashMap
                // iterates first, not one chosen by price or selection order. An empty map,
                // including the case where nothing was selected, yields null.
                if (!productFilterMap.isEmpty()) {
                    return productFilterMap.entrySet().iterator().next().getValue();
                }
            }
        }

        return null;
    }
}
