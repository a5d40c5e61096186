/*
 * Searches every product catalogue module for products whose title contains a search key. It
 * fetches modules of two catalogue types and loads each module together with its products and the
 * app metadata. It attaches the products to the module's category tree and then walks that tree to
 * collect title matches. Matches go into the shared mSearchResult map, keyed by product id, which
 * is reset at each build, and each catalogue's stream emits a list of all matches gathered so far.
 * setParameter must supply the key before the observable is subscribed.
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

public class GalriRioSearchProductUseCase extends GetGalriRioProductUseCase {

    /**
     * Search text set by setParameter; filter2 calls toLowerCase on it, so it must be non-null by
     * the time a catalogue is filtered.
     */
    String mKey;
    /**
     * Matches keyed by product id, so a product found under several categories or catalogues is
     * listed once; one map is shared by every catalogue stream of a build.
     */
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository,
                                      ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread,
                productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameter(Object key) {
        // A non-String argument fails here with ClassCastException.
        mKey = (String) key;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reset before the streams are built so matches from an earlier search do not carry into
        // this one; the existing map is reused rather than replaced.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }

        // The same metadata observable is zipped into each module's stream below.
        final Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        final Observable<List<BaseModuleBiz>> productCatalogObservable
                = mModuleRepository.getListModuleByType("PRODUCT_CATALOG");
        final Observable<List<BaseModuleBiz>> productCatalogTextObservable
                = mModuleRepository.getListModuleByType("PRODUCT_CATALOG_TEXT_BASE");

        // zip pairs the first list from each type; null or empty lists are skipped, so the
        // combined list holds PRODUCT_CATALOG modules followed by text-based ones.
        final Observable<List<BaseModuleBiz>> allProductCatalogObservable = Observable.zip(
                productCatalogObservable,
                productCatalogTextObservable,
                (baseModuleBiz, baseModuleBiz2) -> {
                    List<BaseModuleBiz> allBaseModuleBiz = new ArrayList<>();
                    if (baseModuleBiz != null && !baseModuleBiz.isEmpty()) {
                        allBaseModuleBiz.addAll(baseModuleBiz);
                    }
                    if (baseModuleBiz2 != null && !baseModuleBiz2.isEmpty()) {
                        allBaseModuleBiz.addAll(baseModuleBiz2);
                    }
                    return allBaseModuleBiz;
                });

        // Builds one search stream per module and merges them; merge emits each catalogue's result
        // as it arrives, not in module order.
        return allProductCatalogObservable.flatMap(baseModuleBizs -> {
            final List<Observable<List<ProductBiz>>> observables = new ArrayList<>();
            for (BaseModuleBiz baseModuleBiz : baseModuleBizs) {
                final String moduleId = baseModuleBiz.getId();

                final Observable<BaseModuleBiz> appModuleObservable
                        = mModuleRepository.getModuleById(moduleId);

                final Observable<List<ProductBiz>> productsObservable = mProductRepository
                        .getProductsByModuleId(moduleId);

                // Combines metadata, the full module and its products; a module that is not a
                // PhotoCatalogueBiz yields null, which the map below turns into a null result.
                final Observable<PhotoCatalogueBiz> jmPhotoCatalogueObservable = Observable.zip(
                        appMetaDataObservable,
                        appModuleObservable,
                        productsObservable,
                        (jmAppMetaDataBiz, module, jmProductList) -> {
                            final PhotoCatalogueBiz jmPhotoCatalogueBiz;

                            if (module instanceof PhotoCatalogueBiz) {
                                jmPhotoCatalogueBiz = (PhotoCatalogueBiz) module;

                                final List<ProductBiz> galriRioProductBizs = new ArrayList<>();
                                if (jmProductList != null && !jmProductList.isEmpty()) {
                                    for (ProductBiz jmProduct : jmProductList) {
                                        galriRioProductBizs.add(
                                                formatJmProduct(jmProduct, jmAppMetaDataBiz,
                                                        jmPhotoCatalogueBiz));
                                    }
                                }

                                // Products must be attached to categories before filtering,
                                // because filter2 reads only the categories' product lists.
                                analyze(jmPhotoCatalogueBiz.getRootCategory(),
                                        galriRioProductBizs);

                                // Format module
                                jmPhotoCatalogueBiz.setShoppingCartEnabled(
                                        isShoppingCartEnabled(
                                                jmAppMetaDataBiz,
                                                jmPhotoCatalogueBiz));

                                jmPhotoCatalogueBiz.setPriceEnabled(
                                        isPriceEnabled(
                                                jmAppMetaDataBiz,
                                                jmPhotoCatalogueBiz));

                                jmPhotoCatalogueBiz.setStockEnabled(
                                        isStockEnabled(
                                                jmAppMetaDataBiz,
                                                jmPhotoCatalogueBiz));

                                jmPhotoCatalogueBiz.setjMangoProductType(
                                        parseGalriRioProductType(jmAppMetaDataBiz));

                            } else {
                                jmPhotoCatalogueBiz = null;
                            }

                            return jmPhotoCatalogueBiz;
                        });

                final Observable<List<ProductBiz>> item = jmPhotoCatalogueObservable
                        .map(jmPhotoCatalogueBiz -> {
                            List<ProductBiz> result = null;
                            if (jmPhotoCatalogueBiz != null) {
                                // Returns the contents of the shared map, so a catalogue that
                                // finishes later also emits the matches of catalogues that
                                // finished before it.
                                result = filter(jmPhotoCatalogueBiz, mKey);
                            }
                            return result;
                        });

                observables.add(item);
            }
            return Observable.merge(observables);
        });
    }

    /**
     * Returns null for a null or empty product list, otherwise the products whose categories
     * contain the numeric value of categoryId; for example, id "12" keeps a product whose
     * categories hold 3 and 12. A non-numeric id makes Integer.valueOf throw
     * NumberFormatException.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> productList, String categoryId) {
        List<ProductBiz> result = null;

        if (productList != null && !productList.isEmpty()) {
            result = new ArrayList<>();

            int intCategoryId = Integer.valueOf(categoryId);
            for (ProductBiz productBiz : productList) {
                if (productBiz.getCategories() != null
                        && productBiz.getCategories().contains(intCategoryId)) {
                    result.add(productBiz);
                }
            }
        }
        return result;
    }

    /**
     * Depth-first pass that sets each category's product list and product size, where the size
     * counts its own products plus every subcategory's size. For example, a root with 2 products
     * and children of size 3 and 1 gets 6. A product listed in both parent and child counts in
     * both.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz photoCategoryBiz,
                                     List<ProductBiz> productBizs) {

        if (photoCategoryBiz != null) {
            final String categoryId = photoCategoryBiz.getId();

            // Find products
            photoCategoryBiz.setProductList(
                    findProductsForCategory(productBizs, categoryId));

            int productSize = 0;
            if (photoCategoryBiz.getProductList() != null) {
                productSize = productSize + photoCategoryBiz.getProductList().size();
            }

            final List<PhotoCategoryBiz> photoCategoryBizList
                    = photoCategoryBiz.getSubCategories();
            if (photoCategoryBizList != null && !photoCategoryBizList.isEmpty()) {
                // Analyze sub categories
                for (PhotoCategoryBiz subPhotoCategoryBiz : photoCategoryBizList) {
                    // The child is analysed first so that getProductSize reads the total just set
                    // for it.
                    analyze(subPhotoCategoryBiz, productBizs);
                    productSize = productSize + subPhotoCategoryBiz.getProductSize();
                }
            }

            photoCategoryBiz.setProductSize(productSize);
        }

        return photoCategoryBiz;
    }

    /**
     * Searches the whole tree, then copies the map values into a new list; returns null while
     * nothing has matched.
     */
    private List<ProductBiz> filter(PhotoCatalogueBiz photoCatalogueBiz,
                                    String key) {

        // A catalogue with no root category adds no matches.
        final PhotoCategoryBiz rootCategory = photoCatalogueBiz.getRootCategory();
        if (rootCategory != null) {
            filter2(rootCategory, key);
        }

        List<ProductBiz> result = null;
        if (mSearchResult != null && !mSearchResult.isEmpty()) {
            result = new ArrayList<>(mSearchResult.values());
        }

        return result;
    }

    /**
     * Visits children before the category's own products; the order does not change the result
     * because matches land in a map keyed by id. Matching is a case-insensitive substring test on
     * the title, and products with a null title are skipped.
     */
    private void filter2(PhotoCategoryBiz photoCategoryBiz,
                         String key) {
        final List<PhotoCategoryBiz> childCategories = photoCategoryBiz.getSubCategories();
        if (childCategories != null && !childCategories.isEmpty()) {
            for (PhotoCategoryBiz childCategory : childCategories) {
                filter2(childCategory, key);
            }
        }
        List<ProductBiz> productList = photoCategoryBiz.getProductList();
        if (productList != null && !productList.isEmpty()) {
            for (ProductBiz productBiz : productList) {
                if (productBiz.getTitle() != null
                        && productBiz.getTitle().toLowerCase().contains(key.toLowerCase())) {
                    // A later product with the same id replaces the earlier entry.
                    mSearchResult.put(productBiz.getId(), productBiz);
                }
            }
        }
    }
}
