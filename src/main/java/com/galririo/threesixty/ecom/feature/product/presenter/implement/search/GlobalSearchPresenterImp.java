/*
 * Runs keyword product search for a list screen: it pages results, applies sort options and layer
 * navigation filters, and opens a tapped product's details. A search, sort or filter change clears
 * the cached results, records a processing state, shows a loader and calls loadProductListData.
 * That method builds a ProductFilterBiz from the keyword, sort model, selected filters and next
 * page number, then runs either the V2 search use case or the older list use case.
 * GetProductListSubscriber hands each response to processGetProductSuccess, which reads the
 * recorded state to decide between appending and replacing before marking processing done. setView
 * must come before any call that touches mView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.melridex.common.ProcessingState;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GlobalSearchPresenterImp extends BasePresenter implements GlobalSearchPresenter {

    /**
     * Sent as the page size with every request, and also used to derive the next page number and
     * to detect a short final page.
     */
    private static final int DEFAULT_PAGE_SIZE = 12;

    /**
     * Sent as both sort field and direction when no sort model exists, and returned as the sort
     * key when no order is selected.
     */
    private static final String NONE = "none";

    private GlobalSearchView mView;

    /**
     * Set by addToProductListManager when a page is short or repeats a known product; while true,
     * loadProductNextPage does nothing until a reset clears it.
     */
    private boolean isEndOfData = false;

    // Module settings
    private MagentoSettingModel mMagentoSetting;

    // Products
    private Map<String, ProductBaseModel> mProductList; // product list
    /**
     * Keyed by layer navigation key, each entry holding every item chosen under that key; created
     * lazily and sent with each request.
     */
    private Map<String, LayerNavigationModel> mSelectedFilters; // selected layer navigation list
    /**
     * Replaced by each successful list response; may be null before the first one.
     */
    private List<LayerNavigationModel> mNonSelectedFilters; // non selected layer navigation list
    /**
     * Taken from the first response while null, and afterwards set only by sortProductList, so
     * later responses never overwrite a chosen sort.
     */
    private SortOptModel mSortOptModel = null;
    private ProductBaseModel mProduct;
    private String mKeyword;

    // Data mappers
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;

    // Domain objects
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mGetProductListUseCase;
    private final BaseUseCase mSearchProductListV2UseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;

    public GlobalSearchPresenterImp(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            BaseUseCase getModuleSettingUseCase,
            BaseUseCase getProductListUseCase,
            BaseUseCase searchProductListV2UseCase,
            BaseUseCase getProductDetailsV2UseCase) {

        this.mModuleModelDataMapper = moduleModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGetModuleSettingUseCase = getModuleSettingUseCase;
        this.mGetProductListUseCase = getProductListUseCase;
        this.mSearchProductListV2UseCase = searchProductListV2UseCase;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
    }

    @Override
    public void resume() {
        // do nothing
    }

    @Override
    public void pause() {
        // do nothing
    }

    @Override
    public void destroy() {
        mGetProductListUseCase.unsubscribe();
        mSearchProductListV2UseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull GlobalSearchView view) {
        this.mView = view;
    }

    @Override
    public void initDefault(String moduleId) {
        // The result is rendered as default settings by GetModuleSettingSubscriber.
        mGetModuleSettingUseCase.setParameter(moduleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void searchProductList(String keyword) {
        // The keyword is stored first because loadProductListData reads it. Clearing the cache
        // makes getCurrentPage return 0, so page 1 is requested. Sort and filters from an earlier
        // search are kept.
        this.mKeyword = keyword;

        resetProductListData();

        // Show loading view
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();

        // Start request process
        loadProductListData();
    }

    @Override
    public void sortProductList(SortingModel sortingModel) {
        // Do nothing
    }

    @Override
    public void sortProductList(SortOptModel sortOptModel) {
        if (isReadyToProcess()) {
            // The new sort is stored before the reload so the request carries it, and the cleared
            // cache restarts paging at page 1.
            this.mSortOptModel = sortOptModel;

            resetProductListData();

            // Show loading view
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoadingWhenSort();

            // Start request process
            loadProductListData();
        }
    }

    @Override
    public void loadSortingList() {
        if (mSortOptModel != null) {
            mView.showSortingList(mSortOptModel);
        }
    }

    @Override
    public void loadProductNextPage() {
        // Paging needs at least one loaded page and no end-of-data mark, so an empty result list
        // can only be refilled by a new search, sort or filter change.
        if (isReadyToProcess() && !isEndOfData
                && mProductList != null
                && !mProductList.isEmpty()) {

            // LOAD_MORE makes processGetProductSuccess append the new page and re-render the whole
            // accumulated list.
            updateProcessingStatus(ProcessingState.LOAD_MORE);
            mView.showLoadingMore();

            loadProductListData();
        }
    }

    @Override
    public void loadNavigationFilterList() {
        List<LayerNavigationModel> selectedLayerNavigationModelList = new ArrayList<>();
        if (mSelectedFilters != null) {
            // Selected filters are copied into a list for the view; mNonSelectedFilters is passed
            // as is and may be null before the first response.
            selectedLayerNavigationModelList.addAll(mSelectedFilters.values());
        }

        mView.showFilterList(selectedLayerNavigationModelList, mNonSelectedFilters);
    }

    @Override
    public void addFilter(LayerNavigationModel layerNavigationModel,
                          LayerNavigationModel.LayerItemModel layerItemModel) {
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new HashMap<>();
            }

            // If the key already has selections, the item is appended to the stored model's list.
            // Otherwise the incoming model is stored with a fresh list holding only this item,
            // replacing any items it carried. Adding the same item twice appends it twice.
            String key = layerNavigationModel.getKey();
            LayerNavigationModel navigationModelTmp;
            List<LayerNavigationModel.LayerItemModel> layerItemModels;
            if (mSelectedFilters.containsKey(key)) {
                navigationModelTmp = mSelectedFilters.get(key);
                layerItemModels = navigationModelTmp.getItems();

            } else {
                navigationModelTmp = layerNavigationModel;
                layerItemModels = new ArrayList<>();
            }

            layerItemModels.add(layerItemModel);
            navigationModelTmp.setItems(layerItemModels);
            mSelectedFilters.put(key, navigationModelTmp);

            // LAYER_NAVIGATION makes the response replace the list and refresh the filter panel
            // instead of appending.
            resetProductListData();

            // Show loading view
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();

            // Start request process
            loadProductListData();
        }
    }

    @Override
    public void removeFilter(LayerNavigationModel layerNavigationModel,
                             LayerNavigationModel.LayerItemModel layerItemModel) {
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new HashMap<>();
            }

            String key = layerNavigationModel.getKey();
            // When the key has no selection or its item list is empty, nothing changes and no
            // reload is started.
            if (mSelectedFilters.containsKey(key)) {
                LayerNavigationModel navigationModelTmp = mSelectedFilters.get(key);
                List<LayerNavigationModel.LayerItemModel> layerItemModels = navigationModelTmp.getItems();
                if (layerItemModels != null && !layerItemModels.isEmpty()) {
                    List<LayerNavigationModel.LayerItemModel> layerItemModelsTmp = new ArrayList<>();
                    // Items are compared by value ignoring case, and every match is dropped. For
                    // example, items "Red" and "blue" with "RED" removed leaves only "blue".
                    String value = layerItemModel.getValue();
                    for (LayerNavigationModel.LayerItemModel itemModel : layerItemModels) {
                        if (!itemModel.getValue().equalsIgnoreCase(value)) {
                            layerItemModelsTmp.add(itemModel);
                        }
                    }

                    // Put items back into the layer navigation model or drop the filter when none is left
                    if (layerItemModelsTmp.size() > 0) {
                        navigationModelTmp.setItems(layerItemModelsTmp);
                        mSelectedFilters.put(key, navigationModelTmp);
                    } else {
                        mSelectedFilters.remove(key);
                    }

                    resetProductListData();

                    // Show loading view
                    updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
                    mView.showLoading();

                    // Start request process
                    loadProductListData();
                }
            }
        }
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        this.mMagentoSetting = magentoSettingModel;
    }

    @Override
    public void loadProduct(ProductBaseModel productBaseModel) {
        Map<String, Object> input = new LinkedHashMap<>();
        // Only the product id is sent. ReformatProductDetailsSubscriber hides the loader shown
        // here on both success and error.
        input.put("productId", productBaseModel.getId());

        mView.showLoadingProduct();
        mGetProductDetailsV2UseCase.setParameter(input);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public boolean isEnableProductApiV2() {
        // False until setMagentoSettingModel supplies a setting with the flag on;
        // loadProductListData uses the same test to choose the use case.
        return mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2();
    }

    @Override
    public void clearAllFiler() {
        // Keeps a non-null empty map, so the reload starts at page 1 and sends no layer filter,
        // because loadProductListData skips an empty map.
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new HashMap<>();
            } else {
                mSelectedFilters.clear();
            }

            resetProductListData();

            // Show loading view
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();

            // Start request process
            loadProductListData();
        }
    }

    @Override
    public void reloadProductList(boolean showPrice) {
        // No request is made. The flag is applied in place to each cached product's price biz
        // mode, and the cached list is re-rendered. Products lacking a price model or biz mode
        // keep their price unchanged, and a null or empty cache does nothing.
        if (mProductList != null && !mProductList.isEmpty()) {
            // Update showing price status
            for (ProductBaseModel product : mProductList.values()) {
                PriceModel priceModel = product.getPriceModel();
                if (priceModel != null && priceModel.getPriceBizMode() != null) {
                    PriceBizMode priceBizModeTmp = priceModel.getPriceBizMode();
                    priceBizModeTmp.appendShowPriceLabel(showPrice);
                    priceModel.setPriceBizMode(priceBizModeTmp);
                }
                product.setPriceModel(priceModel);
            }

            mView.renderProductList(new ArrayList<>(mProductList.values()));
        }
    }

    private int getCurrentPage() {
        // Cached product count divided by the page size, rounded up: 24 items give 2, 13 give 2,
        // and 0 give 0. The caller adds one to get the next page.
        int currentItems = mProductList == null ? 0 : mProductList.size();
        double value = currentItems * 1.0 / DEFAULT_PAGE_SIZE;
        return (int) Math.ceil(value);
    }

    private boolean isLastItemInList(ProductBaseModel productBaseModel) {
        // True when the product's id is already cached. It is checked before the page is stored,
        // so a page ending in a known product counts as repeated data.
        return mProductList != null && mProductList.containsKey(productBaseModel.getId());
    }

    private void processGetProductSuccess(ProductDataListModel productDataListModel) {
        // Set Sorting
        if (mSortOptModel == null) {
            // Only the first response supplies the sort options, and the sorting control is
            // rendered once from them.
            mSortOptModel = productDataListModel.getSortOpt();
            mView.renderSorting(mSortOptModel);
        }

        // Save the non selected layer navigations
        checkLayerNavigationModeList(productDataListModel.getLayerNavigationModelList());

        // Add to product list manager
        List<ProductBaseModel> productListData = productDataListModel.getProductBaseModelList();
        // PROCESSING and LOAD_MORE render the whole accumulated map. LAYER_NAVIGATION clears the
        // cache again, renders only this response and refreshes the filter panel. Any other state
        // only updates sort and filter data before the state becomes DONE.
        switch (mProcessingState) {
            case PROCESSING:
            case LOAD_MORE:
                addToProductListManager(productListData);
                showProductsCollectionInView(new ArrayList<>(mProductList.values()));
                break;

            case LAYER_NAVIGATION:
                resetProductListData();
                addToProductListManager(productListData);
                showProductsCollectionInView(productListData);
                refreshLayerNavigationData();
                break;
            default:
                break;
        }

        updateProcessingStatus(ProcessingState.DONE);
        mView.hideLoading();
    }

    private void checkLayerNavigationModeList(List<LayerNavigationModel> navigationModelList) {
        // The filter button stays enabled while any filter is selected, even if the response
        // returns no further filters.
        mNonSelectedFilters = navigationModelList;

        // Enable filter button if filter list is not empty
        boolean enableFilter = ((mSelectedFilters != null) && (!mSelectedFilters.isEmpty())) ||
                (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty());
        mView.setFilterEnabled(enableFilter);
    }

    private void refreshLayerNavigationData() {
        // The view receives null when no filter has been selected yet.
        ArrayList<LayerNavigationModel> selectedModels = mSelectedFilters == null ? null
                : new ArrayList<>(mSelectedFilters.values());

        mView.updateFilterList(selectedModels, mNonSelectedFilters);
    }

    private void showProductsCollectionInView(List<ProductBaseModel> productBaseModelCollection) {
        mView.renderProductList(productBaseModelCollection);
    }

    private void addToProductListManager(List<ProductBaseModel> productModels) {
        if (mProductList == null) {
            mProductList = new LinkedHashMap<>();
        }

        if (productModels != null && !productModels.isEmpty()) {
            // For example, 12 products whose last id is new leave more data expected, while 7
            // products, or 12 ending in a known id, mark the end. A null or empty page leaves the
            // flag and cache unchanged. Ids key the map, so a repeated product replaces its entry
            // without changing its position.
            ProductBaseModel lastProduct = productModels.get(productModels.size() - 1);

            isEndOfData = productModels.size() < DEFAULT_PAGE_SIZE || isLastItemInList(lastProduct);

            for (ProductBaseModel productBaseModel : productModels) {
                mProductList.put(productBaseModel.getId(), productBaseModel);
            }
        }
    }

    private void resetProductListData() {
        // The map object is kept and only emptied; the end flag is cleared so paging can resume.
        if (mProductList != null) {
            mProductList.clear();
        }
        isEndOfData = false;
    }

    private void loadProductListData() {
        // Derived from the cache size, for example 24 cached products request page 3.
        int pageNumber = getCurrentPage() + 1;

        // Setup filter
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setPageNumber(pageNumber);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);
        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            // The sort key is the first selected order's key, but the direction is read straight
            // from the sort model.
            productFilterBiz.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }
        productFilterBiz.setQuery(mKeyword);

        // Layer navigation filter
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            // Selected filters are mapped into domain form only when at least one exists.
            List<LayerNavigationModel> selectedLayerNavigationModelList = new ArrayList<>(mSelectedFilters.values());
            productFilterBiz.setProductNavigationLayerBiz(
                    mProductModelDataMapper.transformNavigationLayerModel(selectedLayerNavigationModelList));
        }

        // Start get request
        if (mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2()) {
            // Both request paths share GetProductListSubscriber, so responses are handled the same
            // way.
            mSearchProductListV2UseCase.setParameter(productFilterBiz);
            mSearchProductListV2UseCase.execute(new GetProductListSubscriber());
        } else {
            mGetProductListUseCase.setParameter(productFilterBiz);
            mGetProductListUseCase.execute(new GetProductListSubscriber());
        }
    }

    private void processSetUpModuleSetting(ModuleSettingModel moduleSettingModel) {
        if (moduleSettingModel == null) {
            // A null mapping result still renders, using an empty ModuleSettingModel.
            moduleSettingModel = new ModuleSettingModel();
        }

        mView.renderDefaultSettings(moduleSettingModel);
    }

    private String getStringJsonOfSortOpt(SortOptModel sortOptModel) {
        List<OrdersModel> ordersModels = sortOptModel.getOrders();
        // Returns the key of the first selected order, or NONE when none is selected.
        for (OrdersModel item : ordersModels) {
            if (item.isSelected()) {
                return item.getKey();
            }
        }
        return NONE;
    }

    private final class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // Module setting errors are shown without touching the processing state or loader.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ModuleSettingBiz moduleSettingBiz) {
            if (moduleSettingBiz != null) {
                final ModuleSettingModel moduleSettingModel =
                        mModuleModelDataMapper.transform(moduleSettingBiz);

                processSetUpModuleSetting(moduleSettingModel);
            }
        }
    }

    private final class GetProductListSubscriber extends DefaultSubscriber<ProductDataListBiz> {

        @Override
        public void onError(Throwable e) {
            // Resets the state to DONE and hides the loader before showing the error, mirroring
            // the end of processGetProductSuccess.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            ProductDataListModel productDataListModel =
                    mProductModelDataMapper.transformProductDataList(productDataListBiz);
            // The keyword is saved only when the response contains products, which includes later
            // pages loaded with LOAD_MORE.
            if (!productDataListModel.getProductBaseModelList().isEmpty()) {
                mView.saveKeyword();
            }
            processGetProductSuccess(productDataListModel);
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            // This hides the product loader that loadProduct showed.
            mView.hideLoadingProduct();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz response) {
            mView.hideLoadingProduct();
            // The mapped product is kept in mProduct before it is shown.
            mProduct = mProductModelDataMapper.transform(response);
            mView.showProductDetail(mProduct);
        }
    }
}
