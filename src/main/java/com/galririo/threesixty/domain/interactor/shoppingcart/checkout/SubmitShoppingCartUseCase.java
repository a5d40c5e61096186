/*
 * Submits the shopping cart for checkout and returns the checkout response. setParameter must run
 * first to supply the addresses, cart id and checkout data. buildUseCaseObservable then waits for
 * the app, the logged-in user and the stored cart, and strips each cart item's product down to the
 * choices the shopper made. It sends the result to one of two checkout calls, chosen by the app's
 * application type. Filtering changes the cart, item and option objects in place rather than
 * copying them. Amounts get display text only on the submitCart path, and other application types
 * end in a single null item.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SubmitShoppingCartUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final ShoppingCartRepository mShoppingCartRepository;

    /**
     * Created once from the app repository in the constructor and used only to format amounts
     * returned by submitCart.
     */
    private CurrencyFormatter mCurrencyFormatter;

    /**
     * Request parameters filled by setParameter and read when the combined observable emits;
     * address2List and checkoutBiz stay null if their keys are absent.
     */
    private List<Address2Biz> address2List;
    private String cartId;
    private CheckoutBiz checkoutBiz;

    public SubmitShoppingCartUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     UserRepository userRepository,
                                     ShoppingCartRepository shoppingCartRepository,
                                     CheckoutRepository checkoutRepository) {
        super(threadExecutor, postExecutionThread);

        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mShoppingCartRepository = shoppingCartRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * Expects a Map with String keys "address2", "cartId" and "galririo_order"; a missing key leaves
     * that field null.
     */
    @Override
    public void setParameter(Object object) {
        Map<String, Object> inputData = (Map<String, Object>) object;
        this.address2List = (List<Address2Biz>) inputData.get("address2");
        this.cartId = (String) inputData.get("cartId");
        this.checkoutBiz = (CheckoutBiz) inputData.get("galririo_order");

        // A missing or null cart id is replaced with "-1", so submitCart is never handed a null
        // id; for example a map holding only "address2" leaves cartId as "-1".
        if (cartId == null) {
            cartId = "-1";
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        Observable<ShoppingCartBiz> jmCartObservable = mShoppingCartRepository.getShoppingCart();

        // zip waits until the cart, app and user observables have each emitted, pairs their
        // emissions by position and packs each triple into a map under the keys "cart", "app" and
        // "user"; if any source completes without emitting, nothing is submitted.
        Observable<Map> hashMapObservable = Observable.zip(jmCartObservable, jmAppObservable, jmUserObservable,
                (jmCart, jmApp, jmUser) -> {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("app", jmApp);
                    objectMap.put("user", jmUser);
                    objectMap.put("cart", jmCart);
                    return objectMap;
                }
        );

        return hashMapObservable.flatMap(map -> {
            AppBiz appBiz = ((AppBiz) map.get("app"));
            UserBiz userBiz = ((UserBiz) map.get("user"));
            ShoppingCartBiz shoppingCartBiz = ((ShoppingCartBiz) map.get("cart"));
            // The cart is filtered before submission, so the item list sent to the repository
            // carries only chosen selections and quantities.
            shoppingCartBiz = filter(shoppingCartBiz);

            // Type 0 goes to submitGalririoOrder, which also takes the checkout data and the app
            // currency; types 1 and 3 go to submitCart with the cart id; any other type falls
            // through to the single null below.
            if (appBiz.getApplicationType() == 0) {
                return mCheckoutRepository.submitGalririoOrder(
                        appBiz,
                        userBiz,
                        address2List,
                        shoppingCartBiz.getShoppingCartItemBizList(),
                        checkoutBiz,
                        mAppRepository.getAppCurrency())
                        .flatMap(cartResponse -> {
                                    // The order response is passed on as it is, with no amount
                                    // formatting; a null response becomes a single null item.
                                    if (cartResponse != null) {
                                        return Observable.just(cartResponse);
                                    } else {
                                        return Observable.just(null);
                                    }
                                }
                        );
            } else if (appBiz.getApplicationType() == 1
                    || appBiz.getApplicationType() == 3) {
                return mCheckoutRepository.submitCart(
                        appBiz,
                        userBiz,
                        address2List,
                        shoppingCartBiz.getShoppingCartItemBizList(), cartId)
                        .flatMap(
                                cartResponse -> {
                                    Observable observable;
                                    if (cartResponse != null) {
                                        List<AmountBiz> amountBizList = cartResponse.getAmounts();
                                        // Each amount gets its display text from formatTotalPrice,
                                        // written onto the same AmountBiz objects; a null or empty
                                        // list is set back unchanged.
                                        if (amountBizList != null && !amountBizList.isEmpty()) {
                                            for (AmountBiz amountBiz : amountBizList) {
                                                amountBiz.setDisplayAmount(
                                                        mCurrencyFormatter.formatTotalPrice(amountBiz.getAmount())
                                                );
                                            }
                                        }

                                        cartResponse.setAmounts(amountBizList);
                                        observable = Observable.just(cartResponse);
                                    } else {
                                        observable = Observable.just(null);
                                    }

                                    return observable;
                                }
                        );
            }

            // Reached only when the application type is not 0, 1 or 3.
            return Observable.just(null);

        });
    }

    /**
     * Returns the same cart it was given after replacing its item list; a null cart is returned as
     * null, and a null or empty item list is replaced with null, not with an empty list.
     */
    private ShoppingCartBiz filter(ShoppingCartBiz shoppingCartBiz) {
        if (shoppingCartBiz != null) {
            List<ShoppingCartItemBiz> shoppingCartItemBizList = shoppingCartBiz.getShoppingCartItemBizList();

            List<ShoppingCartItemBiz> newListCartItems = null;
            if (shoppingCartItemBizList != null && !shoppingCartItemBizList.isEmpty()) {
                newListCartItems = new ArrayList<>();
                // Every item is kept even when all its selections filter away, so a three-item
                // cart still submits three items.
                for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                    shoppingCartItemBiz = filter(shoppingCartItemBiz);
                    // Regardless the product is selected or not, the product still be added to the cart item list
                    newListCartItems.add(shoppingCartItemBiz);
                }
            }

            shoppingCartBiz.setShoppingCartItemBizList(newListCartItems);
        }

        return shoppingCartBiz;
    }

    /**
     * Dispatches on the product type compared without case, so "Bundle" and "bundle" both reach
     * filterBundleProduct; any other type leaves the product untouched. The item must have a
     * product, because its type is read before any null check.
     */
    private ShoppingCartItemBiz filter(ShoppingCartItemBiz shoppingCartItemBiz) {
        if (shoppingCartItemBiz != null) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            String type = productBiz.getType();

            // filter simple type
            if ("simple".equalsIgnoreCase(type)) {
                productBiz = filterSimpleProduct(productBiz);
            } // filter bundle type
            else if ("bundle".equalsIgnoreCase(type)) {
                productBiz = filterBundleProduct(productBiz);
            } // filter grouped type
            else if ("grouped".equalsIgnoreCase(type)) {
                productBiz = filterGroupedProduct(productBiz);
            } // filter configurable type
            else if ("configurable".equalsIgnoreCase(type)) {
                productBiz = filterConfigurableProduct(productBiz);
            }

            shoppingCartItemBiz.setProductBiz(productBiz);
        }

        return shoppingCartItemBiz;
    }

    /**
     * Keeps, for each option, only selections that are marked selected or carry a non-blank input
     * value; an input of "  " is blank after trim and is dropped, while "abc" is kept. Options
     * with a null or empty selection list are left alone, and an option whose selections all fail
     * keeps an empty list rather than being removed.
     */
    private ProductBiz filterSimpleProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<SimpleOptionBiz> simpleOptionBizList = productBiz.getProductOptions();
            if (simpleOptionBizList != null && !simpleOptionBizList.isEmpty()) {
                for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizList) {
                    List<SimpleSelectionBiz> simpleSelectionBizList = simpleOptionBiz.getSelections();
                    if (simpleSelectionBizList != null && !simpleSelectionBizList.isEmpty()) {
                        List<SimpleSelectionBiz> newSimpleSelectionBizList = new ArrayList<>();
                        for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizList) {
                            if (simpleSelectionBiz.isSelected()
                                    || (simpleSelectionBiz.getInputValue() != null
                                    && !simpleSelectionBiz.getInputValue().trim().isEmpty())) {
                                newSimpleSelectionBizList.add(simpleSelectionBiz);
                            }
                        }

                        simpleOptionBiz.setSelections(newSimpleSelectionBizList);
                    }
                }
            }
        }

        return productBiz;
    }

    private ProductBiz filterBundleProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<BundleOptionBiz> bundleOptionBizList = productBiz.getBundleOptions();
            if (bundleOptionBizList != null && !bundleOptionBizList.isEmpty()) {
                for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
                    List<BundleSelectionBiz> bundleSelectionBizList = bundleOptionBiz.getSelections();
                    if (bundleSelectionBizList != null && !bundleSelectionBizList.isEmpty()) {
                        List<BundleSelectionBiz> newBundleSelectionBizList = new ArrayList<>();
                        for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizList) {
                            // Only a positive input quantity keeps a bundle selection, so a
                            // quantity of 0 or below drops it; an option left with no selections
                            // stays in the list with an empty one.
                            if (bundleSelectionBiz.getInputQuantity() > 0) {
                                newBundleSelectionBizList.add(bundleSelectionBiz);
                            }
                        }

                        bundleOptionBiz.setSelections(newBundleSelectionBizList);
                    }
                }
            }
        }

        return productBiz;
    }

    /**
     * Unlike the other filters, this one always installs a new list, so a null or empty
     * grouped-item list becomes an empty list; items with an input quantity of 0 or less are
     * dropped, so quantities 2, 0, 1 leave two items.
     */
    private ProductBiz filterGroupedProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<GroupedItemBiz> groupedItemBizList = productBiz.getGroupedItems();
            List<GroupedItemBiz> newGroupedItemBizList = new ArrayList<>();
            if (groupedItemBizList != null && !groupedItemBizList.isEmpty()) {
                for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {
                    if (groupedItemBiz.getInputQuantity() > 0) {
                        newGroupedItemBizList.add(groupedItemBiz);
                    }
                }
            }

            productBiz.setGroupedItems(newGroupedItemBizList);
        }

        return productBiz;
    }

    /**
     * For each associated attribute, keeps only the values marked selected; attributes with a null
     * or empty value list are left as they are, and one with no selected value ends with an empty
     * list.
     */
    private ProductBiz filterConfigurableProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<AssociatedAttributeBiz> jmAttributeList = productBiz.getAssociatedAttributes();
            if (jmAttributeList != null && !jmAttributeList.isEmpty()) {
                for (AssociatedAttributeBiz jmAttribute : jmAttributeList) {
                    List<AttributeValueBiz> attributeValueBizList = jmAttribute.getValueList();
                    if (attributeValueBizList != null && !attributeValueBizList.isEmpty()) {
                        List<AttributeValueBiz> newAttributeValueBizList = new ArrayList<>();
                        for (AttributeValueBiz attributeValueBiz : attributeValueBizList) {
                            if (attributeValueBiz.isSelected()) {
                                newAttributeValueBizList.add(attributeValueBiz);
                            }
                        }

                        jmAttribute.setValueList(newAttributeValueBizList);
                    }
                }
            }
        }

        return productBiz;
    }

}
