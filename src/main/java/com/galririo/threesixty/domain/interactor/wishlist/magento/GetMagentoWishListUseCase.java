/*
 * Prepares a wish list for display by marking, on each item's product, the choices stored in the
 * item's first option. It then checks whether those choices are complete, computes stock, price
 * and cart formatting, and finally flags items whose product matches a cart item. processWishList
 * is the entry point; the analyze methods must run first because the validate methods, the stock
 * and price rules and the product hash all read the selected flags and input quantities they
 * write. Products are changed in place. Behaviour branches on the product type string grouped,
 * configurable, bundle or simple, matched case-insensitively.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListOptionBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListOptionValueV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.List;
import java.util.Map;

/**
 * Abstract base whose subclasses call processWishList with a wish list and a shopping cart; all
 * the selection, validation and cart-matching logic lives in the private methods here.
 */
public abstract class GetMagentoWishListUseCase extends BaseUseCase {

    /**
     * Set once in the constructor. Within this class only mAppRepository is read, to build the
     * currency formatter; the other three are not read here but are visible to subclasses.
     */
    protected final AppRepository mAppRepository;
    protected final UserRepository mUserRepository;
    protected final WishListRepository mWishListRepository;
    protected final ShoppingCartRepository mShoppingCartRepository;

    public GetMagentoWishListUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     UserRepository userRepository,
                                     WishListRepository wishListRepository,
                                     ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mWishListRepository = wishListRepository;
        mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * Items are processed one at a time and in place, then the whole list is matched against the
     * cart. A null wish list, a null item list or an empty item list skips the per-item work but
     * still goes through checkOnShoppingCart.
     */
    protected WishListV2Biz processWishList(WishListV2Biz jmWishListData, ShoppingCartBiz shoppingCartBiz) {
        if (jmWishListData != null && jmWishListData.getItemList() != null &&
                !jmWishListData.getItemList().isEmpty()) {
            // One formatter is built per call and shared by every item's price rule and product
            // formatter.
            CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);

            List<WishListItemV2Biz> wishListItemV2ListBiz = jmWishListData.getItemList();
            for (WishListItemV2Biz itemV2 : wishListItemV2ListBiz) {
                // Every analyze method returns the object the item already holds, so productBiz
                // and itemV2.getProduct() below are the same object, and the price set on the item
                // lands on the analyzed product.
                ProductBiz productBiz = analyzeProduct(itemV2);

                // Must come after analyzeProduct, because validation reads the selected flags and
                // input quantities that analyzeProduct has just written.
                itemV2.setIsOptionsConfigured(validateProductOptions(itemV2));
                // Stock is resolved before the price rule and the formatter run, so both see the
                // updated in-stock state of the product.
                productBiz.setInStock(StockValidationBuilder.build(productBiz.getType()).isInStock(productBiz));
                itemV2.getProduct().setPriceBiz(PriceRuleBuilder.build(productBiz.getType(),
                        PriceRuleBuilder.AppType.MAGENTO).analyzeWishList(productBiz, currencyFormatter));
                // Formatting runs last, after the price has been set on the product.
                ProductFormatterBuilder.build(productBiz.getType()).formatForShoppingCart(productBiz, currencyFormatter);
            }
        }

