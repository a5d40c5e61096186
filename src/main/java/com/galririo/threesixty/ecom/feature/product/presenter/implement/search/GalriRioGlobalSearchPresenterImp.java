/*
 * Runs a product search through the search use case, keeps the merged results in one list and lets
 * the user reorder that list in place. search clears the list and starts the use case.
 * SearchProductSubscriber maps each batch of ProductBiz, adds only items whose id is new, renders
 * the whole list, and on completion tells the view whether anything was found. sortProductList
 * records the chosen sort and reorders the held list, so a batch that arrives later is appended
 * after the sorted items. setView must be called first, since every path writes to mView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.product.NameComparator;
import com.galririo.threesixty.ecom.utils.product.PriceComparator;
import com.galririo.threesixty.ecom.utils.product.ProductIdComparator;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalriRioGlobalSearchPresenterImp extends BasePresenter implements
        GalriRioGlobalSearchPresenter {

    /**
     * View given by setView; null until then.
     */
    GalriRioGlobalSearchView mView;
    private final PhotoModelDataMapper mPhotoModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mSearchGalriRioProductUseCase;
    /**
     * These three fields start as type 0 (position, ascending) and change together in
     * sortProductList.
     */
    private String selectedSortBy = "position";
    private String selectedSortDirection = "asc";
    private int selectedSortType = 0;

    /**
     * Accumulated results of the current search; null until the first onNext, then cleared by each
     * new search.
     */
    private List<ProductBaseModel> mProductBaseModels;

    public GalriRioGlobalSearchPresenterImp(PhotoModelDataMapper mPhotoModelDataMapper,
            ProductModelDataMapper mProductModelDataMapper, BaseUseCase mSearchGalriRioProductUseCase) {
        this.mPhotoModelDataMapper = mPhotoModelDataMapper;
        this.mProductModelDataMapper = mProductModelDataMapper;
        this.mSearchGalriRioProductUseCase = mSearchGalriRioProductUseCase;
    }


    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    @Override
    public void showSortDialog() {
        mView.showSortDialog(selectedSortType);
    }

    @Override
    public void sortProductList(int sortType) {
        showViewLoading();
        updateProcessingStatus(ProcessingState.SORT);
        switch (sortType) {
            case 0:
                selectedSortBy = "position";
                selectedSortDirection = "asc";
                break;
            case 1:
                selectedSortBy = "price";
                selectedSortDirection = "asc";
                break;
            case 2:
                selectedSortBy = "price";
                selectedSortDirection = "desc";
                break;
            case 3:
                selectedSortBy = "name";
                selectedSortDirection = "desc";
                break;
            case 4:
                selectedSortBy = "name";
                selectedSortDirection = "asc";
                break;
            default:
                break;
        }
        selectedSortType = sortType;
        mProcessingState = ProcessingState.SORT;
        // The list is sorted in place, so before the first search result arrives only the
        // selection is saved.
        if (mProductBaseModels != null) {
            sortProduct(selectedSortBy, selectedSortDirection, mProductBaseModels);
            mView.renderSearchResult(mProductBaseModels);
        }
        hideViewLoading();

    }

    /**
     * Sorts jmProducts in place with the comparator matching the pair, compared ignoring case; the
     * boolean passed to each comparator is what separates the two price orders and the two name
     * orders. A pair matching none of the five branches leaves the list as it is.
     */
    public void sortProduct(String sortBy, String sortDirection, List<ProductBaseModel> jmProducts) {
        if (sortBy.equalsIgnoreCase("position") && sortDirection
                .equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new ProductIdComparator(false));
        } else if (sortBy.equalsIgnoreCase("price") && sortDirection
                .equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new PriceComparator(false));
        } else if (sortBy.equalsIgnoreCase("price") && sortDirection
                .equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new PriceComparator(true));
        } else if (sortBy.equalsIgnoreCase("name") && sortDirection
                .equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new NameComparator(true));
        } else if (sortBy.equalsIgnoreCase("name") && sortDirection
                .equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new NameComparator(false));
        }
    }

    @Override
    public void search(String key) {
        // Clearing first means onNext merges only results for this key; on the very first search
        // the list is still null and onNext creates it.
        if (mProductBaseModels != null) {
            mProductBaseModels.clear();
        }
        mSearchGalriRioProductUseCase.setParameter(key);
        mSearchGalriRioProductUseCase.execute(new SearchProductSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull GalriRioGlobalSearchView view) {
        mView = view;
    }

    /**
     * onNext may run more than once per search; each call merges its batch into mProductBaseModels
     * and renders the full list.
     */
    private class SearchProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The message is shown only when there is a throwable to read it from.
            if (e != null) {
                mView.showError(e.getMessage());
            }
        }

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            if (mProductBaseModels == null) {
                mProductBaseModels = new ArrayList<>();
            }
            // A null or empty batch renders nothing but still leaves a list behind, so onCompleted
            // can report that there are no results.
            if (productBizs != null && !productBizs.isEmpty()) {
                List<ProductBaseModel> productBaseModels =
                        mProductModelDataMapper.transform(productBizs);
                addProduct(productBaseModels);
                mView.renderSearchResult(mProductBaseModels);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Passes true when nothing has been added since search last cleared the list.
            mView.finishRenderSearchResult(mProductBaseModels.isEmpty());
        }
    }

    /**
     * Appends in batch order, skipping any id already held, including repeats inside the same
     * batch. For example, held A,B with batch B,C,C gives A,B,C. Cost grows with held size times
     * batch size, because isExist scans the whole list.
     */
    private void addProduct(List<ProductBaseModel> productBaseModels) {
        for (ProductBaseModel productBaseModel : productBaseModels) {
            if (!isExist(productBaseModel)) {
                mProductBaseModels.add(productBaseModel);
            }
        }
    }

    /**
     * Ids are compared ignoring case, so "ab12" and "AB12" count as the same product.
     */
    private boolean isExist(ProductBaseModel productBaseModel) {
        for (ProductBaseModel item : mProductBaseModels) {
            if (item.getId().equalsIgnoreCase(productBaseModel.getId())) {
                return true;
            }
        }
        return false;
    }
}
