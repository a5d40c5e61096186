/*
 * Loads one catalogue module, chosen by the module id in a ProductFilterBiz, together with the app
 * metadata and that module's products. It emits the module as a PhotoCatalogueBiz whose category
 * tree is filled with the formatted products. setParameter must be called before building, since
 * buildUseCaseObservable reads the filter at once. The zip step formats each product, assigns
 * products to every category through the recursive analyze, and names the root category after the
 * module. It then sets the cart, price, stock and product type flags using helpers from the parent
 * use case.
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

import rx.Observable;

public class GetTextBaseUseCase extends GetGalriRioProductUseCase {

    /**
     * Filter that supplies the module id; it is null until setParameter is called.
     */
    private ProductFilterBiz mProductFilterBiz;

    public GetTextBaseUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository,
                moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // Only ProductFilterBiz is accepted; any other type throws ClassCastException.
        mProductFilterBiz = (ProductFilterBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Read when the observable is built, not when it is subscribed, so a later setParameter
        // does not change an observable that was already built.
        final String moduleId = mProductFilterBiz.getModuleId();
        Observable<AppMetaDataBiz> appMetaDataObservable =
                mAppRepository.getAppMetaData();
        Observable<BaseModuleBiz> appModuleObservable = mModuleRepository.getModuleById(moduleId);
        Observable<List<ProductBiz>> productsObservable =
                mProductRepository.getProductsByModuleId(moduleId);

        // Emits once all three sources have emitted. The result is null when the module is not a
        // PhotoCatalogueBiz.
        Observable<PhotoCatalogueBiz> jmPhotoCatalogueObservable = Observable.zip(
                appMetaDataObservable,
                appModuleObservable,
                productsObservable,
                (jmAppMetaData, baseModule, jmProducts) -> {

                    PhotoCatalogueBiz paragonCatalogue = null;
                    if (baseModule instanceof PhotoCatalogueBiz) {
                        PhotoCatalogueBiz source = (PhotoCatalogueBiz) baseModule;

                        List<ProductBiz> productList = new ArrayList<>();
                        if (jmProducts != null && !jmProducts.isEmpty()) {
                            for (ProductBiz jmProduct : jmProducts) {
                                productList.add(
                                        formatJmProduct(jmProduct, jmAppMetaData, source));
                            }
                        }

                        paragonCatalogue = source;
                        PhotoCategoryBiz rootCategory = source.getRootCategory();
                        // A root category is required here, since its name is set on the next line
                        // without a null check.
                        analyze(rootCategory, productList);
                        // The root category takes the module name as its display name.
                        rootCategory.setName(source.getModuleName());

                        paragonCatalogue.setShoppingCartEnabled(
                                isShoppingCartEnabled(jmAppMetaData, source));
                        paragonCatalogue.setPriceEnabled(
                                isPriceEnabled(jmAppMetaData, source));
                        paragonCatalogue.setStockEnabled(
                                isStockEnabled(jmAppMetaData, source));

                        paragonCatalogue.setjMangoProductType(
                                parseGalriRioProductType(jmAppMetaData));

                    }
                    return paragonCatalogue;
                });
        return jmPhotoCatalogueObservable;
    }

    /**
     * Keeps the products whose category list contains this category's id parsed as an Integer. It
     * returns null when there are no products and throws NumberFormatException on a non-numeric
     * id.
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
     * Recursively sets each category's product list but, unlike the search use case, sets no
     * product totals. Each subcategory is matched against the full product list, not against its
     * parent's subset.
     */
    private PhotoCategoryBiz analyze(final PhotoCategoryBiz category,
            List<ProductBiz> jmProducts) {

        if (category != null) {
            String categoryId = category.getId();

            List<ProductBiz> foundProducts = findProductsForCategory(jmProducts, categoryId);
            category.setProductList(foundProducts);

            List<PhotoCategoryBiz> subcats = category.getSubCategories();
            if (subcats != null && !subcats.isEmpty()) {
                for (PhotoCategoryBiz subcat : subcats) {
                    analyze(subcat, jmProducts);
                }
            }
        }
        return category;
    }
}
