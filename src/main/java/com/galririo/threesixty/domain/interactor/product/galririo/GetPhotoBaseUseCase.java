/*
 * Loads one photo catalogue module and decorates it with its products. It requests app metadata,
 * the module and the module's products together and combines them once all three have emitted.
 * Each product is formatted with the inherited rules and assigned to every category in the
 * category tree whose id it lists. Each category then gets a recursive product count, and the
 * catalogue gets its own cart, price, stock and type settings. setParameter must be called with a
 * ProductFilterBiz before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetPhotoBaseUseCase extends GetGalriRioProductUseCase {
    /**
     * Stays null until setParameter is called. Building the observable without it throws a
     * NullPointerException.
     */
    private ProductFilterBiz mProductFilterBiz;

    @Inject
    public GetPhotoBaseUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               ProductRepository productRepository,
                               AppRepository appRepository,
                               ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Any parameter that is not a ProductFilterBiz causes a ClassCastException here.
        this.mProductFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final String moduleId = mProductFilterBiz.getModuleId();

        Observable<AppMetaDataBiz> metaDataObservable =
                mAppRepository.getAppMetaData();

        Observable<BaseModuleBiz> moduleBizObservable =
                mModuleRepository.getModuleById(moduleId);

        Observable<List<ProductBiz>> JmProductsObservable =
                mProductRepository.getProductsByModuleId(moduleId);

        // zip waits until each of the three sources has emitted and then pairs their items in
        // order. The combined result emits only as many times as the source with the fewest
        // emissions.
        return Observable.zip(
                metaDataObservable,
                moduleBizObservable,
                JmProductsObservable,
                (jmAppMetaData, baseModule, jmProducts) -> {
                    // If the module is not a photo catalogue, the zipped function returns null and
                    // no products are formatted.
                    PhotoCatalogueBiz photoCatalogueBiz = null;
                    if (baseModule instanceof PhotoCatalogueBiz) {
                        photoCatalogueBiz = (PhotoCatalogueBiz) baseModule;

                        List<ProductBiz> formattedProductBizList = new ArrayList<>();
                        // A null or empty product list leaves an empty list, so every category
                        // ends up with a null product list and a count of 0.
                        if (jmProducts != null && !jmProducts.isEmpty()) {
                            // Assign formatted products
                            for (ProductBiz productBiz : jmProducts) {
                                formattedProductBizList.add(formatJmProduct(productBiz,
                                        jmAppMetaData,
                                        photoCatalogueBiz));
                            }
                        }

                        // Category assignment uses the formatted products, so the flags on each
                        // category's products are already set.
                        analyze(photoCatalogueBiz.getRootCategory(), formattedProductBizList);

                        // These catalogue flags use the overloads that do not need a product, so
                        // they do not depend on any single product's price.
                        photoCatalogueBiz.setShoppingCartEnabled(
                                isShoppingCartEnabled(jmAppMetaData, photoCatalogueBiz)
                        );

                        photoCatalogueBiz.setPriceEnabled(
                                isPriceEnabled(jmAppMetaData, photoCatalogueBiz)
                        );

                        photoCatalogueBiz.setStockEnabled(
                                isStockEnabled(jmAppMetaData, photoCatalogueBiz)
                        );

                        photoCatalogueBiz.setjMangoProductType(
                                parseGalriRioProductType(jmAppMetaData)
                        );
                    }

                    return photoCatalogueBiz;
                });
    }

    /**
     * Returns null, not an empty list, when the input is null or empty. Otherwise it returns a new
     * list, possibly empty, of the products whose category ids include this category. The category
     * id must parse as an integer, or Integer.valueOf throws NumberFormatException.
     */
    private List<ProductBiz> findProductsForCategory(
            List<ProductBiz> productBizs,
            String categoryId) {
        List<ProductBiz> categoryJmProducts = null;

        if (productBizs != null && !productBizs.isEmpty()) {
            categoryJmProducts = new ArrayList<>();

            int categoryIdInt = Integer.valueOf(categoryId);
            for (ProductBiz productBiz : productBizs) {
                if (productBiz.getCategories() != null && productBiz.getCategories() != null) {
                    // The parsed id is boxed as an Integer, so contains matches by numeric value.
                    // A product listed under several categories goes into each of them.
                    if (productBiz.getCategories().contains(categoryIdInt)) {
                        categoryJmProducts.add(productBiz);
                    }
                }
            }
        }

        return categoryJmProducts;
    }

    /**
     * Walks the category tree depth first. Each category's size is its own match count plus the
     * sizes its subcategories computed. For example, a root with 2 own products and subcategories
     * totalling 3 and 1 gets 6. A product listed under both a parent and a child is counted at
     * both levels.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz categoryBiz,
                                     List<ProductBiz> productBizs) {
        if (categoryBiz != null) {
            // Assign category product list
            String categoryId = categoryBiz.getId();
            List<ProductBiz> categoryProducts = findProductsForCategory(productBizs, categoryId);
            categoryBiz.setProductList(categoryProducts);

            // Calculate the product size
            int productSize = categoryBiz.getProductList() == null ? 0
                    : categoryBiz.getProductList().size();

            // Assign sub category product list
            List<PhotoCategoryBiz> subCategories = categoryBiz.getSubCategories();
            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategoryBiz : subCategories) {
                    // Each subcategory is analyzed before its size is read, so the size it reports
                    // already includes its own subcategories.
                    analyze(subCategoryBiz, productBizs);

                    // Calculate the sub category product size
                    productSize += subCategoryBiz.getProductSize();
                }
            }

            // A null category is skipped and returned as null, so nothing is counted for it.
            categoryBiz.setProductSize(productSize);
        }

        return categoryBiz;
    }
}
