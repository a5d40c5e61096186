/*
 * Searches products for a filter and fills in stock, ordering, add-from-list and formatted price
 * data on every result before handing the list on. setParameter accepts either the filter itself
 * or a map holding it under "filter", and records in isRefresh which form arrived.
 * buildUseCaseObservable loads the app, runs the search and zips the result with the app metadata.
 * The zip function then passes each product through formatJmProduct, which changes and returns the
 * same objects.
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
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class SearchProductListUseCase extends BaseUseCase {

    /**
     * Set to true only when the parameter arrived wrapped in a map.
     */
    private boolean isRefresh = false;

    private ProductFilterBiz productFilterBiz;

    private final ProductRepository mProductRepository;
    private final AppRepository mAppRepository;
    private final CachingRepository mCachingRepository;

    @Inject
    public SearchProductListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
        mAppRepository = appRepository;
        mCachingRepository = cachingRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A null argument fails the instanceof test and takes the map branch, where
        // searchParams.get throws NullPointerException.
        if (object instanceof ProductFilterBiz) {
            isRefresh = false;
            productFilterBiz = (ProductFilterBiz) object;
        } else {
            isRefresh = true;
            Map<String, Object> searchParams = (Map<String, Object>) object;
            // A map without a "filter" key leaves productFilterBiz null, and the error shows up
            // only when the search runs.
            productFilterBiz = (ProductFilterBiz) searchParams.get("filter");
        }
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable =
                mAppRepository.getAppMetaData();

        // The filter field is read inside the lambda, so the value it holds when getApp emits is
        // the one used.
        Observable<ProductDataListBiz> productsObservable = mAppRepository.getApp()
                .flatMap(jmApp -> mProductRepository.search(jmApp, productFilterBiz));
        // One search result and one metadata item produce exactly one formatted list.
        return Observable
                .zip(productsObservable, appMetaDataObservable, applyProductBizRules);
    }

    private Func2<ProductDataListBiz, AppMetaDataBiz, ProductDataListBiz>
            applyProductBizRules =
            (productDataListBiz, appMetaDataBiz) -> {
                // A new list replaces the original one, while the ProductBiz objects in it are
                // modified in place.
                List<ProductBiz> productBizs = new ArrayList<>();
                for (ProductBiz jmProd : productDataListBiz.getProducts()) {
                    productBizs.add(formatJmProduct(jmProd, appMetaDataBiz));
                }
                productDataListBiz.setProducts(productBizs);
                return productDataListBiz;
            };

    /**
     * Example: if general settings are present with isShowStockInfo false, stock is disabled. A
     * "SIMPLE" product with an empty option list gets add-from-list enabled. Any type other than
     * simple or jm_simple gets add-from-list disabled.
     */
    protected ProductBiz formatJmProduct(ProductBiz productBiz, AppMetaDataBiz appMetaDataBiz) {
        String type = productBiz.getType();

        // set stock status
        boolean isStockEnabled = true;
        // If general settings are missing, stock display stays on by default.
        if (appMetaDataBiz.getGeneralSettings() != null) {
            isStockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(isStockEnabled);
        // The type string picks the stock validator, so the in-stock rule differs by product type.
        productBiz.setInStock(StockValidationBuilder.build(type).isInStock(productBiz));

        // set shopping cart enable
        productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());

        // The comparison ignores case, and a null option list counts the same as an empty one.
        if ("simple".equalsIgnoreCase(type)) {
            productBiz.setAddFromListEnabled(
                    productBiz.getProductOptions() == null || productBiz.getProductOptions()
                            .isEmpty());
        } else if ("jm_simple"
                .equalsIgnoreCase(productBiz.getType())) {
            productBiz.setAddFromListEnabled(
                    productBiz.getProductOptions() == null || productBiz.getProductOptions()
                            .isEmpty());
        } else {
            productBiz.setAddFromListEnabled(false);
        }
        // A new formatter is built for each product and is used only by the type-specific price
        // rule.
        CurrencyFormatterUseCase currencyFormatter =
                CurrencyFormatterUseCase.newInstance(mAppRepository);
        productBiz.setPriceBiz(PriceRuleBuilder.build(type).analyze(productBiz, currencyFormatter));
        return productBiz;
    }

}
