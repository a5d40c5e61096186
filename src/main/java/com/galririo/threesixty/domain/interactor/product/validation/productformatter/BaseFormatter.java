/*
 * Shared custom-option formatting for every product formatter. formatCustomOption reads the
 * product's custom options, and formatOption walks each option. formatSelection writes a display
 * price formatted as the SIMPLE product type on each selection and, when reset is true, clears the
 * selection's selected flag.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class BaseFormatter {
    /**
     * Mutates the product in place and returns the same instance, so callers may chain the result
     * or ignore it.
     */
    protected ProductBiz formatCustomOption(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset) {
        List<SimpleOptionBiz> optionList = productBiz.getProductOptions();
        productBiz.setProductOptions(formatOption(optionList, currencyFormatter, reset));

        return productBiz;
    }

    protected List<SimpleOptionBiz> formatOption(List<SimpleOptionBiz> optionList, CurrencyFormatter currencyFormatter,
            boolean reset) {
        // A null or empty option list is passed back unchanged, so the caller's setter stores the
        // same null or empty value it read.
        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionBiz option : optionList) {
                option.setSelections(formatSelection(option.getSelections(), currencyFormatter, reset));
            }
        }

        return optionList;
    }

    private List<SimpleSelectionBiz> formatSelection(List<SimpleSelectionBiz> selectionList,
            CurrencyFormatter currencyFormatter, boolean reset) {
        // Selections are edited in place, and the same list object is returned to be stored back
        // on the option.
        if (selectionList != null && !selectionList.isEmpty()) {
            for (SimpleSelectionBiz selection : selectionList) {
                double price = selection.getPrice();
                selection.setPrice(price);
                selection.setDisplayPrice(
                        currencyFormatter.formatForOption(CurrencyFormatter.ProductType.SIMPLE, price));
                // Reset only clears the selection flag; display prices are formatted whether or
                // not reset is set.
                if (reset) {
                    selection.setSelected(false);
                }
            }
        }

        return selectionList;
    }
}
