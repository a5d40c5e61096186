/*
 * Formats products whose configurable attribute options each list concrete products. It walks
 * attributes, then their options, then each option's products, and runs the "simple" price rule
 * from PriceRuleBuilder on every product so its price details are analyzed. The view and cart
 * entry points do the same work; neither resets selections or touches custom options. Lists are
 * edited in place and returned, and null lists or null elements at any level are skipped.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

/**
 * Formats the configurable attributes of an SCP product.
 * The main responsibility for this formatter:
 * 1. Analyze the price details of every product behind each attribute option
 */
public class SCProductFormatter extends BaseFormatter implements ProductFormatter{

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean resetAll) {

        // The attribute list is stored back as the same object after every option's products have
        // been analyzed.
        productBiz.setConfigurableAttributes(
                formatAttributeList(currencyFormatter, productBiz.getConfigurableAttributes()));

        return productBiz;
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {

        // Same traversal as the view path; no cart-specific fields are written for this product
        // type.
        productBiz.setConfigurableAttributes(
                formatAttributeList(currencyFormatter, productBiz.getConfigurableAttributes()));

        return productBiz;
    }

    private List<SCAttributeBiz> formatAttributeList(CurrencyFormatter currencyFormatter,
            List<SCAttributeBiz> scAttributeBizList) {

        if (scAttributeBizList != null && !scAttributeBizList.isEmpty()) {
            for (SCAttributeBiz scAttributeBiz : scAttributeBizList) {
                formatAttribute(currencyFormatter, scAttributeBiz);
            }
        }

        return scAttributeBizList;
    }

    /**
     * A null attribute is returned as null without touching its options.
     */
    private SCAttributeBiz formatAttribute(CurrencyFormatter currencyFormatter, SCAttributeBiz scAttributeBiz) {

        if (scAttributeBiz != null) {
            scAttributeBiz.setOptions(formatOptionList(currencyFormatter, scAttributeBiz.getOptions()));
        }

        return scAttributeBiz;
    }

    private List<SCOptionBiz> formatOptionList(CurrencyFormatter currencyFormatter, List<SCOptionBiz> scOptionBizList) {
        if (scOptionBizList != null && !scOptionBizList.isEmpty()) {
            for (SCOptionBiz scOptionBiz : scOptionBizList) {
                formatOption(currencyFormatter, scOptionBiz);
            }
        }

        return scOptionBizList;
    }

    /**
     * A null option is skipped here rather than in the loop that calls it.
     */
    private SCOptionBiz formatOption(CurrencyFormatter currencyFormatter, SCOptionBiz scOptionBiz) {

        if (scOptionBiz != null) {
            scOptionBiz.setProducts(formatSCProduct(currencyFormatter, scOptionBiz.getProducts()));
        }

        return scOptionBiz;
    }

    /**
     * The list overload delegates each element to the single-product overload below.
     */
    private List<SCProductBiz> formatSCProduct(CurrencyFormatter currencyFormatter, List<SCProductBiz> scProductBizList) {
        if (scProductBizList != null && !scProductBizList.isEmpty()) {
            for (SCProductBiz scProductBiz : scProductBizList) {
                formatSCProduct(currencyFormatter, scProductBiz);
            }
        }

        return scProductBizList;
    }

    private SCProductBiz formatSCProduct(CurrencyFormatter currencyFormatter, SCProductBiz scProductBiz) {

        if (scProductBiz != null) {
            // A rule is obtained from PriceRuleBuilder for each product, and the analysis runs
            // against that product with the caller's currency formatter.
            PriceRuleBuilder.build("simple").analyzeDetails(scProductBiz, currencyFormatter);
        }

        return scProductBiz;
    }
}
