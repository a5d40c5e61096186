/*
 * Declares product lookups: filtered lists and searches through ProductFilterBiz in two variants,
 * single product details, products by module, search suggestions and recent searches. All methods
 * return Observables.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the product data.
 */
public interface ProductRepository {

    Observable<ProductDataListBiz> search(AppBiz appBiz, ProductFilterBiz filter);

    Observable<ProductDataListBiz> getProducts(AppBiz appBiz, ProductFilterBiz filter);

    /**
     * Unlike getProductDetailsV2, this takes no AppBiz, only the product id.
     */
    Observable<ProductBiz> getProductDetails(String productId);

    Observable<ProductDataListBiz> getProductListV2(AppBiz appBiz, ProductFilterBiz filter);

    Observable<ProductBiz> getProductDetailsV2(AppBiz appBiz, String productId);

    Observable<ProductDataListBiz> searchProductListV2(AppBiz appBiz, ProductFilterBiz filter);

    Observable<List<ProductBiz>> getProductsByModuleId(String moduleId);

    /**
     * categoryId is an int, while product ids elsewhere here are Strings.
     */
    Observable<List<ProductBiz>> getTemporaryProducts(String moduleId, int categoryId);

    /**
     * Two overloads exist: one takes a SearchSuggestionBiz, the other a user and a raw keyword.
     * Both emit a list of String suggestions.
     */
    Observable<List<String>> getSearchSuggestion(AppBiz appBiz, SearchSuggestionBiz searchSuggestionBiz);

    Observable<List<String>> getSearchSuggestion(AppBiz appBiz, UserBiz userBiz, String keyword);

    Observable<List<String>> getRecentSearches();

    Observable<Boolean> saveRecentSearches(List<String> recent);
}