        // When both the wish list and the cart are present, the returned object is the same wish
        // list that was passed in; otherwise it is a new one.
        return checkOnShoppingCart(jmWishListData, shoppingCartBiz);
    }

    private ProductBiz analyzeProduct(WishListItemV2Biz itemV2) {
        ProductBiz productBiz = itemV2.getProduct();

        String type = productBiz.getType();

        // Any other type, including a null type, leaves the product unchanged because
        // equalsIgnoreCase(null) returns false.
        if ("grouped".equalsIgnoreCase(type)) {
            productBiz = analyzeGroupedProduct(itemV2);
        } else if ("configurable".equalsIgnoreCase(type)) {
            productBiz = analyzeConfigurableProduct(itemV2);
        } else if ("bundle".equalsIgnoreCase(type)) {
            productBiz = analyzeBundleProduct(itemV2);
        } else if ("simple".equalsIgnoreCase(type)) {
            productBiz = analyzeSimpleProduct(itemV2);
        }

        return productBiz;
    }

    /**
     * Marks which value of each configurable attribute the wish list item chose. For example, with
     * the item storing {"92": "15"} and attribute 92 holding values 14 and 15, value 15 becomes
     * selected and 14 becomes unselected.
     */
    private ProductBiz analyzeConfigurableProduct(WishListItemV2Biz wishListItemV2Biz) {

        ProductBiz productBiz = wishListItemV2Biz.getProduct();
        WishListOptionBiz option = null;
        if (wishListItemV2Biz.getOptions() != null && !wishListItemV2Biz.getOptions().isEmpty()) {
            // Only the first stored option of the item is read; any further options are ignored.
            option = wishListItemV2Biz.getOptions().get(0);
        }

        // With no product or no stored option, nothing is marked, and the validation that follows
        // sees whatever flags the product already had.
        if (productBiz == null || option == null) {
            return productBiz;
        }

        WishListOptionValueV2Biz optionValueV2 = option.getValue();

        List<AssociatedAttributeBiz> attributeList = productBiz.getAssociatedAttributes();

        if (optionValueV2 != null && optionValueV2.getConfigurableProducts() != null &&
                !optionValueV2.getConfigurableProducts().isEmpty() &&
                attributeList != null && !attributeList.isEmpty()) {

            Map<String, String> selectedAttributeList = optionValueV2.getConfigurableProducts();

            for (AssociatedAttributeBiz attribute : attributeList) {

                String id = String.valueOf(attribute.getId());
                // Attributes whose id is not a key in the map keep their existing selected flags,
                // which validateConfigurableProductOptions later reads as they are.
                if (selectedAttributeList.containsKey(id)) {
                    String value = selectedAttributeList.get(id);

                    List<AttributeValueBiz> attributeValueList = attribute.getValueList();
                    if (attributeValueList != null && !attributeValueList.isEmpty()) {

                        for (AttributeValueBiz attributeValue : attributeValueList) {
                            String valueId = String.valueOf(attributeValue.getId());
                            // Ids are compared as strings, ignoring case, so the numeric ids on
                            // both sides must have the same text form.
                            if (value.equalsIgnoreCase(valueId)) {
                                attributeValue.setSelected(true);
                            } else {
                                attributeValue.setSelected(false);
                            }
                        }
                    }
                }
            }
        }

        // The configurable attributes carry the same choice, marked as the online cart marks both
        // lists: the wish list shows the product built from them when it has them.
        List<SCAttributeBiz> scAttributeList = productBiz.getConfigurableAttributes();
        // Unlike the block above, an empty map or an empty attribute list is allowed here.
        // Attributes with no entry get null from the map and are skipped, keeping their existing
        // flags.
        if (optionValueV2 != null && optionValueV2.getConfigurableProducts() != null && scAttributeList != null) {
            for (SCAttributeBiz scAttribute : scAttributeList) {
                String value = optionValueV2.getConfigurableProducts().get(String.valueOf(scAttribute.getId()));
                if (value != null && scAttribute.getOptions() != null) {
                    for (SCOptionBiz scOption : scAttribute.getOptions()) {
                        scOption.setSelected(value.equalsIgnoreCase(String.valueOf(scOption.getId())));
                    }
                }
            }
        }

        return productBiz;
    }

    /**
     * Marks the chosen selections of each custom option, using the selections map of the first
     * stored option, keyed by option id.
     */
    private ProductBiz analyzeSimpleProduct(WishListItemV2Biz wishListItemV2Biz) {
        ProductBiz productBiz = wishListItemV2Biz.getProduct();
        WishListOptionBiz option = null;
        if (wishListItemV2Biz.getOptions() != null && !wishListItemV2Biz.getOptions().isEmpty()) {
            option = wishListItemV2Biz.getOptions().get(0);
        }

        if (productBiz == null || option == null) {
            return productBiz;
        }

        WishListOptionValueV2Biz optionValueV2 = option.getValue();

        List<SimpleOptionBiz> simpleOptionList = productBiz.getProductOptions();

        if (optionValueV2 != null && optionValueV2.getSimpleOption() != null &&
                optionValueV2.getSimpleOption().getSelections() != null  &&
                !optionValueV2.getSimpleOption().getSelections().isEmpty() &&
                simpleOptionList != null && !simpleOptionList.isEmpty()) {

            Map<String, List<String>> selections = optionValueV2.getSimpleOption().getSelections();

            for (SimpleOptionBiz simpleOptionBiz : simpleOptionList) {
                // The option id is used directly as the map key, so it must match the key text
                // exactly; no conversion or case folding is applied.
                String id = simpleOptionBiz.getOptionId();

                if (selections.containsKey(id)) {
                    findSelectedSelections(simpleOptionBiz, selections.get(id));
                }
            }
        }

        return productBiz;
    }

    /**
     * Applies one option's chosen values to its selections in place and returns the same option
     * object; the callers ignore the return value.
     */
    private SimpleOptionBiz findSelectedSelections(SimpleOptionBiz simpleOption, List<String> selectedSelectionList) {

        String type = simpleOption.getInputType();
        List<SimpleSelectionBiz> selectionList = simpleOption.getSelections();

        if (selectedSelectionList != null && !selectedSelectionList.isEmpty() &&
                selectionList != null && !selectionList.isEmpty()) {

            for (SimpleSelectionBiz selection : selectionList) {
                // For text-like input types, every selection receives the first stored value and
                // is marked selected. For the other types, a selection is selected only if its
                // value id is in the list, so {"3", "5"} selects value ids 3 and 5 and clears the
                // rest.
                if ("field".equalsIgnoreCase(type) ||
                        "area".equalsIgnoreCase(type) ||
                        "date".equalsIgnoreCase(type) ||
                        "date_time".equalsIgnoreCase(type) ||
                        "time".equalsIgnoreCase(type)) {
                    selection.setInputValue(selectedSelectionList.get(0));
                    selection.setSelected(true);
                } else {
                    String valueId = selection.getValueId();
                    if (selectedSelectionList.contains(valueId)) {
                        selection.setSelected(true);
                    } else {
                        selection.setSelected(false);
                    }
                }
            }
        }

        return simpleOption;
    }

    /**
     * Sets input quantities on the chosen bundle selections, using the selections map keyed by
     * option id and an optional per-option quantity map.
     */
    private ProductBiz analyzeBundleProduct(WishListItemV2Biz wishListItemV2Biz) {
        ProductBiz productBiz = wishListItemV2Biz.getProduct();
        WishListOptionBiz option = null;
        if (wishListItemV2Biz.getOptions() != null && !wishListItemV2Biz.getOptions().isEmpty()) {
            option = wishListItemV2Biz.getOptions().get(0);
        }

        if (productBiz == null || option == null) {
            return productBiz;
        }

        WishListOptionValueV2Biz optionValueV2 = option.getValue();

        List<BundleOptionBiz> bundleOptionList = productBiz.getBundleOptions();

        if (optionValueV2 != null && optionValueV2.getBundleOption() != null &&
                optionValueV2.getBundleOption().getSelections() != null  &&
                !optionValueV2.getBundleOption().getSelections().isEmpty() &&
                bundleOptionList != null && !bundleOptionList.isEmpty()) {

            Map<String, List<String>> selections = optionValueV2.getBundleOption().getSelections();
            // May be null; findSelectedSelections then falls back to each selection's default
            // quantity.
            Map<String, String> bundleQuantityList = optionValueV2.getBundleOptionQuantity();

            for (BundleOptionBiz bundleOptionBiz : bundleOptionList) {
                String bundleId = String.valueOf(bundleOptionBiz.getOptionId());

                if (selections.containsKey(bundleId)) {
                    findSelectedSelections(bundleOptionBiz, selections.get(bundleId), bundleQuantityList);
                }
            }
        }

        return productBiz;
    }

    /**
     * Only chosen selections are written to; a selection that was not chosen keeps whatever input
     * quantity it already had. The option object is returned unchanged, and the caller ignores it.
     */
    private BundleOptionBiz findSelectedSelections(BundleOptionBiz bundleOptionBiz,
                                                   List<String> selectedSelectionList,
                                                   Map<String, String> bundleQuantityList) {
        List<BundleSelectionBiz> selectionList = bundleOptionBiz.getSelections();

        String optionId = String.valueOf(bundleOptionBiz.getOptionId());

        if (selectionList != null && !selectionList.isEmpty() &&
                selectedSelectionList != null && !selectedSelectionList.isEmpty()) {

            for (BundleSelectionBiz selection : selectionList) {
                String id = String.valueOf(selection.getSelectionId());

                // Selection ids are matched exactly against the list, case-sensitive, unlike the
                // case-insensitive comparisons used elsewhere in this class.
                if (selectedSelectionList.contains(id)) {
                    int quantity = selection.getDefaultQty();
                    if (bundleQuantityList != null && bundleQuantityList.containsKey(optionId)) {
                        // The quantity applies to every chosen selection of the option.
                        // Integer.valueOf throws NumberFormatException for text that is not a
                        // plain integer, such as "2.0", and that exception ends the whole
                        // processWishList call.
                        quantity = Integer.valueOf(bundleQuantityList.get(optionId));
                    }
                    // A zero quantity, whether from the default or from the map, is raised to 1.
                    // For example, a default of 0 with no map entry stores 1, so the selection
                    // still counts in hasBundleSelections.
                    if (quantity == 0) {
                        quantity = 1;
                    }
                    selection.setInputQuantity(quantity);
                }
            }
        }

        return bundleOptionBiz;
    }

    /**
     * Copies the stored quantity of each grouped child onto its input quantity, keyed by child
     * product id.
     */
    private ProductBiz analyzeGroupedProduct(WishListItemV2Biz wishListItemV2Biz) {

        ProductBiz productBiz = wishListItemV2Biz.getProduct();
        WishListOptionBiz option = null;
        if (wishListItemV2Biz.getOptions() != null && !wishListItemV2Biz.getOptions().isEmpty()) {
            option = wishListItemV2Biz.getOptions().get(0);
        }

        if (productBiz == null || option == null) {
            return productBiz;
        }

        WishListOptionValueV2Biz optionValueV2 = option.getValue();

        List<GroupedItemBiz> groupedItemBizList = productBiz.getGroupedItems();

        if (optionValueV2 != null && optionValueV2.getGroupedProducts() != null &&
                !optionValueV2.getGroupedProducts().isEmpty() && groupedItemBizList != null &&
                !groupedItemBizList.isEmpty()) {

            Map<String, String> groupedProducts = optionValueV2.getGroupedProducts();

            for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {
                String id = String.valueOf(groupedItemBiz.getProductId());
                if (groupedProducts.containsKey(id)) {
                    String strQuantity = groupedProducts.get(id);
                    // The value is parsed as a Double and then truncated, so "2.0000" gives 2 and
                    // "1.9" gives 1. Text that is not numeric throws NumberFormatException.
                    Double d = Double.valueOf(strQuantity);
                    int inputQuantity = d.intValue();
                    groupedItemBiz.setInputQuantity(inputQuantity);
                } else {
                    // Children missing from the map are reset to 0, so only the stored children
                    // count as chosen in validateGroupedProductOptions and checkOnShoppingCart.
                    groupedItemBiz.setInputQuantity(0);
                }
            }

            productBiz.setGroupedItems(groupedItemBizList);
        }

        return productBiz;
    }

    /**
     * If the wishlist, its item list or the cart is null, a new empty WishListV2Biz is returned
     * instead, so a non-null wishlist is dropped when there is no cart. A returned wishlist is never
     * null.
     */
    private WishListV2Biz checkOnShoppingCart(WishListV2Biz wishListV2Biz,
                                                   ShoppingCartBiz shoppingCartBiz) {
        // Each wish list item is compared with every cart item, so the work grows as items times
        // cart items.
        if (wishListV2Biz != null && wishListV2Biz.getItemList() != null && shoppingCartBiz != null) {
            List<WishListItemV2Biz> listItemV2s = wishListV2Biz.getItemList();
            List<ShoppingCartItemBiz> shoppingCartItemBizList = shoppingCartBiz.getShoppingCartItemBizList();

            for (WishListItemV2Biz wishListItemV2Biz : listItemV2s) {
                for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                    String oldHashCode = shoppingCartItemBiz.getHashCode();

                    // A clone is rebuilt and hashed on every inner iteration, and the hash is
                    // taken from the clone rather than from the item's own product object.
                    ProductBiz productBiz = wishListItemV2Biz.getProduct().clone();
                    String newHashCode = ProductHashCodeBuilder.build(productBiz);

                    // A single match out of all cart items is enough. The flag is only ever set to
                    // true here, so a value already on the item is never cleared for types other
                    // than grouped.
                    if (oldHashCode.equalsIgnoreCase(newHashCode)) {
                        wishListItemV2Biz.setIsOnShoppingCart(true);
                    }
                }

                // A grouped product with every child at quantity 0 is forced off the cart even
                // when a hash matched. Otherwise the flag stays as the loop above left it.
                if (wishListItemV2Biz.getProduct().getType().equalsIgnoreCase("grouped")) {
                    if (wishListItemV2Biz.getProduct() != null &&
                            wishListItemV2Biz.getProduct().getGroupedItems() != null) {
                        ProductBiz productBiz = wishListItemV2Biz.getProduct();

                        boolean isSelectedItem = false;
                        for (GroupedItemBiz groupedItemBiz : productBiz.getGroupedItems()) {
                            if (groupedItemBiz.getInputQuantity() != 0) {
                                isSelectedItem = true;
                                break;
                            }
                        }
                        if (!isSelectedItem) {
                            wishListItemV2Biz.setIsOnShoppingCart(false);
                        }
                    }
                }
            }
        } else {
            wishListV2Biz = new WishListV2Biz();
        }

        return wishListV2Biz;
    }

    /**
     * An unrecognised type yields false, so such an item is reported as not configured.
     */
    private boolean validateProductOptions(WishListItemV2Biz itemV2) {
        ProductBiz productBiz = itemV2.getProduct();

        String type = productBiz.getType();
        boolean isConfigured = false;

        if ("grouped".equalsIgnoreCase(type)) {
            isConfigured = validateGroupedProductOptions(productBiz);
        } else if ("configurable".equalsIgnoreCase(type)) {
            isConfigured = validateConfigurableProductOptions(productBiz);
        } else if ("bundle".equalsIgnoreCase(type)) {
            isConfigured = validateBundleProductOptions(productBiz);
        } else if ("simple".equalsIgnoreCase(type)) {
            isConfigured = validateSimpleProductOptions(productBiz);
        }

        return isConfigured;
    }

    private boolean validateSimpleProductOptions(ProductBiz productBiz) {

        List<SimpleOptionBiz> simpleOptionBizList = productBiz.getProductOptions();
        // A product with no custom options counts as configured.
        if (simpleOptionBizList == null || simpleOptionBizList.isEmpty()) {
            return true;
        } else {
            // Every required option needs at least one selected selection
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizList) {
                if (simpleOptionBiz.isRequired()) {
                    List<SimpleSelectionBiz> simpleSelectionBizList = simpleOptionBiz.getSelections();
                    if (simpleSelectionBizList == null || simpleSelectionBizList.isEmpty()) {
                        return false;
                    }
                    boolean selected = false;
                    for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizList) {
                        if (simpleSelectionBiz.isSelected()) {
                            selected = true;
                            break;
                        }
                    }
                    if (!selected) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * A null or empty attribute list counts as configured, but an attribute with no values at all
     * makes the product unconfigured.
     */
    private boolean validateConfigurableProductOptions(ProductBiz productBiz) {
        List<AssociatedAttributeBiz> attributeList = productBiz.getAssociatedAttributes();
        if (attributeList != null && !attributeList.isEmpty()) {
            List<AttributeValueBiz> valueList;

            // Every attribute needs a selected value
            for (AssociatedAttributeBiz attribute : attributeList) {
                valueList = attribute.getValueList();
                if (valueList != null && !valueList.isEmpty()) {
                    boolean selected = false;
                    for (AttributeValueBiz attributeValue : valueList) {

                        if (attributeValue.isSelected()) {
                            selected = true;
                            break;
                        }
                    }
                    if (!selected) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Unlike the simple and bundle checks, an empty child list counts as not configured; at least
     * one child needs a positive input quantity.
     */
    private boolean validateGroupedProductOptions(ProductBiz productBiz) {
        List<GroupedItemBiz> groupedItemList = productBiz.getGroupedItems();
        if (groupedItemList == null || groupedItemList.isEmpty()) {
            return false;
        } else {
            for (GroupedItemBiz groupedItemBiz : groupedItemList) {
                if (groupedItemBiz.getInputQuantity() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every required option needs a selection with a positive quantity. Beyond that, at least one
     * option must have one: isValid carries over between iterations, so once a required option
     * passes, later optional options are not checked. For example, [optional without quantity,
     * required with quantity] gives true, while a list of only optional options without quantities
     * gives false.
     */
    private boolean validateBundleProductOptions(ProductBiz productBiz) {
        List<BundleOptionBiz> bundleOptionList = productBiz.getBundleOptions();
        if (bundleOptionList == null || bundleOptionList.isEmpty()) {
            return true;
        } else {
            boolean isValid = false;
            for (BundleOptionBiz bundleOption : bundleOptionList) {
                if (bundleOption.isRequired()) {
                    isValid = hasBundleSelections(bundleOption.getSelections());
                    if (!isValid) {
                        return false;
                    }
                } else {
                    if (!isValid) {
                        isValid = hasBundleSelections(bundleOption.getSelections());
                    }
                }
            }

            if (isValid) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when at least one selection has a positive input quantity, such as the quantities
     * analyzeBundleProduct sets; a null or empty list gives false.
     */
    private boolean hasBundleSelections(List<BundleSelectionBiz> bundleSelectionBizList) {
        if (bundleSelectionBizList == null || bundleSelectionBizList.isEmpty()) {
            return false;
        } else {
            for (BundleSelectionBiz bundleSelection : bundleSelectionBizList) {
                if (bundleSelection.getInputQuantity() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
