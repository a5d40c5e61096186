/*
 * Provides the shared rules that galriRio catalogue use cases use to decorate products. Each
 * product flag combines the app-wide ordering switch, the show-prices ordering setting and the
 * catalogue module's own switches, and some flags also require a usable product price.
 * formatJmProduct is the main path. It sets the module id, computes the price and stock through
 * builders chosen by product type, sets the product type and the cart, price, stock and
 * add-from-list flags, and finally hands the product to a type-specific formatter. The overloads
 * that take no product serve catalogue-level flags, where there is no per-item price to check.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.melridex.common.product.GalriRioProductType;

/**
 * Shared helpers that decide price, stock, cart and product-type flags for galriRio catalogue
 * products from app-level metadata and module settings.
 */
public abstract class GetGalriRioProductUseCase extends BaseUseCase {
    /**
     * Used by subclasses to load app metadata, modules and products. formatJmProduct also passes
     * the app repository to the currency formatter.
     */
    protected final ProductRepository mProductRepository;
    protected final AppRepository mAppRepository;
    protected final ModuleRepository mModuleRepository;

    protected GetGalriRioProductUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository,
                                      ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);

        this.mProductRepository = productRepository;
        this.mAppRepository = appRepository;
        this.mModuleRepository = moduleRepository;
    }

    /**
     * Returns true only for products of type "jm_simple" (case ignored) that have a null or empty
     * option list. It also stores that result on the product, so calling it changes the product.
     */
    protected boolean isAddFromListEnabled(ProductBiz productBiz) {
        // Simple product with no option is allowed to add from list
        boolean isAddFromListEnabled = "jm_simple".equalsIgnoreCase(productBiz.getType())
                && (productBiz.getProductOptions() == null
                || productBiz.getProductOptions().isEmpty());

        productBiz.setAddFromListEnabled(isAddFromListEnabled);

        return isAddFromListEnabled;
    }

    /**
     * The cart is shown only when ordering is enabled for the whole app and the catalogue module
     * enables the cart. Either switch off hides it.
     */
    protected boolean isShoppingCartEnabled(AppMetaDataBiz metaDataBiz,
                                            PhotoCatalogueBiz catalogueBiz) {
        boolean appLevelEnabled = metaDataBiz.isEnableProductOrdering();
        boolean moduleCartEnabled = catalogueBiz.isShoppingCartEnabled();
        return appLevelEnabled && moduleCartEnabled;
    }

    protected boolean isPriceEnabled(AppMetaDataBiz metaDataBiz,
                                     PhotoCatalogueBiz catalogueBiz,
                                     ProductBiz productBiz) {
        boolean appOrderingEnabled = metaDataBiz.isEnableProductOrdering();
        // A missing price object counts as -1, so it fails the check. A price of exactly 0 passes
        // because the test is >= 0.
        boolean validPrice =
                (productBiz.getPriceBiz() == null ? -1 : productBiz.getPriceBiz().getPrice()) >= 0;

        // App level setting
        boolean isCatalogueSettingEnabled = false;
        if (metaDataBiz.getProductOrderingSettings() != null) {
            isCatalogueSettingEnabled = metaDataBiz.getProductOrderingSettings().isShowPrices();
        }

        // Setting for module
        boolean isPriceEnabledInCatalogue = catalogueBiz.isPriceEnabled();

        // All four conditions must hold. For example, a product priced 12 in a module with prices
        // on still gets false if the app's ordering settings are null, because
        // isCatalogueSettingEnabled then keeps its default of false.
        return appOrderingEnabled
                && isCatalogueSettingEnabled
                && isPriceEnabledInCatalogue
                && validPrice;
    }

    /**
     * Catalogue-level version of the check above. It uses the same three settings but does not
     * look at any price.
     */
    protected boolean isPriceEnabled(AppMetaDataBiz metaDataBiz,
                                     PhotoCatalogueBiz catalogueBiz) {
        boolean appOrderingEnabled = metaDataBiz.isEnableProductOrdering();

        // App level setting
        boolean isCatalogueSettingEnabled = false;
        if (metaDataBiz.getProductOrderingSettings() != null) {
            isCatalogueSettingEnabled = metaDataBiz.getProductOrderingSettings().isShowPrices();
        }

        // Setting for module
        boolean isPriceEnabledInCatalogue = catalogueBiz.isPriceEnabled();

        return appOrderingEnabled
                && isCatalogueSettingEnabled
                && isPriceEnabledInCatalogue;
    }

    /**
     * Unlike the price check, this does not look at the show-prices setting. It needs app
     * ordering, the module's stock switch and a price of at least 0, where a missing price counts
     * as -1.
     */
    protected boolean isStockEnabled(AppMetaDataBiz metaDataBiz,
                                     PhotoCatalogueBiz catalogueBiz,
                                     ProductBiz productBiz) {

        boolean appOrderingEnabled = metaDataBiz.isEnableProductOrdering();

        boolean validPrice =
                (productBiz.getPriceBiz() == null ? -1 : productBiz.getPriceBiz().getPrice()) >= 0;

        // Setting for module
        boolean isStockEnabledInCatalogue = catalogueBiz.isStockEnabled();

        return appOrderingEnabled
                && isStockEnabledInCatalogue
                && validPrice;
    }

    /**
     * Catalogue-level stock flag: app ordering and the module's stock switch only.
     */
    protected boolean isStockEnabled(AppMetaDataBiz metaDataBiz,
                                     PhotoCatalogueBiz catalogueBiz) {
        boolean appOrderingEnabled = metaDataBiz.isEnableProductOrdering();

        // Setting for module
        boolean isStockEnabledInCatalogue = catalogueBiz.isStockEnabled();

        return appOrderingEnabled
                && isStockEnabledInCatalogue;
    }

    /**
     * Maps the app settings to a product type. Ordering on with show-prices on gives
     * TEXT_PHOTO_BASE. Ordering on with show-prices off, or with null ordering settings, gives
     * QUOTE. Ordering off gives SIMPLEST, whatever the price setting is.
     */
    protected GalriRioProductType parseGalriRioProductType(AppMetaDataBiz metaDataBiz) {
        boolean orderingEnabled = metaDataBiz.isEnableProductOrdering();
        boolean priceEnabled = false;
        if (metaDataBiz.getProductOrderingSettings() != null) {
            priceEnabled = metaDataBiz.getProductOrderingSettings().isShowPrices();

        }
        if (orderingEnabled) {
            // Handle ordering and prices enabled
            if (priceEnabled) {

                return GalriRioProductType.TEXT_PHOTO_BASE;

            } else {
                return GalriRioProductType.QUOTE;
            }
        } else {

            return GalriRioProductType.SIMPLEST;
        }
    }

    /**
     * Fill in price, stock, type and flags of a product and format it
     * to the galriRio product structure.
     */
    protected ProductBiz formatJmProduct(ProductBiz productBiz,
                                         AppMetaDataBiz metaDataBiz,
                                         PhotoCatalogueBiz catalogueBiz) {
        // Assign module id
        productBiz.setModuleId(catalogueBiz.getId());

        // Currency formatter
        final CurrencyFormatterUseCase formatterUseCase =
                CurrencyFormatterUseCase.newInstance(mAppRepository);

        // Analyze price
        productBiz.setPriceBiz(PriceRuleBuilder
                .build(productBiz.getType(), PriceRuleBuilder.AppType.GALRIRIO)
                .analyze(productBiz,
                        formatterUseCase));

        // Analyze stock
        boolean isInStock = StockValidationBuilder
                .build(productBiz.getType())
                .isInStock(productBiz);
        // The stock result comes from a validator chosen by product type and is stored before the
        // product reaches the formatter.
        productBiz.setInStock(isInStock);

        // Analyze type
        productBiz.setjMangoProductType(parseGalriRioProductType(metaDataBiz));

        // Analyze flags
        productBiz.setShoppingCartEnabled(isShoppingCartEnabled(metaDataBiz, catalogueBiz));
        // This has to run after the price analysis above has replaced the product's price object,
        // because validPrice reads that new object.
        productBiz.setPriceEnabled(isPriceEnabled(metaDataBiz, catalogueBiz, productBiz));
        // This also reads the price object that the analysis just stored.
        productBiz.setStockEnabled(isStockEnabled(metaDataBiz, catalogueBiz, productBiz));

        // Analyze add from list
        productBiz.setAddFromListEnabled(isAddFromListEnabled(productBiz));

        // The formatter is chosen again by product type. It receives the same currency formatter
        // used for price analysis, and its return value, not necessarily the input object, is what
        // callers get.
        return ProductFormatterBuilder
                .build(productBiz.getType())
                .format(productBiz,
                        formatterUseCase,
                        true);
    }
}
