/*
 * Loads the wish list and prepares each item's product for display: stock state, price, display
 * type and the cart, price and stock flags. The app is fetched first, and its application type
 * picks the path. For type 0, each product gets common formatting, then app metadata and the
 * products' modules are fetched and each product's flags are set from its module and the ordering
 * settings. For any other type, the list and metadata are combined and formatMagentoWishList
 * applies common formatting plus the metadata's stock setting. Formatted products are set back
 * onto the fetched list's items, and that same WishListBiz is emitted.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class GetWishListUseCase extends BaseUseCase {

    private final WishListRepository mWishListRepository;
    private final AppRepository      mAppRepository;
    private final ModuleRepository   mModuleRepository;
    /**
     * Made once from the app repository in the constructor and shared by every price rule and
     * product formatter call in this class.
     */
    private CurrencyFormatter        mCurrencyFormatter;

    public GetWishListUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AppRepository appRepository,
                              WishListRepository wishListRepository,
                              ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mWishListRepository = wishListRepository;
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);

    }

    /**
     * The wish list needs no input, so any parameter is ignored.
     */
    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The wish list is only requested inside this flatMap, because the app's type must be
        // known to choose how its products are formatted.
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        return appObservable.flatMap(new Func1<AppBiz, Observable<WishListBiz>>() {
            @Override
            public Observable<WishListBiz> call(final AppBiz jmApp) {
                int appType = jmApp.getApplicationType();
                Observable<WishListBiz> wishListObservable = mWishListRepository.getWishList();
                // Only the value 0 takes this branch; every other application type, whatever its
                // value, goes to the else branch.
                if (appType == 0) { // JM App
                    return wishListObservable.flatMap(new Func1<WishListBiz, Observable<WishListBiz>>() {
                        @Override
                        public Observable<WishListBiz> call(final WishListBiz jmWishList) {
                            // A null wish list, a null item list or an empty one is emitted
                            // unchanged, and neither metadata nor modules are requested.
                            if (jmWishList == null || jmWishList.getItemList() == null
                                    || jmWishList.getItemList().isEmpty()) {
                                return Observable.just(jmWishList);
                            }

                            Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
                            // The map works as a set so each module is requested once; for example
                            // items in modules a, a and b lead to a request for the two ids a and
                            // b, in HashMap order.
                            final Map<String, String> mapModuleIds = new HashMap<>();
                            final List<WishListItemBiz> itemList = jmWishList.getItemList();
                            for (WishListItemBiz wishListItemBiz : itemList) {
                                String moduleId = wishListItemBiz.getProductBiz().getModuleId();
                                mapModuleIds.put(moduleId, moduleId);
                                // Common formatting with the GALRIRIO price rule runs here, before
                                // the zip, so the module-based step below works on the products
                                // already set back onto the items.
                                wishListItemBiz.setProductBiz(formatCommonJmProduct(wishListItemBiz.getProductBiz(),
                                                                                    PriceRuleBuilder.AppType.GALRIRIO));
                            }

                            Observable<List<BaseModuleBiz>> listBaseModuleObservable = mModuleRepository
                                    .getModulesByIds(new ArrayList<>(mapModuleIds.values()));

                            // zip combines the first value of each source; if either completes
                            // without emitting, no wish list is emitted on this path.
                            return Observable.zip(appMetaDataObservable, listBaseModuleObservable,
                                                  new Func2<AppMetaDataBiz, List<BaseModuleBiz>, WishListBiz>() {
                                                      @Override
                                                      public WishListBiz call(AppMetaDataBiz jmAppMetaData,
                                                                              List<BaseModuleBiz> baseModules) {
                                                          // Indexing the modules by id lets each item find its
                                                          // module with one map lookup; a repeated id keeps
                                                          // the last module seen.
                                                          final Map<String, BaseModuleBiz> mapBaseModule = new HashMap<>();
                                                          if (baseModules != null && !baseModules.isEmpty()) {
                                                              for (BaseModuleBiz baseModuleBiz : baseModules) {
                                                                  mapBaseModule.put(baseModuleBiz.getId(), baseModuleBiz);
                                                              }
                                                          }
                                                          for (WishListItemBiz wishListItem : itemList) {
                                                              String moduleId = wishListItem.getProductBiz().getModuleId();
                                                              BaseModuleBiz baseModuleBiz = mapBaseModule.get(moduleId);
                                                              // An item whose module was not returned, or is not a
                                                              // photo catalogue, goes to the else branch, which
                                                              // overrides the true flags set by common formatting
                                                              // and shows it as SIMPLEST.
                                                              if (baseModuleBiz != null &&
                                                                      baseModuleBiz instanceof PhotoCatalogueBiz) {
                                                                  PhotoCatalogueBiz photoCatalogueBiz =
                                                                          (PhotoCatalogueBiz) baseModuleBiz;
                                                                  ProductBiz productBiz = wishListItem.getProductBiz();
                                                                  // The return value is not needed because the method
                                                                  // changes productBiz in place.
                                                                  formatJmGalriRioProduct(productBiz, jmAppMetaData,
                                                                                        photoCatalogueBiz);
                                                              } else {
                                                                  ProductBiz productBiz = wishListItem.getProductBiz();
                                                                  productBiz.setjMangoProductType(GalriRioProductType
                                                                                                          .SIMPLEST);
                                                                  productBiz.setShoppingCartEnabled(false);
                                                                  productBiz.setPriceEnabled(false);
                                                                  productBiz.setStockEnabled(false);
                                                              }
                                                          }
                                                          return jmWishList;
                                                      }
                                                  });
                        }
                    });
                } else {// Magento App
                    Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
                    // Only the wish list and metadata are combined on this path; no module lookup
                    // is made.
                    return Observable.zip(wishListObservable, appMetaDataObservable, new Func2<WishListBiz,
                            AppMetaDataBiz, WishListBiz>() {
                        @Override
                        public WishListBiz call(WishListBiz wishList, AppMetaDataBiz appMetaData) {
                            return formatMagentoWishList(wishList, appMetaData);
                        }
                    });
                }
            }
        });
    }

    /**
     * Stock display defaults to true when the metadata or its general settings are missing;
     * otherwise it follows the show-stock setting. A null or empty list is returned as it came in.
     * Each product gets common formatting with the MAGENTO price rule, and then its stock flag is
     * overwritten with that setting.
     */
    protected WishListBiz formatMagentoWishList(WishListBiz wishList, AppMetaDataBiz appMetaDataBiz) {
        boolean stockEnabled = true;
        if (appMetaDataBiz != null && appMetaDataBiz.getGeneralSettings() != null) {
            stockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }

        if (wishList == null || wishList.getItemList() == null || wishList.getItemList().isEmpty()) {
            return wishList;
        }

        List<WishListItemBiz> itemList = wishList.getItemList();
        for (WishListItemBiz wishListItemBiz : itemList) {
            ProductBiz productBiz = formatCommonJmProduct(wishListItemBiz.getProductBiz(),
                                                          PriceRuleBuilder.AppType.MAGENTO);
            // Applied after formatCommonJmProduct because that method always turns stock on.
            productBiz.setStockEnabled(stockEnabled);
            wishListItemBiz.setProductBiz(productBiz);
        }
        wishList.setItemList(itemList);
        return wishList;
    }

    /**
     * Sets stock state and price using builders chosen by the product type and app type, then
     * turns price, stock and cart on; callers may override these flags later. The type-specific
     * formatter may return a different object, so callers must store the returned product rather
     * than rely on the argument.
     */
    protected ProductBiz formatCommonJmProduct(ProductBiz productBiz, PriceRuleBuilder.AppType appType) {
        // Build stock state
        productBiz.setInStock(StockValidationBuilder.build(productBiz.getType())
                                      .isInStock(productBiz));

        // Build price
        productBiz.setPriceBiz(PriceRuleBuilder.build(productBiz.getType(), appType)
                                       .analyze(productBiz, mCurrencyFormatter));

        // Enable stock, price & shopping cart
        productBiz.setPriceEnabled(true);
        productBiz.setStockEnabled(true);
        productBiz.setShoppingCartEnabled(true);

        // Calling equalsIgnoreCase on the literal means a null type falls to the final branch.
        // Only jm_simple and simple products, in any case, can be added from the list, and only
        // without options: a SIMPLE product with an empty option list gets true, one with two
        // options false.
        if ("jm_simple".equalsIgnoreCase(productBiz.getType())) {
            productBiz.setAddFromListEnabled(productBiz.getProductOptions() == null
                                                     || productBiz.getProductOptions()
                                                     .isEmpty());
        } else if ("simple".equalsIgnoreCase(productBiz.getType())) {
            productBiz.setAddFromListEnabled(productBiz.getProductOptions() == null
                                                     || productBiz.getProductOptions()
                                                     .isEmpty());
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        CatalogDisplayBiz catalogDisplayBiz = productBiz.getCatalogDisplay();
        // The catalog display is read before formatting so it can be copied onto the formatted
        // result.
        ProductBiz productBizFormatted = ProductFormatterBuilder.build(productBiz.getType())
                .format(productBiz, mCurrencyFormatter, true);

        // Keep the catalog display of the original product
        productBizFormatted.setCatalogDisplay(catalogDisplayBiz);
        return productBizFormatted;
    }

    /**
     * Chooses the product's display type and flags from the app's ordering settings and its photo
     * catalogue. With ordering off, the product is SIMPLEST with everything off. With ordering on,
     * the cart flag comes from the catalogue; if prices are shown at app level the type is
     * TEXT_PHOTO_BASE, otherwise QUOTE with price off.
     */
    protected ProductBiz formatJmGalriRioProduct(ProductBiz productBiz,
                                               AppMetaDataBiz appMetaDataBiz,
                                               PhotoCatalogueBiz photoCatalogueBiz) {
        boolean shoppingCartEnabled;
        boolean priceEnabled;
        boolean stockEnabled;

        // appMetaDataBiz and photoCatalogueBiz must not be null; both are read without checks.
        boolean enableProductOrdering = appMetaDataBiz.isEnableProductOrdering();
        if (enableProductOrdering) {
            boolean priceEnabledInAppLevel = appMetaDataBiz.getProductOrderingSettings() != null
                    && appMetaDataBiz.getProductOrderingSettings().isShowPrices();

            shoppingCartEnabled = photoCatalogueBiz.isShoppingCartEnabled();
            if (priceEnabledInAppLevel) {
                productBiz.setjMangoProductType(GalriRioProductType.TEXT_PHOTO_BASE);

                // A missing PriceBiz counts as price -1, so it is invalid, while a price of 0 is
                // valid; a 0-priced product in a catalogue with prices on shows its price, one
                // with no PriceBiz does not.
                boolean isValidPrice = (productBiz.getPriceBiz() == null ? -1 :
                        productBiz.getPriceBiz().getPrice()) >= 0;
                priceEnabled = photoCatalogueBiz.isPriceEnabled() && isValidPrice;
                // Stock is only shown when the cart is enabled, so a catalogue with stock on but
                // cart off still hides stock.
                stockEnabled = shoppingCartEnabled && photoCatalogueBiz.isStockEnabled() && isValidPrice;
            } else {
                productBiz.setjMangoProductType(GalriRioProductType.QUOTE);
                priceEnabled = false;
                stockEnabled = shoppingCartEnabled && photoCatalogueBiz.isStockEnabled();
            }
        } else {
            productBiz.setjMangoProductType(GalriRioProductType.SIMPLEST);
            shoppingCartEnabled = false;
            priceEnabled = false;
            stockEnabled = false;
        }

        productBiz.setShoppingCartEnabled(shoppingCartEnabled);
        productBiz.setPriceEnabled(priceEnabled);
        productBiz.setStockEnabled(stockEnabled);

        return productBiz;
    }
}
