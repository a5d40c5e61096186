/*
 * Prepares product records for display using app metadata and serves as the shared base for
 * product catalogue use cases. It holds the app and product repositories and builds one currency
 * formatter from the app repository at construction. Two formatting routines set the cart,
 * stock-display, add-from-list and price fields on a product in place, and the older one also
 * computes in-stock status through a type-specific stock validator. Three RxJava two-argument
 * function fields apply these routines across a product collection, taking the products and the
 * metadata and returning the same collection.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

import rx.functions.Func2;

/**
 * A base use case for the product catalogue
 */
public abstract class BaseProductCatalogueUseCase extends BaseUseCase {

    protected final AppRepository mAppRepository;
    protected final ProductRepository mProductRepository;

    /**
     * Built once in the constructor and passed to every price rule analysis.
     */
    protected CurrencyFormatter mCurrencyFormatter;

    public BaseProductCatalogueUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       AppRepository appRepository,
                                       ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mProductRepository = productRepository;

        // Needs mAppRepository assigned first, which the lines above guarantee.
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    /**
     * Same steps as formatJmProduct except that in-stock status is not computed, so this method
     * leaves the in-stock flag untouched.
     */
    protected ProductBiz formatJmProductV2(ProductBiz productBiz,
                                           AppMetaDataBiz appMetaDataBiz) {
        String type = productBiz.getType();

        productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
        // Stock info shows by default, and only a present general-settings block can turn it off.
        boolean stockEnabled = true;
        if (appMetaDataBiz.getGeneralSettings() != null) {
            stockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(stockEnabled);

        // Putting the literal first means a null type falls to the else branch. Example: type
        // "SIMPLE" with no options gives true, while the same type with one option, or type
        // "bundle", gives false.
        if ("simple".equalsIgnoreCase(type) || "jm_simple".equalsIgnoreCase(type)) {
            productBiz.setAddFromListEnabled(productBiz.getProductOptions() == null
                    || productBiz.getProductOptions().isEmpty());
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        // The price rule is chosen by product type, and its result replaces the product's price
        // object.
        productBiz.setPriceBiz(PriceRuleBuilder.build(type).analyze(
                productBiz,
                mCurrencyFormatter
        ));

        return productBiz;
    }

    protected ProductBiz formatJmProduct(ProductBiz productBiz,
                                         AppMetaDataBiz appMetaDataBiz) {
        String type = productBiz.getType();
        // The stock validator is also picked by product type, and its answer is stored on the
        // product.
        boolean inStock = StockValidationBuilder.build(type)
                .isInStock(productBiz);
        productBiz.setInStock(inStock);
        productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
        boolean stockEnabled = true;
        if (appMetaDataBiz.getGeneralSettings() != null) {
            stockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(stockEnabled);

        if ("simple".equalsIgnoreCase(type) || "jm_simple".equalsIgnoreCase(type)) {
            productBiz.setAddFromListEnabled(productBiz.getProductOptions() == null
                    || productBiz.getProductOptions().isEmpty());
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        productBiz.setPriceBiz(PriceRuleBuilder.build(type).analyze(
                productBiz,
                mCurrencyFormatter
        ));

        return productBiz;
    }

    /**
     * Formats each product in place and returns the same list object; getProducts must not return
     * null here.
     */
    protected Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductBizRules = (productDataListBiz, appMetaDataBiz) -> {
        for (ProductBiz jmProd : productDataListBiz.getProducts()) {
            formatJmProduct(jmProd, appMetaDataBiz);
        }
        return productDataListBiz;
    };

    protected Func2<List<ProductBiz>, AppMetaDataBiz, List<ProductBiz>> applyProductBizRules2 = (productBizList, appMetaDataBiz) -> {
        // A null or empty list is passed through as given instead of being iterated.
        if (productBizList != null && !productBizList.isEmpty()) {
            for (ProductBiz jmProd : productBizList) {
                formatJmProduct(jmProd, appMetaDataBiz);
            }
        }
        return productBizList;
    };

    /**
     * Same as applyProductBizRules but uses the V2 formatter, so no in-stock status is computed.
     */
    protected Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz> applyProductV2BizRules = (jmProductDataList, jmAppMetaData) -> {
        for (ProductBiz jmProd : jmProductDataList.getProducts()) {
            formatJmProductV2(jmProd, jmAppMetaData);
        }

        return jmProductDataList;
    };
}
