/*
 * Static helpers that read a product model and the app type to decide what the product details
 * screen shows: the catalog label, the price style, whether the cart, stock, price and wishlist
 * features apply, and a text summary of the chosen options. For the MAGENTO and LIGHT_SPEED app
 * types the feature checks mostly switch the feature on or defer to business settings, while other
 * app types look at the product's own type and flags. The option summary dispatches on the
 * product's type string and casts the model to the matching subclass, so the type string and the
 * object's class must agree.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.CatalogDisplayModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.JmConstants;
import com.melridex.common.product.GalriRioProductType;

public class ProductDetailsUtils {

    /**
     * Prefers the non-empty details value of the catalog display, then a non-empty custom label,
     * and returns null when the product is null or neither is present.
     */
    public static String getCatalogDisplay(ProductBaseModel productBaseModel) {
        if (productBaseModel != null
                && productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getDetails() != null
                && !TextUtils.isEmpty(productBaseModel.getCatalogDisplay().getDetails().getValue())) {
            return productBaseModel.getCatalogDisplay().getDetails().getValue();
        } else if (productBaseModel != null
                && productBaseModel.getCustomLabel() != null
                && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            return productBaseModel.getCustomLabel();
        }

        return null;
    }

    /**
     * The product must be non-null. A hidden price label wins over the type; a "simple" product
     * shows a plain price only when it has no options, and every other type, including a null
     * type, gets PRICE_AS_CONFIGURED.
     */
    public static ProductDetailsView.PriceDisplayType getPriceDisplayType(ProductBaseModel productBaseModel) {
        String productType = productBaseModel.getType();
        ProductDetailsView.PriceDisplayType priceDisplayType
                = ProductDetailsView.PriceDisplayType.PRICE;

        if (!productBaseModel.isShowPriceLabel()) {
            priceDisplayType
                    = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE;
        } else if ("simple".equalsIgnoreCase(productType)) {
            // Assumes a "simple" type string always comes with a SimpleProductModel; any other
            // class here throws ClassCastException.
            SimpleProductModel simpleProductModel = (SimpleProductModel) productBaseModel;
            if (simpleProductModel.getOptions() == null
                    || simpleProductModel.getOptions().isEmpty()) {
                priceDisplayType
                        = ProductDetailsView.PriceDisplayType.PRICE;
            } else {
                priceDisplayType
                        = ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED;
            }

        } else {
            priceDisplayType
                    = ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED;
        }

        return priceDisplayType;
    }

    public static boolean isShoppingCartEnabled(JmConstants.AppType appType, ProductBaseModel productBaseModel) {
        boolean shoppingCartEnabled;
        // Switching on a null appType throws NullPointerException; the product is read only in the
        // default branch.
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                shoppingCartEnabled = true;
                break;
            default:
                GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
                // The SIMPLEST product type never gets a cart, whatever its own flag says.
                shoppingCartEnabled = !(GalriRioProductType.SIMPLEST == galriRioProductType)
                        && productBaseModel.isShoppingCartEnabled();
                break;
        }
        return shoppingCartEnabled;
    }

    public static boolean isStockEnabled(JmConstants.AppType appType,
                                         BusinessSettingModel businessSettingModel,
                                         ProductBaseModel productBaseModel) {
        boolean stockEnabled;
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                // Without business settings, stock info is shown by default.
                stockEnabled = businessSettingModel == null
                        || businessSettingModel.isShowStockInfo();
                break;
            default:
                stockEnabled = productBaseModel.isStockEnabled();
                break;
        }
        return stockEnabled;
    }

    public static boolean isPriceEnabled(JmConstants.AppType appType, ProductBaseModel productBaseModel) {
        boolean priceEnabled;
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                priceEnabled = true;
                break;
            default:
                GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
                // Only TEXT_PHOTO_BASE products can show a price here, and only if their own flag
                // allows it.
                priceEnabled = (GalriRioProductType.TEXT_PHOTO_BASE == galriRioProductType)
                        && productBaseModel.isPriceEnabled();
                break;
        }
        return priceEnabled;
    }

    public static boolean isInStock(JmConstants.AppType appType, ProductBaseModel productBaseModel) {
        boolean inStock;
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                // These app types report the product's stock flag as it is, with no product-type
                // check.
                inStock = productBaseModel.isInStock();
                break;
            default:
                GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
                inStock = !(GalriRioProductType.SIMPLEST == galriRioProductType)
                        && productBaseModel.isInStock();
                break;
        }
        return inStock;
    }

    public static boolean isWishListEnabled(BusinessSettingModel businessSettingModel,
                                            ProductBaseModel productBaseModel) {
        // configurable_scp products never get a wishlist; for all others, including a null
        // product, the result depends only on the Magento online wishlist setting being present
        // and enabled.
        return !(productBaseModel != null &&
                "configurable_scp".equalsIgnoreCase(productBaseModel.getType()))
                && (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist());
    }

    // Builds a summary of the options the user selected on product details
    public static String getSelectedValue(ProductBaseModel productBaseModel) {
        String value = "";

        // getType must be non-null here; types other than bundle, simple and configurable yield an
        // empty string.
        if (productBaseModel.getType().equalsIgnoreCase("bundle")) {
            value = getBundleProductOption((BundleProductModel) productBaseModel);
        } else if (productBaseModel.getType().equalsIgnoreCase("simple")) {
            value = getProductCustomOption((SimpleProductModel) productBaseModel);
        } else if (productBaseModel.getType().equalsIgnoreCase("configurable")) {
            value = getConfigurableProductOption((ConfigurableProductModel) productBaseModel);
        }

        return value;
    }

    /**
     * Each option appends its title, a dash, its selected names each followed by ", ", then " : ";
     * options Color (Red and Blue selected) and Size (none selected) give "Color-Red, Blue,  :
     * Size- : ". Each option's selection list must be non-null.
     */
    private static String getBundleProductOption(BundleProductModel productModel) {
        if (productModel == null || productModel.getBundleOptions() == null) {
            return "";
        }
        StringBuilder selectedOption = new StringBuilder();
        String valueSelected;

        for (BundleOptionModel bundleOptionModel : productModel.getBundleOptions()) {
            valueSelected = "";
            for (BundleSelectionModel bundleSelectionModel : bundleOptionModel.getSelections()) {
                if (bundleSelectionModel.isSelected()) {
                    valueSelected += bundleSelectionModel.getName() + ", ";
                }
            }
            selectedOption.append(bundleOptionModel.getTitle());
            selectedOption.append("-");
            selectedOption.append(valueSelected);
            selectedOption.append(" : ");
        }
        return selectedOption.toString();
    }

    /**
     * Uses the same title, dash, values and " : " layout as the bundle summary, but each value is
     * followed by a single space.
     */
    private static String getProductCustomOption(SimpleProductModel productModel) {
        if (productModel == null || productModel.getOptions() == null) {
            return "";
        }
        String valueSelected;
        StringBuilder selectedOption = new StringBuilder();

        for (SimpleOptionModel optionModel : productModel.getOptions()) {
            valueSelected = "";
            for (SimpleSelectionModel selectionModel : optionModel.getSelections()) {
                if (selectionModel.isSelected()) {
                    // Typed inputs (field, area, date, date_time, time) report what the user
                    // entered; choice inputs report the selected value id instead.
                    if ("field".equalsIgnoreCase(optionModel.getInputType())
                            || "area".equalsIgnoreCase(optionModel.getInputType())
                            || "date".equalsIgnoreCase(optionModel.getInputType())
                            || "date_time".equalsIgnoreCase(optionModel.getInputType())
                            || "time".equalsIgnoreCase(optionModel.getInputType())) {
                        valueSelected += selectionModel.getInputValue() + " ";
                    } else {
                        valueSelected += selectionModel.getValueId() + " ";
                    }
                }
            }
            selectedOption.append(optionModel.getTitle());
            selectedOption.append("-");
            selectedOption.append(valueSelected);
            selectedOption.append(" : ");
        }

        return selectedOption.toString();
    }

    /**
     * Lists each attribute's name followed by the names of its selected values, each followed by a
     * space, in the same layout as the other summaries.
     */
    private static String getConfigurableProductOption(ConfigurableProductModel productModel) {
        if (productModel == null || productModel.getAssociatedAttributes() == null) {
            return "";
        }

        StringBuilder selectedOption = new StringBuilder();
        String valueSelected;

        for (AssociatedAttributeModel attributeModel : productModel.getAssociatedAttributes()) {
            valueSelected = "";

            for (AttributeValueModel valueModel : attributeModel.getValueList()) {
                if (valueModel.isSelected()) {
                    valueSelected += valueModel.getName() + " ";
                }
            }
            selectedOption.append(attributeModel.getName());
            selectedOption.append("-");
            selectedOption.append(valueSelected);
            selectedOption.append(" : ");
        }
        return selectedOption.toString();
    }

    /**
     * Joins the list and details values as "list -> details", so "Shoes" and "Boots" give "Shoes
     * -> Boots". A missing model or part leaves an empty string, so a null model yields " -> ";
     * null is returned only when both values read back as null, and a single null value prints as
     * "null".
     */
    public static String getBrandName(CatalogDisplayModel catalogDisplayModel) {
        String details = "";
        String list = "";

        if (catalogDisplayModel != null && catalogDisplayModel.getDetails() != null) {
            details = catalogDisplayModel.getDetails().getValue();
        }

        if (catalogDisplayModel != null && catalogDisplayModel.getList() != null) {
            list = catalogDisplayModel.getList().getValue();
        }

        return (details == null && list == null) ? null : list + " -> " + details;
    }
}
