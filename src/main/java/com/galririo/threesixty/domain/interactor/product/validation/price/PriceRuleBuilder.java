/*
 * Picks a PriceRule implementation from a product type string, matched case-insensitively, and
 * returns a new instance on every call. Bundle, configurable, grouped and SCP types each map to a
 * fixed rule. Simple and unrecognised types are priced by SimpleRule for MAGENTO and
 * GalriRioSimpleRule for GALRIRIO. The one-argument build reads the static mAppType, so that field
 * must be assigned before it is called. A switch on a null enum throws NullPointerException.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.interactor.product.validation.price.bundle.BundleRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.ConfigurableRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.LpRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.grouped.GroupedRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.scp.SCPRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.GalriRioSimpleRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;

public class PriceRuleBuilder {
    /**
     * Static state shared by every caller of build(String). The two-argument overload ignores it.
     */
    public static AppType mAppType;

    /**
     * Chooses which simple-product rule the builder hands out.
     */
    public enum AppType {
        MAGENTO, GALRIRIO
    }

    /**
     * For example, "Bundle" gives BundleRule because matching ignores case. A null productType
     * fails every equalsIgnoreCase test and falls through to the last branch.
     */
    public static PriceRule build(String productType) {
        PriceRule rule;
        if ("bundle".equalsIgnoreCase(productType)) {
            rule = new BundleRule();

        } else if ("configurable".equalsIgnoreCase(productType) ||
                "configurable_lp".equalsIgnoreCase(productType)) {
            // Both "configurable" and "configurable_lp" produce ConfigurableRule.
            rule = new ConfigurableRule();

        } else if ("grouped".equalsIgnoreCase(productType)) {
            rule = new GroupedRule();

        } else if ("simple".equalsIgnoreCase(productType)) {
            // Simple products are the only named type whose rule depends on the app type.
            switch (mAppType) {
                case MAGENTO:
                    rule = new SimpleRule();
                    break;
                case GALRIRIO:
                    rule = new GalriRioSimpleRule();
                    break;
                // Reached only for enum constants added later, and it falls back to SimpleRule.
                default:
                    rule = new SimpleRule();
                    break;

            }

        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            rule = new SCPRule();

        } else {
            // Any type not named above is priced as a simple product, using the same app-type
            // choice.
            switch (mAppType) {
                case MAGENTO:
                    rule = new SimpleRule();
                    break;
                case GALRIRIO:
                    rule = new GalriRioSimpleRule();
                    break;
                default:
                    rule = new SimpleRule();
                    break;

            }
        }
        return rule;
    }

    /**
     * Same mapping as build(String), but the app type is passed in, so no static state is read and
     * the result does not depend on mAppType.
     */
    public static PriceRule build(String productType, AppType appType) {
        PriceRule rule;
        if ("bundle".equalsIgnoreCase(productType)) {
            rule = new BundleRule();

        } else if ("configurable".equalsIgnoreCase(productType) ||
                "configurable_lp".equalsIgnoreCase(productType)) {
            rule = new ConfigurableRule();

        } else if ("grouped".equalsIgnoreCase(productType)) {
            rule = new GroupedRule();

        } else if ("simple".equalsIgnoreCase(productType)) {
            switch (appType) {
                case MAGENTO:
                    rule = new SimpleRule();
                    break;
                case GALRIRIO:
                    rule = new GalriRioSimpleRule();
                    break;
                default:
                    rule = new SimpleRule();
                    break;

            }

        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            rule = new SCPRule();

        } else if ("configurable_lp".equalsIgnoreCase(productType)) {
            rule = new LpRule();

        } else {
            switch (appType) {
                case MAGENTO:
                    rule = new SimpleRule();
                    break;
                case GALRIRIO:
                    rule = new GalriRioSimpleRule();
                    break;
                default:
                    rule = new SimpleRule();
                    break;

            }
        }
        return rule;
    }
}
