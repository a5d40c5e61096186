/*
 * Formats configurable products in three passes over the same product. Shared custom options come
 * first, then the value lists of associated attributes, then the options of configurable
 * attributes. Each value and option gets a display price formatted as the CONFIGURABLE product
 * type, and when reset is true its selected flag is cleared. Lists are edited in place and
 * returned, so null or empty lists pass through untouched.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class ConfigurableFormatter extends BaseFormatter implements ProductFormatter {

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset) {
        // Custom options use the same reset flag as the two attribute passes that follow.
        productBiz = formatCustomOption(productBiz, currencyFormatter, reset);

        List<AssociatedAttributeBiz> associatedAttributeList = productBiz.getAssociatedAttributes();
        productBiz.setAssociatedAttributes(formatAssociatedAttributeList(associatedAttributeList,
                currencyFormatter, reset));

        List<SCAttributeBiz> attributeBizList = productBiz.getConfigurableAttributes();
        productBiz.setConfigurableAttributes(formatConfigurableAttribute(attributeBizList, currencyFormatter, reset));

        return productBiz;
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        // Custom options are formatted here and again inside format. Both passes use reset false,
        // so no selection is cleared and display prices are simply recomputed.
        productBiz = formatCustomOption(productBiz, currencyFormatter, false);
        return format(productBiz, currencyFormatter, false);
    }

    private List<AssociatedAttributeBiz> formatAssociatedAttributeList(
            List<AssociatedAttributeBiz> associatedAttributeList, CurrencyFormatter currencyFormatter, boolean reset) {
        if (associatedAttributeList != null && !associatedAttributeList.isEmpty()) {
            for (AssociatedAttributeBiz associatedAttribute : associatedAttributeList) {
                // Each attribute's value list is replaced by the returned list, which is the same
                // list object after in-place edits.
                associatedAttribute.setValueList(formatAttributeValueList(associatedAttribute.getValueList(),
                        currencyFormatter, reset));
            }
        }

        return associatedAttributeList;
    }

    private List<AttributeValueBiz> formatAttributeValueList(List<AttributeValueBiz> associatedAttributeList,
            CurrencyFormatter currencyFormatter, boolean reset) {
        if (associatedAttributeList != null && !associatedAttributeList.isEmpty()) {
            for (AttributeValueBiz attributeValue : associatedAttributeList) {
                // The display price comes straight from the value's stored price, and that price
                // itself is never changed.
                attributeValue.setDisplayPrice(currencyFormatter.formatForOption(
                        CurrencyFormatter.ProductType.CONFIGURABLE, attributeValue.getPrice()));

                if (reset) {
                    attributeValue.setSelected(false);
                }
            }
        }

        return associatedAttributeList;
    }

    private List<SCAttributeBiz> formatConfigurableAttribute(List<SCAttributeBiz> configurableAttributes,
            CurrencyFormatter currencyFormatter, boolean reset) {
        if (configurableAttributes != null && !configurableAttributes.isEmpty()) {
            for (SCAttributeBiz configurableAttribute : configurableAttributes) {
                // Configurable attribute options are handled like associated attribute values but
                // through their own option objects.
                configurableAttribute.setOptions(formatConfigurableOption(configurableAttribute.getOptions(),
                        currencyFormatter, reset));
            }
        }

        return configurableAttributes;
    }

    private List<SCOptionBiz> formatConfigurableOption(List<SCOptionBiz> configurableOptions,
            CurrencyFormatter currencyFormatter, boolean reset) {
        if (configurableOptions != null && !configurableOptions.isEmpty()) {
            for (SCOptionBiz option : configurableOptions) {
                // Only the display text is written; the option's numeric price is left as stored.
                option.setDisplayPrice(
                        currencyFormatter.formatForOption(CurrencyFormatter.ProductType.CONFIGURABLE,
                                option.getPrice()));
                // Reset clears option selections here just as it does for associated attribute
                // values.
                if (reset) {
                    option.setSelected(false);
                }
            }
        }

        return configurableOptions;
    }
}
