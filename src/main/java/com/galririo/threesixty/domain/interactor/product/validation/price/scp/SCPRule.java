/*
 * Prices a configurable product whose attributes offer options, each option linked to a list of
 * child products. List and details analysis hand the product's own PriceBiz to the BaseRule
 * helpers, then add the product's show-price-label flag to the resulting mode when one exists. The
 * sell price comes from one child product instead: findSCSimpleProduct intersects, by id, the
 * child lists of every selected option, and calculateSellPrice prices the surviving child for the
 * requested quantity.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.scp;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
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

public class SCPRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz productBiz,
                            CurrencyFormatter currencyFormatter) {

        // Either argument missing yields null before any helper runs.
        if (productBiz == null || currencyFormatter == null) {
            return null;
        }

        PriceBiz priceBiz = analyzeSimplePriceForList(productBiz.getPriceBiz(), currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        if (priceBizMode != null) {
            priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForDetails(productBiz.getPriceBiz(), currencyFormatter);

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
    public double calculateSellPrice(ProductBiz productBiz, int quantity) {
        // Stays 0 when no child survives the selection filter or the matched child has no
        // PriceBiz, so an incomplete selection prices at zero.
        double price = 0;
        SCProductBiz scProductBiz = findSCSimpleProduct(productBiz);
        if (scProductBiz != null && scProductBiz.getPriceBiz() != null) {
            PriceBiz priceBiz = scProductBiz.getPriceBiz();
            double sellPrice = priceBiz.getPrice();
            // The child's final price replaces its base price only when
            // PriceHelper.isValidFinalPrice accepts it; here there is no special-price fallback,
            // unlike the simple rules.
            if (PriceHelper.isValidFinalPrice(priceBiz.getFinalPrice())) {
                sellPrice = priceBiz.getFinalPrice();
            }
            // The chosen unit price and the child's tier list go through
            // PriceHelper.findTheBestPrice with the quantity, and that result is returned.
            sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity, priceBiz.getTierPriceList());

            price = sellPrice;
        }

        return price;
    }


    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        return 0;
    }

    /**
     * Returns a child product common to every selected option, or null when the product is null,
     * its attribute list is null or empty, no selected option has children, or the selections
     * share no child.
     */
    private SCProductBiz findSCSimpleProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<SCAttributeBiz> scAttributeBizList = productBiz.getConfigurableAttributes();
            if (scAttributeBizList != null && !scAttributeBizList.isEmpty()) {
                // Keyed by child id, so candidates match by id rather than object identity, and a
                // duplicate id within one list keeps the last object put. When several ids
                // survive, the one returned is whichever HashMap iteration yields first, which
                // need not follow list order.
                Map<Integer, SCProductBiz> jmSCProductFilterMap = new HashMap<>();
                boolean seeded = false;

                // Check each attribute
                for (SCAttributeBiz scAttributeBiz : scAttributeBizList) {
                    List<SCOptionBiz> scOptionBizList = scAttributeBiz.getOptions();
                    // Check each option
                    if (scOptionBizList != null && !scOptionBizList.isEmpty()) {
                        for (SCOptionBiz scOptionBiz : scOptionBizList) {
                            // Check option selected
                            if (scOptionBiz.isSelected()) {
                                List<SCProductBiz> currentSCProductBizList = scOptionBiz.getProducts();
                                // A selected option with a null or empty child list is skipped and
                                // does not empty the candidates.
                                if (currentSCProductBizList != null && !currentSCProductBizList.isEmpty()) {
                                    // The first selected option with children seeds the candidate
                                    // set; later ones only narrow it.
                                    if (!seeded) {
                                        seeded = true;
                                        for (SCProductBiz scProductBiz : currentSCProductBizList) {
                                            jmSCProductFilterMap.put(scProductBiz.getId(), scProductBiz);
                                        }
                                    } else {
                                        // Example: the first selection has ids 1, 2, 3 and the
                                        // next has 2, 3, 4; the new map holds 2 and 3, each taken
                                        // from the current option's list.
                                        Map<Integer, SCProductBiz> currentFilterMap = new HashMap<>();
                                        for (SCProductBiz scProductBiz : currentSCProductBizList) {
                                            int id = scProductBiz.getId();
                                            if (jmSCProductFilterMap.containsKey(id)) {
                                                currentFilterMap.put(id, scProductBiz);
                                            }
                                        }

                                        // If the intersection comes out empty, the candidates
                                        // stay empty for the remaining selections.
                                        jmSCProductFilterMap.clear();
                                        jmSCProductFilterMap.putAll(currentFilterMap);
                                    }
                                }
                            }
                        }
                    }
                }

                // Check jmSCProductFilterMap
                if (!jmSCProductFilterMap.isEmpty()) {
                    // Take the first remaining simple product
                    return jmSCProductFilterMap.entrySet().iterator().next().getValue();
                }
            }
        }
        // Reached when nothing was seeded, the intersection emptied, or there were no attributes.
        return null;
    }

}
