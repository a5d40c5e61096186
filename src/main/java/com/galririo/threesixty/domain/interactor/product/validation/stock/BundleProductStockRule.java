/*
 * Decides stock for bundle products. For version 2 it returns the product's own flag. For other
 * versions the bundle is out of stock when its stock level is 0 or it has no options, and each
 * required option needs at least one usable selection; optional options are skipped.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;

import java.util.List;

public class BundleProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        // Starts true so that a legacy bundle is in stock when all its required options pass, or
        // when it has only optional options.
        boolean isInStock = true;

        if (productBiz.getProductVersion() == 2) {
            isInStock = productBiz.isInStock();
        } else {
            List<BundleOptionBiz> bundleOptionList = productBiz.getBundleOptions();

            if (productBiz.getStockLevel() == 0
                    || bundleOptionList == null || bundleOptionList.isEmpty()) {
                //Main product stock = 0 or list option is empty => out of stock
                isInStock = false;
            } else {
                // Returns false at the first required option that has no usable selection, without
                // looking at the remaining options.
                for (BundleOptionBiz bundleOptionBiz : bundleOptionList) {
                    if (bundleOptionBiz.isRequired()) {
                        //Required options must be in stock
                        if (!isInStock(bundleOptionBiz)) {
                            return false;
                        }
                    }
                }
            }
        }

        return isInStock;
    }

    /**
     * Any usable selection makes the option pass. A null option, or a null or empty selection
     * list, gives false.
     */
    private boolean isInStock(BundleOptionBiz bundleOptionBiz) {
        boolean isInStock = false;
        if (bundleOptionBiz != null) {
            List<BundleSelectionBiz> selectionList = bundleOptionBiz.getSelections();
            if (selectionList != null && !selectionList.isEmpty()) {
                for (BundleSelectionBiz selection : selectionList) {
                    if (isInStock(selection)) {
                        //At least one selection is in stock => in stock
                        return true;
                    }
                }
            }
        }

        return isInStock;
    }

    /**
     * A selection is usable when it is non-null, flagged in stock and its quantity is not 0. For
     * example, a selection flagged in stock with qty 0 fails.
     */
    private boolean isInStock(BundleSelectionBiz bundleSelectionBiz) {
        return (bundleSelectionBiz != null)
                && (bundleSelectionBiz.isInStock())
                && (bundleSelectionBiz.getQty() != 0);
    }
}
