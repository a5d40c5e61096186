/*
 * Shared base for online cart use cases that turns a cart returned by the repository into
 * display-ready form. processCartItemPrice goes through each cart item. It first marks the product
 * options that match the item's stored selection (through mapperSelected), then picks a price rule
 * from the product type and app type, formats the item's prices and the product's price details,
 * and sums the item totals into the cart total. processCartPrice formats the cart-level price
 * lines, and processSaveCartIdToLocal stores the cart id through the cart repository. Both price
 * methods change the given CartBiz in place and return that same object.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseOnlineCartUseCase extends BaseUseCase {

    protected final UserRepository mUserRepository;
    protected final AppRepository mAppRepository;
    protected final OnlineCartRepository mOnlineCartRepository;
    /**
     * Built once in the constructor from the app repository and reused for every price string this
     * class formats, both item-level and cart-level.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;

    public BaseOnlineCartUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AppRepository appRepository,
                                 UserRepository userRepository,
                                 OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
        this.mOnlineCartRepository = onlineCartRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * Changes the given cart in place and returns it. The cart total adds each item's
     * getTotalPrice, with negatives counted as zero: items totalling 12.50, -3.00 and 7.50 give
     * 20.00. An empty item list gives a total of 0 and a formatted zero.
     */
    protected CartBiz processCartItemPrice(CartBiz shoppingCartBiz,
                                           JmConstants.AppType mAppType) {
        List<CartItemBiz> cartItemList = shoppingCartBiz.getItems();

        double amount = 0.00;

        for (CartItemBiz shoppingCartItemBiz : cartItemList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProduct();
            CartItemSelectionBiz cartItemSelectionBiz = shoppingCartItemBiz.getItemSelection();

            String type = productBiz.getType();

            // Runs before the price rule and product formatter below, so that both receive the
            // product with this item's choices already marked.
            mapperSelected(productBiz, cartItemSelectionBiz);

            PriceRuleBuilder.AppType appType;
            // MAGENTO and LIGHT_SPEED share the MAGENTO price rules. Every other app type,
            // including null, falls through to the GALRIRIO rules.
            if (mAppType == JmConstants.AppType.MAGENTO
                    || mAppType == JmConstants.AppType.LIGHT_SPEED) {
                appType = PriceRuleBuilder.AppType.MAGENTO;
            } else {
                appType = PriceRuleBuilder.AppType.GALRIRIO;
            }
            // The rule depends on both the product type string and the mapped app type, so a
            // product on LIGHT_SPEED gets the same rule as the same type on MAGENTO.
            PriceRule priceRule = PriceRuleBuilder.build(type, appType);

            // Both display strings come straight from the selection's own price values and do not
            // depend on the price rule chosen above.
            cartItemSelectionBiz.setDisplayPrice(mCurrencyFormatter
                    .formatTotalPrice(cartItemSelectionBiz.getPrice()));
            cartItemSelectionBiz.setDisplayTotalPrice(mCurrencyFormatter
                    .formatTotalPrice(cartItemSelectionBiz.getTotalPrice()));

            productBiz.setPriceBiz(priceRule.analyzeDetails(productBiz, mCurrencyFormatter));

            ProductFormatterBuilder.build(type).formatForShoppingCart(productBiz,
                    mCurrencyFormatter);

            // Only the amount added to the cart total is clamped at zero; the item's own display
            // total set above still shows the negative value.
            double itemPrice = cartItemSelectionBiz.getTotalPrice();
            if (itemPrice < 0) {
                itemPrice = 0;
            }
            amount += itemPrice;
        }

        // The numeric total and its formatted string are set together from the same amount, so
        // they always agree.
        shoppingCartBiz.setTotalPriceInCart(amount);
        shoppingCartBiz.setDisplayTotalPriceInCart(mCurrencyFormatter.formatTotalPrice(amount));

        return shoppingCartBiz;
    }

    /**
     * Formats each cart-level price line with formatCartPrice, a different formatter method from
     * the one used for item totals. An empty list leaves the cart unchanged; the same cart object
     * is returned.
     */
    protected CartBiz processCartPrice(CartBiz shoppingCartBiz) {
        List<CartPriceBiz> cartPriceBizs = shoppingCartBiz.getCartPrices();

        for (CartPriceBiz priceBiz : cartPriceBizs) {
            priceBiz.setDisplayPrice(mCurrencyFormatter.formatCartPrice(priceBiz.getPrice()));
        }

        return shoppingCartBiz;
    }

    /**
     * A null cart is ignored and nothing is stored.
     */
    protected void processSaveCartIdToLocal(CartBiz cartBiz) {
        if (cartBiz != null) {
            mOnlineCartRepository.saveCartIdToLocal(cartBiz.getId());
        }
    }

    /**
     * Marks the choices recorded in the item's selection maps on the product's own option objects,
     * comparing ids as strings and ignoring case. The product type decides which maps are read:
     * configurable_scp and configurable/configurable_lp use super attributes, the configurable
     * types, simple and bundle use custom options, and bundle also uses the bundle maps. Grouped
     * and any other type change nothing. Flags are only ever set to true, never cleared.
     */
    private void mapperSelected(ProductBiz productBiz, CartItemSelectionBiz cartItemSelectionBiz) {
        String type = productBiz.getType();
        Map<String, List<String>> mapBundleOption = cartItemSelectionBiz.getBundleOption();
        Map<String, List<String>> mapBundleOptionQty = cartItemSelectionBiz.getBundleOptionQty();
        Map<String, String> mapSuperAttribute = cartItemSelectionBiz.getSuperAttribute();
        Map<String, List<String>> mapOptions = cartItemSelectionBiz.getOptions();
        cartItemSelectionBiz.getGroupedProducts();

        // The super attribute map is keyed by attribute id, with the chosen option id as the
        // value; for example {"92": "15"} marks option 15 of attribute 92 as selected.
        if (type.equalsIgnoreCase("configurable_scp")) {
            if (mapSuperAttribute != null
                    && !mapSuperAttribute.isEmpty()) {
                List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();

                if (attributeBizs != null
                        && !attributeBizs.isEmpty()) {
                    for (SCAttributeBiz scAttributeBiz : attributeBizs) {
                        List<SCOptionBiz> scOptionBizs = scAttributeBiz.getOptions();

                        for (SCOptionBiz scOptionBiz : scOptionBizs) {
                            if (mapSuperAttribute.get(String.valueOf(scAttributeBiz.getId()))
                                    .equalsIgnoreCase(String.valueOf(scOptionBiz.getId()))) {
                                scOptionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("grouped")) {
            // Grouped products have no selections to map
        } else if (type.equalsIgnoreCase("configurable")
                || type.equalsIgnoreCase("configurable_lp")) {
            // Configurable types check the same super attribute map against two models, the
            // associated attributes and the configurable attributes, so whichever one the product
            // fills gets marked.
            if (mapSuperAttribute != null
                    && !mapSuperAttribute.isEmpty()) {
                List<AssociatedAttributeBiz> associatedAttributeBizs = productBiz
                        .getAssociatedAttributes();
                if (associatedAttributeBizs != null
                        && !associatedAttributeBizs.isEmpty()) {

                    for (AssociatedAttributeBiz associatedAttributeBiz :
                            associatedAttributeBizs) {
                        List<AttributeValueBiz> attributeValueBizs = associatedAttributeBiz
                                .getValueList();

                        for (AttributeValueBiz attributeValueBiz : attributeValueBizs) {
                            if (mapSuperAttribute.get(String.valueOf(associatedAttributeBiz.getId()))
                                    .equalsIgnoreCase(String.valueOf(attributeValueBiz.getId()))) {
                                attributeValueBiz.setSelected(true);
                            }
                        }
                    }
                }

                List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();

                if (attributeBizs != null
                        && !attributeBizs.isEmpty()) {
                    for (SCAttributeBiz scAttributeBiz : attributeBizs) {
                        List<SCOptionBiz> scOptionBizs = scAttributeBiz.getOptions();

                        for (SCOptionBiz scOptionBiz : scOptionBizs) {
                            if (mapSuperAttribute.get(String.valueOf(scAttributeBiz.getId()))
                                    .equalsIgnoreCase(String.valueOf(scOptionBiz.getId()))) {
                                scOptionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }
            // Custom options map an option id to a list of values. A value equal to a selection's
            // value id selects that selection. For the free-text input types (field, area, date,
            // date_time, time), a value that matches no id is stored as the selection's input and
            // also marks it selected.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();

                        if (optionSelectionIds != null && !optionSelectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();

                            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                                for (String optionSelectionId : optionSelectionIds) {
                                    // Every recorded value is compared with every selection, so
                                    // for a text-type option a single typed value is copied onto
                                    // each selection of that option whose value id differs from
                                    // it.
                                    if (simpleSelectionBiz.getValueId().equalsIgnoreCase(optionSelectionId)) {
                                        simpleSelectionBiz.setSelected(true);
                                    } else if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        simpleSelectionBiz.setInputValue(optionSelectionId);
                                        simpleSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("simple")) {
            // Same custom-option matching as in the configurable branch.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();

                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();

                        if (optionSelectionIds != null && !optionSelectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();

                            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {

                                for (String optionSelectionId : optionSelectionIds) {
                                    if (simpleSelectionBiz.getValueId().equalsIgnoreCase(optionSelectionId)) {
                                        simpleSelectionBiz.setSelected(true);
                                    } else if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        simpleSelectionBiz.setInputValue(optionSelectionId);
                                        simpleSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("bundle")) {
            // Bundles first get the same custom-option matching, then the bundle-specific
            // selections below.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();

                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();

                        if (optionSelectionIds != null && !optionSelectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();

                            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                                for (String optionSelectionId : optionSelectionIds) {
                                    if (simpleSelectionBiz.getValueId().equalsIgnoreCase(optionSelectionId)) {
                                        simpleSelectionBiz.setSelected(true);
                                    } else if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        simpleSelectionBiz.setInputValue(optionSelectionId);
                                        simpleSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Both bundle maps are keyed by bundle option id: one lists the chosen selection ids,
            // the other lists "selectionId:quantity" entries. Both maps must be non-null for any
            // bundle selection to be updated.
            if (mapBundleOption != null && mapBundleOptionQty != null) {
                List<BundleOptionBiz> bundleOptionBizs = productBiz.getBundleOptions();

                for (BundleOptionBiz bundleOptionBiz : bundleOptionBizs) {
                    List<BundleSelectionBiz> bundleSelectionBizs = bundleOptionBiz
                            .getSelections();
                    List<String> bundleSelectionOptionId = mapBundleOption.get(String
                            .valueOf(bundleOptionBiz.getOptionId()));
                    List<String> bundleSelectionOptionQty = mapBundleOptionQty.get(String
                            .valueOf(bundleOptionBiz.getOptionId()));
                    if (bundleSelectionOptionId != null
                            && !bundleSelectionOptionId.isEmpty()) {
                        if (bundleSelectionBizs != null
                                && !bundleSelectionBizs.isEmpty()) {
                            for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizs) {
                                // A selection is updated only when its id is among the chosen ids
                                // and a positive quantity is found. A result of -1 (no entry) or 0
                                // leaves the selection's input quantity unchanged.
                                if (isContains(String.valueOf(bundleSelectionBiz.getSelectionId()),
                                        bundleSelectionOptionId)) {
                                    int quantity = getQuantity(
                                            String.valueOf(bundleSelectionBiz.getSelectionId()),
                                            bundleSelectionOptionQty);
                                    if (quantity > 0) {
                                        bundleSelectionBiz.setInputQuantity(quantity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Membership test that ignores case; a null or empty list gives false.
     */
    private boolean isContains(String id, List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return false;
        }

        Iterator<String> iterator = ids.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (id.equalsIgnoreCase(item)) {
                return true;
            }
        }

        return false;
    }

    // Entries are "id:quantity"; returns -1 when no entry matches
    private int getQuantity(String id, List<String> idAndQuantities) {
        // The first entry that contains the id wins, and the second colon-separated part is
        // parsed, so "7:2" gives 2.
        for (String idAndQuantity : idAndQuantities) {
            if (idAndQuantity.contains(id)) {
                String[] array = idAndQuantity.split("[:]");
                return Integer.parseInt(array[1]);
            }
        }
        return -1;
    }
}
