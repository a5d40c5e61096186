/*
 * Formats bundle products. For "checkbox" and "multi" inputs, each bundle option's selections get
 * a name and price scaled by the default quantity, plus formatted price texts; custom options go
 * through the shared base logic. format serves the product view and can clear entered quantities.
 * formatForShoppingCart never resets, and it also fills cart-only fields computed from the
 * quantity the shopper entered. Both paths edit the product's lists in place and return the same
 * product.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class BundleFormatter extends BaseFormatter implements ProductFormatter {

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset) {
        // Bundle options and custom options are separate lists handled by separate helpers, so the
        // reset flag applies to both independently.
        List<BundleOptionBiz> bundleOptionBizList = productBiz.getBundleOptions();
        productBiz.setBundleOptions(formatBundleList(bundleOptionBizList, currencyFormatter, reset));

        List<SimpleOptionBiz> optionList = productBiz.getProductOptions();
        productBiz.setProductOptions(formatOption(optionList, currencyFormatter, reset));

        return productBiz;
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        // Custom options are formatted with reset false, so selections already made for the cart
        // keep their selected flag.
        productBiz = formatCustomOption(productBiz, currencyFormatter, false);

        List<BundleOptionBiz> bundleOptionBizList = productBiz.getBundleOptions();
        productBiz.setBundleOptions(formatBundleListForShoppingCart(bundleOptionBizList, currencyFormatter));

        return productBiz;
    }

    private List<BundleOptionBiz> formatBundleList(List<BundleOptionBiz> bundleOptionBizList,
                                                   CurrencyFormatter currencyFormatter, boolean reset) {
        if (bundleOptionBizList != null && !bundleOptionBizList.isEmpty()) {
            for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
                List<BundleSelectionBiz> bundleSelectionBizList = bundleOptionBiz.getSelections();
                // The option's input type is passed down because it decides whether the default
                // quantity scales the selection's name and price.
                bundleOptionBiz.setSelections(formatBundleSelectionList(bundleOptionBiz.getInputType(),
                        bundleSelectionBizList, currencyFormatter, reset));
            }
        }

        return bundleOptionBizList;
    }

    private List<BundleSelectionBiz> formatBundleSelectionList(String type,
            List<BundleSelectionBiz> bundleSelectionBizList, CurrencyFormatter currencyFormatter, boolean reset) {

        if (bundleSelectionBizList != null && !bundleSelectionBizList.isEmpty()) {
            for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizList) {
                // The default quantity drives the "origin" name and price; the entered quantity is
                // used only on the cart path.
                int defaultQuantity = bundleSelectionBiz.getDefaultQty();
                bundleSelectionBiz.setConfiguredOriginName(formatOriginName(type, defaultQuantity,
                        bundleSelectionBiz.getName()));

                // The unscaled unit price gets its own text, separate from the configured text
                // computed below.
                double originPrice = bundleSelectionBiz.getPrice();
                bundleSelectionBiz.setOriginPriceText(
                        currencyFormatter.formatForOption(CurrencyFormatter.ProductType.BUNDLE, originPrice));

                // Example: a "multi" selection with default quantity 2 and price 4.0 yields a
                // configured origin price of 8.0 and the name "2 x Widget". A type such as "radio"
                // keeps 4.0 and the bare name.
                double configuredOriginPrice = formatOriginPrice(type, defaultQuantity, originPrice);
                bundleSelectionBiz.setConfiguredOriginPrice(configuredOriginPrice);
                bundleSelectionBiz.setConfiguredOriginPriceText(currencyFormatter.formatForOption(
                        CurrencyFormatter.ProductType.BUNDLE, configuredOriginPrice));

                // Reset zeroes only the shopper's entered quantity; the default quantity and the
                // formatted prices stay as computed above.
                if (reset) {
                    bundleSelectionBiz.setInputQuantity(0);
                }
            }
        }

        return bundleSelectionBizList;
    }

    private List<BundleOptionBiz> formatBundleListForShoppingCart(List<BundleOptionBiz> bundleOptionBizList,
            CurrencyFormatter currencyFormatter) {
        // Null or empty bundle option lists pass through unchanged, as on the view path.
        if (bundleOptionBizList != null && !bundleOptionBizList.isEmpty()) {
            for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
                List<BundleSelectionBiz> bundleSelectionBizList = bundleOptionBiz.getSelections();
                bundleOptionBiz.setSelections(formatBundleSelectionListForShoppingCart(bundleOptionBiz.getInputType(),
                        bundleSelectionBizList, currencyFormatter));
            }
        }

        return bundleOptionBizList;
    }

    private List<BundleSelectionBiz> formatBundleSelectionListForShoppingCart(String type,
            List<BundleSelectionBiz> bundleSelectionBizList, CurrencyFormatter currencyFormatter) {

        if (bundleSelectionBizList != null && !bundleSelectionBizList.isEmpty()) {
            for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizList) {
                // Origin name and price are computed exactly as on the view path, so both paths
                // agree on these fields.
                int defaultQuantity = bundleSelectionBiz.getDefaultQty();
                bundleSelectionBiz.setConfiguredOriginName(formatOriginName(type, defaultQuantity,
                        bundleSelectionBiz.getName()));

                double originPrice = bundleSelectionBiz.getPrice();
                bundleSelectionBiz.setOriginPriceText(
                        currencyFormatter.formatForOption(CurrencyFormatter.ProductType.BUNDLE, originPrice));

                double configuredOriginPrice = formatOriginPrice(type, defaultQuantity, originPrice);
                bundleSelectionBiz.setConfiguredOriginPrice(configuredOriginPrice);
                bundleSelectionBiz.setConfiguredOriginPriceText(currencyFormatter.formatForOption(
                        CurrencyFormatter.ProductType.BUNDLE, configuredOriginPrice));

                // The cart price uses the unit price, not the default-quantity-scaled price, and
                // its text comes from the cart-specific formatter method.
                bundleSelectionBiz.setConfiguredOriginPriceForShoppingCart(originPrice);
                bundleSelectionBiz.setConfiguredOriginPriceForShoppingCartText(currencyFormatter.formatOptionForShoppingCart(
                        CurrencyFormatter.ProductType.BUNDLE, originPrice));

                // Configured name and price follow the entered quantity whatever the input type.
                // Entering 3 on a selection priced 2.5 gives "3 x Name" and 7.5, and an entry of 0
                // gives "0 x Name" and 0.0.
                int inputQuantity = bundleSelectionBiz.getInputQuantity();
                bundleSelectionBiz.setConfiguredName(formatConfiguredName(inputQuantity, bundleSelectionBiz.getName()));

                double configuredPrice =  formatConfiguredPrice(inputQuantity, originPrice);
                bundleSelectionBiz.setConfiguredPrice(configuredPrice);
                bundleSelectionBiz.setConfiguredPriceText(currencyFormatter.formatForOption(
                        CurrencyFormatter.ProductType.BUNDLE, formatConfiguredPrice(inputQuantity, originPrice)));
            }
        }

        return bundleSelectionBizList;
    }

    /**
     * Type matching ignores case. A null type matches neither string, so the name is returned as
     * is.
     */
    private String formatOriginName(String type, int quantity, String name) {
        if ("checkbox".equalsIgnoreCase(type) || "multi".equalsIgnoreCase(type)) {
            return String.format("%d x %s", quantity, name);
        }

        return name;
    }

    /**
     * The quantity prefix is always added, even for 0, unlike formatOriginName, which adds it only
     * for some types.
     */
    private String formatConfiguredName(int inputQuantity, String name) {
        return String.format("%d x %s", inputQuantity, name);
    }

    /**
     * Multiplies only for "checkbox" or "multi" types; a default quantity of 0 on those types
     * yields 0.0.
     */
    private double formatOriginPrice(String type, int quantity, double price) {
        if ("checkbox".equalsIgnoreCase(type) || "multi".equalsIgnoreCase(type)) {
            price *= quantity;
        }

        return price;
    }

    private double formatConfiguredPrice(int inputQuantity, double price) {
        return inputQuantity * price;
    }
}
