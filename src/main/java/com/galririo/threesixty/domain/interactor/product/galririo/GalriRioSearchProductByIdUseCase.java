/*
 * Searches every catalogue module of the PRODUCT_CATALOG and PRODUCT_CATALOG_TEXT_BASE types for
 * products whose id contains a query string. setParameter stores the query. buildUseCaseObservable
 * then joins the two module lists, and for each module it loads the module, its products and the
 * app metadata. It files the formatted products into the module's category tree and walks that
 * tree for matches. Matches go into the shared mSearchResult map, which is reset only at the start
 * of each build, so matches from every module collect in one map keyed by product id.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GalriRioSearchProductByIdUseCase extends GetGalriRioProductUseCase {

    /**
     * Matches keyed by product id, so a product found under several categories or modules is
     * stored once. It is created lazily and cleared at the start of each build, so it lives across
     * all modules searched in one build.
     */
    Map<String, ProductBiz> mSearchResult;
    /**
     * Search text set by setParameter. It must be non-null before the observable runs, because
     * search2 lower-cases it.
     */
    String mProductId;

    @Inject
    public GalriRioSearchProductByIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository,
                moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // The parameter must be a String; any other type throws ClassCastException here.
        mProductId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The same map is reused between builds and emptied, so an earlier query's matches are not
        // returned.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }

        Observable<AppMetaDataBiz> appMetaDataObservable =
                mAppRepository.getAppMetaData();

        Observable<List<BaseModuleBiz>> productCatalogObservable =
                mModuleRepository.getListModuleByType("PRODUCT_CATALOG");

        Observable<List<BaseModuleBiz>> productCatalogTextObservable =
                mModuleRepository.getListModuleByType("PRODUCT_CATALOG_TEXT_BASE");

        // zip pairs the first list of each module type and joins them, PRODUCT_CATALOG modules
        // first; a null or empty side adds nothing. For example, 2 catalog modules and 1 text-base
        // module give a list of 3.
        Observable<List<BaseModuleBiz>> allProductCatalogObservable = Observable.zip(
                productCatalogObservable,
                productCatalogTextObservable,
                (baseModules, baseModules2) -> {
                    List<BaseModuleBiz> allBaseModuleBiz = new ArrayList<>();
                    if (baseModules != null && !baseModules.isEmpty()) {
                        allBaseModuleBiz.addAll(baseModules);
                    }
                    if (baseModules2 != null && !baseModules2.isEmpty()) {
                        allBaseModuleBiz.addAll(baseModules2);
                    }
                    return allBaseModuleBiz;
                });

        return allProductCatalogObservable
                .flatMap(baseModules -> {
                    List<Observable<List<ProductBiz>>> searchResultObservables = new ArrayList<>();
                    for (BaseModuleBiz module : baseModules) {
                        String pcId = module.getId();
                        Observable<BaseModuleBiz> appModuleObservable = mModuleRepository.getModuleById(pcId);
                        Observable<List<ProductBiz>> productsObservable =
                                mProductRepository.getProductsByModuleId(pcId);
                        // Combines the metadata, the full module and its products. A module that
                        // is not a PhotoCatalogueBiz yields null, and the search step below turns
                        // that into a null result.
                        Observable<PhotoCatalogueBiz> jmPhotoCatalogueObservable = Observable.zip(
                                appMetaDataObservable,
                                appModuleObservable,
                                productsObservable,
                                (jmAppMetaData, baseModule, jmProducts) -> {
                                    PhotoCatalogueBiz source = null;
                                    if (baseModule instanceof PhotoCatalogueBiz) {
                                        source = (PhotoCatalogueBiz) baseModule;

                                        List<ProductBiz> productList = new ArrayList<>();
                                        if (jmProducts != null && !jmProducts.isEmpty()) {
                                            for (ProductBiz jmProduct : jmProducts) {
                                                productList.add(
                                                        formatJmProduct(jmProduct, jmAppMetaData, source));
                                            }
                                        }

                                        // Fills each category's product list and totals from the
                                        // formatted products, which must happen before the tree is
                                        // searched.
                                        analyze(source.getRootCategory(), productList);

                                        source.setShoppingCartEnabled(
                                                isShoppingCartEnabled(jmAppMetaData, source));
                                        source.setPriceEnabled(isPriceEnabled(jmAppMetaData,
                                                source));
                                        source.setStockEnabled(isStockEnabled(jmAppMetaData,
                                                source));

                                        source.setjMangoProductType(
                                                parseGalriRioProductType(jmAppMetaData));

                                    }
                                    return source;
                                });
                        Observable<List<ProductBiz>> searchResultObservable =
                                jmPhotoCatalogueObservable.map(photoCatalogue -> {
                                    // Each emission is a copy of every match in mSearchResult so
                                    // far, so later emissions also hold matches from modules that
                                    // finished earlier. It is null while nothing has matched.
                                    return photoCatalogue != null ?
                                            search(photoCatalogue, mProductId) : null;
                                });

                        searchResultObservables.add(searchResultObservable);
                    }
                    return Observable.merge(searchResultObservables);
                });
    }

    /**
     * Returns the products whose category ids contain this category's id, or null when there are
     * no products. categoryId must parse as an integer, otherwise Integer.valueOf throws
     * NumberFormatException. For example, id "12" keeps a product with categories [3, 12].
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> jmProducts,
            String categoryId) {
        List<ProductBiz> categoryProducts = null;
        if (jmProducts != null && !jmProducts.isEmpty()) {
            categoryProducts = new ArrayList<>();
            Integer catId = Integer.valueOf(categoryId);
            for (ProductBiz jmProduct : jmProducts) {
                if (jmProduct.getCategories() != null
                        && jmProduct.getCategories().contains(catId)) {
                    categoryProducts.add(jmProduct);
                }
            }
        }
        return categoryProducts;
    }

    /**
     * Recursively assigns products to every category and sets productSize to the category's own
     * count plus the totals of all its subcategories. For example, a root with 2 products and
     * subcategories totalling 3 and 1 gets 6. A product listed in both a parent and a child is
     * counted at each level.
     */
    private PhotoCategoryBiz analyze(final PhotoCategoryBiz category,
            List<ProductBiz> jmProducts) {

        if (category != null) {
            String categoryId = category.getId();

            List<ProductBiz> foundProducts = findProductsForCategory(jmProducts, categoryId);
            category.setProductList(foundProducts);

            int subcatsProductSize = category.getProductList() == null
                    ? 0 : category.getProductList().size();

            List<PhotoCategoryBiz> subcats = category.getSubCategories();
            if (subcats != null && !subcats.isEmpty()) {
                for (PhotoCategoryBiz subcat : subcats) {
                    analyze(subcat, jmProducts);
                    // Read after the recursive call, so the subcategory's total already includes
                    // its own descendants.
                    subcatsProductSize += subcat.getProductSize();
                }
            }
            category.setProductSize(subcatsProductSize);
        }
        return category;
    }

    /**
     * Walks the tree from the root category and returns a new list of all matches gathered so far,
     * or null if the map is empty.
     */
    private List<ProductBiz> search(PhotoCatalogueBiz paragonCatalogue, String productId) {
        search2(paragonCatalogue.getRootCategory(), productId);
        return mSearchResult != null && !mSearchResult.isEmpty() ? new ArrayList<>(mSearchResult.values()) : null;
    }

    // Collects products whose id contains the query, ignoring case, keyed by id.
    private void search2(final PhotoCategoryBiz category, String productId) {
        if (category == null) {
            return;
        }
        // Subcategories are searched depth first, before this category's own products. The order
        // does not change the result, since matches go into a map.
        List<PhotoCategoryBiz> subcats = category.getSubCategories();
        if (subcats != null && !subcats.isEmpty()) {
            for (PhotoCategoryBiz subcat : subcats) {
                search2(subcat, productId);
            }
        }

        List<ProductBiz> productList = category.getProductList();
        if (productList != null && !productList.isEmpty()) {
            for (ProductBiz productBiz : productList) {
                // Case-insensitive substring match: the query "ab" matches the ids "AB12" and
                // "xaB". Product ids must be non-null. A later match with the same id replaces the
                // earlier entry.
                if (productBiz.getId().toLowerCase().contains(productId.toLowerCase())) {
                    mSearchResult.put(productBiz.getId(), productBiz);
                }
            }
        }
    }
}
