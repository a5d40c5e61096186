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

/**
 * Builds a product search inside one photo catalogue module: loads app meta data, the module and
 * its products, attaches products to categories, then collects every product whose id contains the
 * given id, ignoring case.
 */
public class GalriRioSearchProductByModuleIdAndProductIdUseCase extends GetGalriRioProductUseCase {

    /**
     * Module and product ids are set by setParameters and read when the observable is built, so
     * parameters must be set before building.
     */
    String mModuleId;
    String mProductId;
    /**
     * Shared result map keyed by product id; it is cleared on each build, so two searches running
     * at once on one instance would mix results.
     */
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductByModuleIdAndProductIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRepository productRepository, AppRepository appRepository, ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // Expects exactly two String parameters in order: module id, then product id; other types
        // throw ClassCastException and fewer than two throw ArrayIndexOutOfBoundsException.
        mModuleId = (String) params[0];
        mProductId = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reset the results so a rebuilt observable does not return products from an earlier
        // search.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }


        //Get and format all data first together in a Zip observable
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();

        Observable<BaseModuleBiz> appModuleObservable = mModuleRepository.getModuleById(mModuleId);

        Observable<List<ProductBiz>> productsObservable = mProductRepository.getProductsByModuleId(mModuleId);

        Observable<PhotoCatalogueBiz> jmPhotoCatalogueObservable =
                Observable.zip(appMetaDataObservable, appModuleObservable, productsObservable,
                        (jmAppMetaData, baseModule, jmProducts) -> {
                            // Stays null when the module is missing or not a photo catalogue,
                            // which makes the final map step emit null.
                            PhotoCatalogueBiz jmPhotoCatalogue = null;
                            // Check the module type
                            if (baseModule != null &&
                                    baseModule instanceof PhotoCatalogueBiz) {
                                jmPhotoCatalogue = (PhotoCatalogueBiz) baseModule;

                                // Format product list base on app meta data
                                List<ProductBiz> productBizList = new ArrayList<>();
                                // A null or empty product list still runs analyze, leaving every
                                // category with zero products.
                                if (jmProducts != null && !jmProducts.isEmpty()) {
                                    for (ProductBiz jmProduct : jmProducts) {
                                        productBizList.add(formatJmProduct(jmProduct,
                                                jmAppMetaData, jmPhotoCatalogue));
                                    }
                                }

                                // Analyze the category tree to find out product of product in each category
                                analyze(jmPhotoCatalogue.getRootCategory(), productBizList);

                                // Set app meta data to galririo photo catalogue
                                jmPhotoCatalogue.setShoppingCartEnabled(
                                        isShoppingCartEnabled(jmAppMetaData, jmPhotoCatalogue));
                                jmPhotoCatalogue.setPriceEnabled(
                                        isPriceEnabled(jmAppMetaData, jmPhotoCatalogue));
                                jmPhotoCatalogue.setStockEnabled(
                                        isStockEnabled(jmAppMetaData, jmPhotoCatalogue));
                                jmPhotoCatalogue.setjMangoProductType(
                                        parseGalriRioProductType(jmAppMetaData));
                            }

                            return jmPhotoCatalogue;
                        });

        // Scan the whole catalogue for specific product
        return jmPhotoCatalogueObservable.map(jmPhotoCatalogue -> {
            List<ProductBiz> result = null;
            // A null catalogue skips the search, so the emitted list is null rather than empty.
            if (jmPhotoCatalogue != null) {
                // Recursively find all products in every categories
                result = search(jmPhotoCatalogue, mProductId);
            }

            return result;
        });
    }

    /**
     * Returns null, not an empty list, when there are no products, and an empty list when none
     * match.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> allProduct, String categoryId) {
        List<ProductBiz> productList = null;
        if (allProduct != null && !allProduct.isEmpty()) {
            productList = new ArrayList<>();

            // Category ids are matched as integers against each product's category list; a
            // non-numeric id throws NumberFormatException.
            Integer id = Integer.valueOf(categoryId);
            for (ProductBiz jmProduct : allProduct) {
                if (jmProduct.getCategories() != null
                        && jmProduct.getCategories().contains(id)) {
                    productList.add(jmProduct);
                }
            }
        }

        return productList;
    }

    /**
     * Recursively find out product for each category.
     *
     * @param category    The root category.
     * @param allProducts All products belong to this category.
     * @return Root category with product list and product size included in all it's children
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz category,
                                     List<ProductBiz> allProducts) {
        // Nothing to count under a missing category.
        if (category == null) return category;

        String categoryId = category.getId();
        List<ProductBiz> productList = findProductsForCategory(allProducts, categoryId);
        category.setProductList(productList);
        // Products placed directly in this category; descendant counts are added below.
        int totalProduct = (category.getProductList() == null ? 0 : category.getProductList().size());

        List<PhotoCategoryBiz> subCategoryList = category.getSubCategories();
        if (subCategoryList != null && !subCategoryList.isEmpty()) {
            // If it has sub categories: calculate it's product tree
            for (PhotoCategoryBiz subCategory : subCategoryList) {
                // Calculate children product size
                analyze(subCategory, allProducts);

                // Must follow the recursive analyze call, since that call sets the child's total.
                // A product in several categories is counted once per category, e.g. a product in
                // a parent and in its child counts 2 for the parent.
                totalProduct += subCategory.getProductSize();
            }
        }

        // Set total product size
        category.setProductSize(totalProduct);

        return category;
    }

    /**
     * A catalogue with no root category adds no matches. Returns null when nothing matches.
     */
    private List<ProductBiz> search(PhotoCatalogueBiz catalogue, String productId) {
        search2(catalogue.getRootCategory(), productId);

        List<ProductBiz> result = null;
        if (mSearchResult != null && !mSearchResult.isEmpty()) {
            result = new ArrayList<>(mSearchResult.values());
        }

        return result;
    }

    /**
     * Fills mSearchResult instead of returning a list. Matching is a case-insensitive substring
     * test, so "ab" matches ids "AB1" and "xab". A product with a null id, or a null productId,
     * throws NullPointerException.
     */
    private void search2(PhotoCategoryBiz category, String productId) {
        if (category == null) {
            return;
        }
        // DFS algorithm to find all product with category and it's children
        List<PhotoCategoryBiz> subCategoryList = category.getSubCategories();
        if (subCategoryList != null && !subCategoryList.isEmpty()) {
            for (PhotoCategoryBiz subCategory : subCategoryList) {
                // Recursively scan through children category for product
                search2(subCategory, productId);
            }
        }

        List<ProductBiz> productList = category.getProductList();
        if (productList != null && !productList.isEmpty()) {
            for (ProductBiz jmProduct : productList) {
                if (jmProduct.getId().toLowerCase().contains(productId.toLowerCase())) {
                    //Avoid including duplicate product (same product in different categories)
                    mSearchResult.put(jmProduct.getId(), jmProduct);
                }
            }
        }
    }
}
