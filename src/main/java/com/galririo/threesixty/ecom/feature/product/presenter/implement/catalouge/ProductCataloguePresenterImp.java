/*
 * Drives the product catalogue screen. It restores a module's saved category, sort option and
 * filters. It loads the category tree and flattens it into an id-keyed map in which each node
 * records its ancestor ids. It then requests products page by page for the current category and
 * renders them, or the child categories, through the attached view. Every request reads the same
 * shared fields (current category, sort option, selected filters, accumulated products). Each
 * response goes to processGetProductSuccess, which reads the processing state set before the
 * request to decide whether to append to the list or replace it. setView must be called before any
 * load method, and mCurrentCategory must be set before products are requested.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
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
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every catalogue value lives in mutable fields here. Each use case reports back through one of
 * the inner subscriber classes, which call the private process methods. The processing state and
 * the readiness check come from BasePresenter.
 */
public class ProductCataloguePresenterImp extends BasePresenter implements ProductCataloguePresenter {

    /**
     * Sentinel parent id. Only the first category tree node gets the parent set {0}, so a node
     * whose parent set is exactly {0} counts as the root.
     */
    private static final int CATEGORY_ROOT_PARENT_ID = 0;

    /**
     * Sent as both sort key and sort direction when no sort option is known.
     * getStringJsonOfSortOpt also returns it when no order is selected.
     */
    private static final String NONE = "none";

    /**
     * ========================================================================
     * Mappers
     * ========================================================================
     */

    private final ModuleModelDataMapper mModuleModelDataMapper;

    /**
     * Converts domain results into view models and builds the filter payload for product requests.
     */
    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * ========================================================================
     * UseCases
     * ========================================================================
     */
    private final BaseUseCase mGetModuleSettingUseCase;

    /**
     * Persists the current category, sort option and selected filters. It runs on pause and after
     * every accepted sort change.
     */
    private final BaseUseCase mSaveModuleSettingUseCase;

    /**
     * Product list requests come in two pairs. The refresh use cases always ask for page 1, and
     * the get use cases ask for the next page. The V2 pair is used instead whenever
     * isEnableProductApiV2 returns true.
     */
    private final BaseUseCase mGetProductsUseCase;

    private final BaseUseCase mGetModuleCategoryUseCase;

    private final BaseUseCase mRefreshProductListUseCase;

    private final BaseUseCase mGetProductListV2UseCase;

    private final BaseUseCase mRefreshProductListV2UseCase;

    private final BaseUseCase mGetProductDetailsV2UseCase;

    /**
     * ========================================================================
     * Internal Params
     * ========================================================================
     */
    private String mModuleId;

    /**
     * Page size sent with every product request. getCurrentPage divides by it, and a response with
     * fewer items than this ends paging.
     */
    private static final int DEFAULT_PAGE_SIZE = 12;

    /**
     * Flat map from category id to tree node, cleared and rebuilt on each category load. Each
     * node's parentIds lists its ancestors in order, from the root sentinel 0 downward.
     */
    private Map<Integer, EcomCategoryItemModel> mCategoryManager;

    /**
     * First restored from saved settings, then swapped for the matching node of the freshly built
     * map. Both product request builders dereference it, so it must be non-null before they run.
     */
    private EcomCategoryItemModel mCurrentCategory;

    /**
     * Accumulated products keyed by id, in arrival order. A product id repeated across pages
     * overwrites its entry without adding a row. The map's size also determines which page to
     * request next.
     */
    private Map<String, ProductBaseModel> mProductList;

    /**
     * Filter groups returned with the latest product response, replaced as a whole on every
     * response.
     */
    private List<LayerNavigationModel> mNonSelectedFilters;

    /**
     * Chosen filters keyed by navigation key, each holding the selected items. They are attached
     * to every product request while non-empty.
     */
    private Map<String, LayerNavigationModel> mSelectedFilters;

    /**
     * Product detail from the latest successful loadProduct call.
     */
    private ProductBaseModel mProduct;

    // Paging loading flag
    private boolean isEndOfData = false;

    // Product sorting option
    private SortOptModel mSortOptModel = null;

    // Current display mode
    private DisplayMode mMode = DisplayMode.PRODUCT_CATALOGUE;

    // Settings
    private MagentoSettingModel mMagentoSetting;

    /**
     * ========================================================================
     * View
     * ========================================================================
     */
    private ProductCatalogueView mView;

    /**
     * ========================================================================
     * Callbacks
     * ========================================================================
     */

    private GetProductListSubscriber mGetProductListSubscriber;

    private final BaseUseCase mGetSearchSuggestionUseCase;

    /**
     * -1 means no explicit category was requested. Any other value replaces the saved category
     * when the category tree arrives.
     */
    private int mCatId = -1;

    /**
     * Only stores the mappers and use cases. Nothing runs until a view is attached with setView
     * and a load method is called.
     */
    public ProductCataloguePresenterImp(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            BaseUseCase getModuleSettingUseCase,
            BaseUseCase saveModuleSettingUseCase,
            BaseUseCase getModuleCategoryUseCase,
            BaseUseCase getProductsUseCase,
            BaseUseCase refreshProductListUseCase,
            BaseUseCase getProductListV2UseCase,
            BaseUseCase refeshProductListV2UseCase,
            BaseUseCase getProductDetailsV2UseCase,
            BaseUseCase getSearchSuggestionUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;

        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mSaveModuleSettingUseCase = saveModuleSettingUseCase;
        mGetProductsUseCase = getProductsUseCase;
        mGetModuleCategoryUseCase = getModuleCategoryUseCase;

        mRefreshProductListUseCase = refreshProductListUseCase;
        mGetProductListV2UseCase = getProductListV2UseCase;
        mRefreshProductListV2UseCase = refeshProductListV2UseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;

        mGetSearchSuggestionUseCase = getSearchSuggestionUseCase;
    }

    /**
     * ========================================================================
     * Init
     * ========================================================================
     */

    @Override
    public void loadModuleSetting(String moduleId) {
        // The module id set here is sent with every later settings, category and product request.
        // The settings response restores category, sort and filters through
        // processSetUpModuleSetting.
        mModuleId = moduleId;

        mGetModuleSettingUseCase.setParameter(mModuleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadModuleSettingWithCatId(String moduleId, int catId) {
        mModuleId = moduleId;

        // Kept until the category tree arrives. processGetCategorySuccess then looks this id up
        // instead of matching the saved category.
        mCatId = catId;

        mGetModuleSettingUseCase.setParameter(mModuleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadCategoryList() {
        // The category response goes to GetCategorySubscriber. That subscriber sets the state back
        // to DONE before building the map and starting the first product load.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();

        mGetModuleCategoryUseCase.setParameter(mModuleId);
        mGetModuleCategoryUseCase.execute(new GetCategorySubscriber());
    }

    @Override
    public void loadCategoryTree() {
        // Needs the map built by a completed category load. The list order follows HashMap
        // iteration, not tree order.
        mView.showCategoryTree(new ArrayList<>(mCategoryManager.values()), mCurrentCategory);
    }

    @Override
    public void processCategorySelected(EcomCategoryItemModel itemModel) {
        // Pending product requests are cancelled first, so a late response for the previous
        // category is dropped. Products and filters are then cleared because filters belong to the
        // old category. The REFRESH state makes the response replace the list.
        resetGetProductTask();
        resetProductListData();
        resetFilterListData();

        mCurrentCategory = itemModel;

        updateProcessingStatus(ProcessingState.REFRESH);
        mView.showLoading();
        reloadProductList();
    }

    @Override
    public void refreshProductList() {
        // When nothing can be reloaded, the loading indicator is still hidden so a pull-to-refresh
        // spinner does not stay on screen.
        if (isReadyToProcess() && mCurrentCategory != null) {
            updateProcessingStatus(ProcessingState.REFRESH);

            reloadProductList();
        } else {
            mView.hideLoading();
        }
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // Re-renders the cached products with the price-label flag applied to each price mode,
        // without any network request. Nothing is rendered while the list is empty.
        if (mProductList != null && !mProductList.isEmpty()) {
            for (ProductBaseModel productBaseModel : mProductList.values()) {
                PriceModel priceModel = productBaseModel.getPriceModel();
                if (priceModel != null && priceModel.getPriceBizMode() != null) {
                    PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                    priceBizMode.appendShowPriceLabel(showPriceLabel);
                    priceModel.setPriceBizMode(priceBizMode);
                }

                productBaseModel.setPriceModel(priceModel);
            }

            mView.renderProductList(new ArrayList<>(mProductList.values()));
        }
    }

    @Override
    public void loadProductNextPage() {
        // A non-empty list is required because the next page number comes from its size. An empty
        // list means page 1 has not arrived yet, and reloadProductList covers that case.
        if (isReadyToProcess() &&
                !isEndOfData &&
                mProductList != null &&
                !mProductList.isEmpty()) {

            updateProcessingStatus(ProcessingState.LOAD_MORE);
            mView.showLoadingMore();

            loadProductListData();
        }
    }

    @Override
    public void loadSortingList() {
        // The sort options exist only after a product response or the restored settings have
        // supplied them.
        if (mSortOptModel != null) {
            mView.showSortingList(mSortOptModel);
        }
    }

    @Override
    public void loadNavigationFilterList() {
        // Selected groups are copied into a new list. The available groups are passed as-is and
        // may be null before the first product response.
        List<LayerNavigationModel> selectedData = new ArrayList<>();
        if (mSelectedFilters != null) {
            selectedData.addAll(mSelectedFilters.values());
        }

        mView.showFilterList(selectedData, mNonSelectedFilters);
    }

    @Override
    public void sortProductList(SortingModel sortingModel) {
    }

    @Override
    public void sortChanged(SortingModel sortingModel) {
    }

    @Override
    public void sortProductList(SortOptModel sortOptModel) {
        // Clearing the products makes getCurrentPage return 0, so page 1 is requested. Under the
        // PROCESSING state the response is appended to that empty list. The new sort is saved
        // right away.
        if (isReadyToProcess()) {
            mSortOptModel = sortOptModel;
            resetProductListData();

            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();

            loadProductListData();
            saveModuleSetting();
        } else {
            // While busy the new sort is rejected, and the previous option is rendered again so
            // the view shows the sort that is actually in effect.
            mView.renderSorting(mSortOptModel);
        }
    }

    @Override
    public void sortChanged(SortOptModel sortOptModel) {
        // Sorting only applies while products are shown. In static block mode the change is
        // ignored.
        switch (mMode) {
            case PRODUCT_CATALOGUE:
                sortProductList(sortOptModel);
                break;
            case STATIC_BLOCK:
                break;
        }
    }

    /**
     * ========================================================================
     * Filter
     * ========================================================================
     */

    @Override
    public void addFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        // The item is added to the existing group for this key. If there is none, the incoming
        // navigation model becomes the group and its items are overwritten with a fresh list.
        // Example: with color=[red] already selected, adding blue gives [red, blue]. Page 1 is
        // then requested under LAYER_NAVIGATION, which replaces the list and pushes both filter
        // lists back to the view.
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new LinkedHashMap<>();
            }

            String key = navigationModel.getKey();
            LayerNavigationModel selectedNavigationModel;
            List<LayerNavigationModel.LayerItemModel> itemModelList;
            if (mSelectedFilters.containsKey(key)) {
                selectedNavigationModel = mSelectedFilters.get(key);
                itemModelList = selectedNavigationModel.getItems();
            } else {
                selectedNavigationModel = navigationModel;
                itemModelList = new ArrayList<>();
            }

            itemModelList.add(itemModel);
            selectedNavigationModel.setItems(itemModelList);

            mSelectedFilters.put(key, selectedNavigationModel);

            resetProductListData();

            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();

            loadProductListData();
        }
    }

    @Override
    public void removeFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        // Nothing is reloaded if the key was never selected or its group has no items.
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new HashMap<>();
            }

            String key = navigationModel.getKey();
            if (mSelectedFilters.containsKey(key)) {
                LayerNavigationModel selectedNavigationModel = mSelectedFilters.get(key);
                List<LayerNavigationModel.LayerItemModel> itemModelList = selectedNavigationModel.getItems();

                if (itemModelList != null && !itemModelList.isEmpty()) {
                    // Create new item list for navigation model
                    // Without the need to remove model
                    List<LayerNavigationModel.LayerItemModel> newItemModelList = new ArrayList<>();

                    // Items are matched by value, ignoring case. Example: removing "blue" from
                    // [red, Blue] leaves [red]. If nothing is left, the whole group is dropped so
                    // no empty group is sent with the request.
                    String itemValue = itemModel.getValue();
                    for (LayerNavigationModel.LayerItemModel item : itemModelList) {
                        if (!item.getValue().equalsIgnoreCase(itemValue)) {
                            newItemModelList.add(item);
                        }
                    }

                    if (newItemModelList.size() > 0) {
                        selectedNavigationModel.setItems(newItemModelList);

                        mSelectedFilters.put(key, selectedNavigationModel);
                    } else {
                        mSelectedFilters.remove(key);
                    }

                    resetProductListData();

                    updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
                    mView.showLoading();

                    loadProductListData();
                }
            }
        }
    }

    @Override
    public void clearAllFiler() {
        // Afterwards page 1 is requested without any navigation layer payload, because an empty
        // map is not attached to the request.
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new HashMap<>();
            } else {
                mSelectedFilters.clear();
            }

            resetProductListData();

            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            mView.showLoading();

            loadProductListData();
        }
    }

    /**
     * ========================================================================
     * Product
     * ========================================================================
     */

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSetting) {
        // Chooses the V1 or V2 product list use cases for later requests. While this is null, V1
        // is used.
        this.mMagentoSetting = magentoSetting;
    }

    @Override
    public void loadProduct(ProductBaseModel productBaseModel) {
        // Details are always fetched through the V2 use case, whatever the API setting. The result
        // goes to the view's product detail screen.
        Map<String, Object> inputData = new LinkedHashMap<>();
        inputData.put("productId", productBaseModel.getId());

        mView.showLoading();
        mGetProductDetailsV2UseCase.setParameter(inputData);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public boolean isEnableProductApiV2() {
        return mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2();
    }


    /**
     * ========================================================================
     * Lifecycle
     * ========================================================================
     */

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        // Saving on pause lets a later loadModuleSetting restore the same category, sort and
        // filters.
        saveModuleSetting();
    }

    @Override
    public void destroy() {
        // Cancels the settings, category and all four product list use cases when the screen is
        // torn down.
        mGetModuleSettingUseCase.unsubscribe();
        mGetModuleCategoryUseCase.unsubscribe();
        mGetProductsUseCase.unsubscribe();
        mRefreshProductListUseCase.unsubscribe();
        mRefreshProductListV2UseCase.unsubscribe();
        mGetProductListV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductCatalogueView view) {
        this.mView = view;
    }

    /**
     * ========================================================================
     * Use cases execution
     * ========================================================================
     */

    private void reloadProductList() {
        // Always asks for page 1 through the refresh use cases, whatever is already loaded. The
        // caller's state (REFRESH) makes the response replace the list.
        int pageNumber = 1;

        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilterBiz.setPageNumber(pageNumber);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);

        // Without a sort option, NONE is sent for both fields. Otherwise the key of the selected
        // order is sent (or NONE if none is selected), together with the selected direction.
        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            productFilterBiz.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }

        // No search query is sent; the request browses by category only.
        productFilterBiz.setQuery(null);

        // The filter payload is attached only when at least one group is selected.
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilterBiz.setProductNavigationLayerBiz(
                    mProductModelDataMapper.transformNavigationLayerModel(new ArrayList<>(mSelectedFilters.values())));
        }

        // A new subscriber is made per request and stored, so resetGetProductTask can cancel the
        // latest one.
        mGetProductListSubscriber = new GetProductListSubscriber();
        if (!isEnableProductApiV2()) {
            mRefreshProductListUseCase.setParameter(productFilterBiz);
            mRefreshProductListUseCase.execute(mGetProductListSubscriber);
        } else {
            mRefreshProductListV2UseCase.setParameter(productFilterBiz);
            mRefreshProductListV2UseCase.execute(mGetProductListSubscriber);
        }
    }

    private void saveModuleSetting() {
        // Captures the current category, sort and filters. When no filter map exists, the saved
        // setting carries no filter list.
        ModuleSettingModel settingModule = new ModuleSettingModel();
        settingModule.setModuleId(mModuleId);
        settingModule.setCategoryItemModel(mCurrentCategory);
        settingModule.setSortOptModel(mSortOptModel);

        if (mSelectedFilters != null) {
            settingModule.setSelectedFilters(new ArrayList<>(mSelectedFilters.values()));
        }

        mSaveModuleSettingUseCase.setParameter(
                mModuleModelDataMapper.transform(settingModule));
        mSaveModuleSettingUseCase.execute(new SaveModuleSettingSubscriber());
    }

    private void resetGetProductTask() {
        Log.e(getClass().getName(), "reset get product task");
        mView.hideLoading();
        mGetProductsUseCase.unsubscribe();
        mGetProductListV2UseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);

        // Cancelling the subscriber covers requests already in flight on use cases not
        // unsubscribed here, such as the refresh use cases; its callbacks check isUnsubscribed and
        // then do nothing.
        if (mGetProductListSubscriber != null) {
            mGetProductListSubscriber.unsubscribe();
        }
    }

    private void loadProductListData() {
        // The next page follows from the number of products held. Example: 24 products gives page
        // 2 loaded, so page 3 is requested. After a reset the count is 0, so page 1 is requested.
        int pageNumber = getCurrentPage() + 1;

        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilterBiz.setPageNumber(pageNumber);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);

        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            productFilterBiz.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }

        productFilterBiz.setQuery(null);

        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilterBiz.setProductNavigationLayerBiz(
                    mProductModelDataMapper.transformNavigationLayerModel(new ArrayList<>(mSelectedFilters.values())));
        }

        mGetProductListSubscriber = new GetProductListSubscriber();
        if (!isEnableProductApiV2()) {
            mGetProductsUseCase.setParameter(productFilterBiz);
            mGetProductsUseCase.execute(mGetProductListSubscriber);
        } else {
            mGetProductListV2UseCase.setParameter(productFilterBiz);
            mGetProductListV2UseCase.execute(mGetProductListSubscriber);
        }
    }

    /**
     * ========================================================================
     * UseCase Callbacks
     * ========================================================================
     */

    private void processGetCategorySuccess(EcomCategoryModel ecomCategoryModel) {
        // The map is rebuilt first so both lookups below see the fresh nodes. Without an explicit
        // id, the saved category's id is matched, falling back to the root. With an explicit id, a
        // missing node leaves the category null and no products are loaded.
        addToCategoryListManager(ecomCategoryModel);

        if (-1 == mCatId) {
            mCurrentCategory = findInCategoryTree(mCurrentCategory);
        } else {
            mCurrentCategory = findInCategoryTree(mCatId);
        }

        if (mCurrentCategory != null) {
            processLoadProductForCategory(mCurrentCategory);
        }
    }

    private void processLoadProductForCategory(EcomCategoryItemModel categoryItemModel) {
        // Same reset-then-refresh sequence as processCategorySelected, but selected filters are
        // kept, so restored filters apply to the first load.
        resetProductListData();
        resetGetProductTask();

        mCurrentCategory = categoryItemModel;

        updateProcessingStatus(ProcessingState.REFRESH);
        mView.showLoading();
        reloadProductList();
    }

    private boolean isRootCategory(EcomCategoryItemModel itemModel) {
        // Only the node given {0} by addToCategoryListManager matches. Its descendants always have
        // the root's id in their set as well.
        return itemModel != null &&
                itemModel.getParentIds() != null &&
                1 == itemModel.getParentIds().size() &&
                itemModel.getParentIds().contains(CATEGORY_ROOT_PARENT_ID);
    }

    private void addToCategoryListManager(EcomCategoryModel ecomCategoryModel) {
        // The map is cleared so nodes from an earlier load do not survive. Only the first entry of
        // the tree list becomes the root, and all other nodes are reached through its children.
        if (mCategoryManager == null) {
            mCategoryManager = new HashMap<>();
        } else {
            mCategoryManager.clear();
        }

        if (ecomCategoryModel != null &&
                ecomCategoryModel.getCategoryTree() != null &&
                !ecomCategoryModel.getCategoryTree().isEmpty()) {
            EcomCategoryItemModel rootItemModel = ecomCategoryModel.getCategoryTree().get(0);

            Set<Integer> parentIds = new LinkedHashSet<>();
            parentIds.add(CATEGORY_ROOT_PARENT_ID);

            rootItemModel.setParentIds(parentIds);
            mCategoryManager.put(rootItemModel.getId(), rootItemModel);

            addToCategoryListManager(rootItemModel.getId(), rootItemModel.getChildren());
            Log.e(getClass().getName(), "done");
        }
    }

    /**
     * Each child's parent set is a copy of its parent's set plus the parent id. Example: root 2
     * has {0}, child 5 gets {0, 2}, grandchild 9 gets {0, 2, 5}. Each node is put in the map
     * before recursing, so the parent lookup at the next level always succeeds. The copy keeps
     * siblings from sharing one set.
     */
    private void addToCategoryListManager(int parentId, List<EcomCategoryItemModel> modelList) {
        if (modelList != null && !modelList.isEmpty()) {
            EcomCategoryItemModel parentItemModel = mCategoryManager.get(parentId);

            if (parentItemModel != null) {
                for (EcomCategoryItemModel itemModel : modelList) {
                    Set<Integer> parentIds = parentItemModel.getParentIds();
                    Set<Integer> newParentIds = new LinkedHashSet<>();
                    newParentIds.addAll(parentIds);
                    newParentIds.add(parentId);

                    itemModel.setParentIds(newParentIds);
                    mCategoryManager.put(itemModel.getId(), itemModel);

                    addToCategoryListManager(itemModel.getId(), itemModel.getChildren());
                }
            }
        }
    }

    /**
     * Returns the fresh map node, not the saved object, so children and parent ids match the
     * current tree. It falls back to the root when there is no saved category or its id is no
     * longer present. It returns null only when the map is empty.
     */
    private EcomCategoryItemModel findInCategoryTree(EcomCategoryItemModel savedItemModel) {
        EcomCategoryItemModel model = null;

        if (savedItemModel == null) {
            if (mCategoryManager != null && !mCategoryManager.isEmpty()) {
                model = findRootCategoryInCollection(mCategoryManager.values());
            }
        } else {
            if (mCategoryManager != null && !mCategoryManager.isEmpty()) {
                model = mCategoryManager.containsKey(savedItemModel.getId()) ?
                        mCategoryManager.get(savedItemModel.getId()) :
                        findRootCategoryInCollection(mCategoryManager.values());
            }
        }

        return model;
    }

    /**
     * Returns null when the id is absent, which stops the first product load in
     * processGetCategorySuccess.
     */
    private EcomCategoryItemModel findInCategoryTree(int catId) {
        return mCategoryManager.containsKey(catId) ?
                mCategoryManager.get(catId) :
                null;
    }

    /**
     * Returns the first node that passes isRootCategory, or null.
     */
    private EcomCategoryItemModel findRootCategoryInCollection(
            Collection<EcomCategoryItemModel> ecomCategoryItemModelCollection) {

        if (ecomCategoryItemModelCollection != null && !ecomCategoryItemModelCollection.isEmpty()) {
            for (EcomCategoryItemModel model : ecomCategoryItemModelCollection) {
                if (isRootCategory(model)) {
                    return model;
                }
            }
        }

        return null;
    }

    /**
     * Looks up each ancestor id in order and appends the current category. Example: 9 with {0, 2,
     * 5} gives [2, 5, 9], because sentinel 0 has no map entry and is skipped. A root category
     * gives just itself. The result is null when there is no current category, no map, or no
     * parent ids.
     */
    private List<EcomCategoryItemModel> buildCategoryBreadcrumb() {
        List<EcomCategoryItemModel> ecomCategoryItemModelList = null;

        if (mCurrentCategory != null && mCategoryManager != null) {
            Set<Integer> parentIds = mCurrentCategory.getParentIds();

            if (parentIds != null && !parentIds.isEmpty()) {
                if (1 == parentIds.size() && parentIds.contains(CATEGORY_ROOT_PARENT_ID)) {
                    ecomCategoryItemModelList = Collections.singletonList(mCurrentCategory);
                } else {
                    ecomCategoryItemModelList = new ArrayList<>();

                    for (Integer parentId : parentIds) {
                        EcomCategoryItemModel itemModel = mCategoryManager.get(parentId);
                        if (itemModel != null) {
                            ecomCategoryItemModelList.add(itemModel);
                        }
                    }

                    ecomCategoryItemModelList.add(mCurrentCategory);
                    Log.e(getClass().getName(), "done");
                }
            }
        }

        return ecomCategoryItemModelList;
    }

    private void processGetProductSuccess(ProductDataListModel productDataListModel) {
        // The server's sort option replaces the local one on every response, even when it is null.
        SortOptModel serverSortOpt = productDataListModel.getSortOpt();
        mSortOptModel = serverSortOpt;
        mView.renderSorting(mSortOptModel);

        checkLayerNavigationModeList(productDataListModel.getLayerNavigationModelList());
        List<ProductBaseModel> productListData = productDataListModel.getProductBaseModelList();
        // The state set before the request decides the merge. PROCESSING and LOAD_MORE append.
        // REFRESH and LAYER_NAVIGATION clear first, and LAYER_NAVIGATION also pushes the updated
        // filter lists to the view.
        switch (mProcessingState) {
            case PROCESSING:
            case LOAD_MORE:
                mMode = DisplayMode.PRODUCT_CATALOGUE;
                addToProductListManager(productListData);
                break;
            case REFRESH:
                resetProductListData();
                addToProductListManager(productListData);
                mMode = productListData != null && !productListData.isEmpty() ?
                        DisplayMode.PRODUCT_CATALOGUE :
                        DisplayMode.STATIC_BLOCK;
                break;
            case LAYER_NAVIGATION:
                mMode = DisplayMode.PRODUCT_CATALOGUE;
                resetProductListData();
                addToProductListManager(productListData);
                refreshLayerNavigationData();
                break;
            default:
                break;
        }

        // Breadcrumb and mode are derived from the merged list. After that the state returns to
        // DONE and loading is hidden.
        renderDisplay();

        updateProcessingStatus(ProcessingState.DONE);
        mView.hideLoading();
    }

    private void refreshLayerNavigationData() {
        // Null is passed when no filter has ever been selected.
        ArrayList list = mSelectedFilters == null ? null : new ArrayList<>(mSelectedFilters.values());
        mView.updateFilterList(list, mNonSelectedFilters);
    }

    private void checkLayerNavigationModeList(List<LayerNavigationModel> layerNavigationModels) {
        // The filter control stays enabled while anything is selected, even if the server returned
        // no further filter groups.
        mNonSelectedFilters = layerNavigationModels;

        boolean enabled = (mSelectedFilters != null && !mSelectedFilters.isEmpty()) ||
                (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty());

        mView.setFilterEnabled(enabled);
    }

    private void showProductsCollectionInView(List<ProductBaseModel> productBaseModelCollection) {
        mView.showProductCatalogue();
        mView.renderProductList(productBaseModelCollection);
    }

    private void addToProductListManager(List<ProductBaseModel> productBaseModels) {
        if (mProductList == null) {
            mProductList = new LinkedHashMap<>();
        }

        // The end-of-data check must run before the products are stored. isLastItemInList tests
        // whether the incoming last id is already held, and after insertion it always would be.
        checkEndOfData(productBaseModels);

        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            for (ProductBaseModel productBaseModel : productBaseModels) {
                mProductList.put(productBaseModel.getId(), productBaseModel);
            }
        }
    }

    private void checkEndOfData(List<ProductBaseModel> productBaseModels) {
        isEndOfData = true;

        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            ProductBaseModel lastItem = productBaseModels.get(productBaseModels.size() - 1);
            // Example: 12 items whose last id is new keeps paging on. 7 items, or a full page
            // whose last product is already held, stops it. A null or empty page also stops it.
            isEndOfData = productBaseModels.size() < DEFAULT_PAGE_SIZE ||
                    isLastItemInList(lastItem);
        }

        Log.e(getClass().getName(), "end of data => " + isEndOfData);
    }

    private int getCurrentPage() {
        // Partial pages round up. Example: 13 products gives 13 / 12 ≈ 1.08, which rounds up to 2.
        // Paging has already stopped by then, because that short page set isEndOfData.
        double value = (mProductList == null ? 0 : mProductList.size()) * 1.0 / DEFAULT_PAGE_SIZE;
        return (int) Math.ceil(value);
    }

    private void resetProductListData() {
        if (mProductList != null) {
            mProductList.clear();
        }

        // Clearing the flag lets loadProductNextPage run again once new data arrives.
        isEndOfData = false;
    }

    /**
     * Both lists are emptied in place rather than replaced.
     */
    private void resetFilterListData() {
        if (mSelectedFilters != null) {
            mSelectedFilters.clear();
        }

        if (mNonSelectedFilters != null) {
            mNonSelectedFilters.clear();
        }
    }

    private boolean isLastItemInList(ProductBaseModel productBaseModel) {
        // A repeated id on the last item means the server has returned a page already shown.
        return mProductList != null && mProductList.containsKey(productBaseModel.getId());
    }

    /**
     * Restored filters are merged into the existing map by key. A null setting becomes an empty
     * model, so the view still renders its defaults.
     */
    private void processSetUpModuleSetting(ModuleSettingModel settingModel) {
        if (settingModel != null) {
            mCurrentCategory = settingModel.getCategoryItemModel();
            mSortOptModel = settingModel.getSortOptModel();

            List<LayerNavigationModel> layerNavigationModels = settingModel.getSelectedFilters();
            if (layerNavigationModels != null && !layerNavigationModels.isEmpty()) {
                if (mSelectedFilters == null) {
                    mSelectedFilters = new LinkedHashMap<>();
                }

                for (LayerNavigationModel navigationModel : layerNavigationModels) {
                    String key = navigationModel.getKey();
                    mSelectedFilters.put(key, navigationModel);
                }
            }

        } else {
            settingModel = new ModuleSettingModel();
        }

        mView.renderModuleSettings(settingModel);
    }

    /**
     * The mode follows only whether any products are held. With none, the product list and
     * subcategories are cleared and the current category's children are shown as a static block.
     * Both branches need mCurrentCategory to be non-null.
     */
    private void renderDisplay() {
        mView.renderCategoryBreadcrumb(buildCategoryBreadcrumb());
        mMode = mProductList != null && !mProductList.isEmpty() ?
                DisplayMode.PRODUCT_CATALOGUE :
                DisplayMode.STATIC_BLOCK;

        switch (mMode) {
            case STATIC_BLOCK:
                mView.showStaticBlock();
                mView.renderProductList(null);
                mView.renderSubCategory(null);
                mView.renderStaticBlock(mCurrentCategory.getChildren());
                break;
            case PRODUCT_CATALOGUE:
                mView.showProductCatalogue();
                mView.renderProductList(new ArrayList<>(mProductList.values()));
                mView.renderSubCategory(mCurrentCategory.getChildren());
                break;
        }
    }

    /**
     * ========================================================================
     * Utils
     * ========================================================================
     */

    private String getStringJsonOfSortOpt(SortOptModel sortOptModel) {
        // Returns the key of the first order marked selected, for example the name order's key
        // when price is unselected and name is selected. It falls back to NONE.
        if (sortOptModel == null) {
            return NONE;
        } else {
            List<OrdersModel> ordersModels = sortOptModel.getOrders();
            if (ordersModels == null || ordersModels.isEmpty()) {
                return NONE;
            } else {
                for (OrdersModel item : ordersModels) {
                    if (item.isSelected()) {
                        return item.getKey();
                    }
                }
            }
        }

        return NONE;
    }

    private boolean compare(SortOptModel server, SortOptModel local) {
        boolean equal = false;

        List<OrdersModel> ordersServerModels = server.getOrders();
        List<OrdersModel> ordersLocalModels = local.getOrders();

        if (ordersServerModels == null && ordersLocalModels == null) {
            equal = true;
        } else if ((ordersServerModels != null && ordersLocalModels == null) ||
                (ordersServerModels == null && ordersLocalModels != null) ||
                (ordersServerModels.size() != ordersLocalModels.size())) {
            return equal;
        } else {
            ordersServerModels = sort(ordersServerModels);
            ordersLocalModels = sort(ordersLocalModels);

            equal = true;
            for (int i = 0, size = ordersServerModels.size(); i < size; i++) {
                if (!ordersServerModels.get(i).equals(ordersLocalModels.get(i))) {
                    equal = false;
                    break;
                }
            }
        }
        return equal;
    }

    private List<OrdersModel> sort(List<OrdersModel> ordersModels) {
        Collections.sort(ordersModels,
                (lhs, rhs) -> lhs.getKey().compareTo(rhs.getKey()));
        return ordersModels;
    }

    /**
     * ========================================================================
     * Callbacks
     * =========================================================================
     */

    private class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // The error is cast to Exception before the error message is built.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ModuleSettingBiz moduleSettingBiz) {
            // A null setting is ignored, leaving the current state unchanged and the view not
            // told.
            if (moduleSettingBiz != null) {
                ModuleSettingModel moduleSettingModel =
                        mModuleModelDataMapper.transform(moduleSettingBiz);
                processSetUpModuleSetting(moduleSettingModel);
            }
        }
    }

    private class SaveModuleSettingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {
            Log.e(getClass().getName(), "save module setting => " + success);
        }
    }

    private class GetProductListSubscriber extends DefaultSubscriber<ProductDataListBiz> {
        @Override
        public void onError(Throwable e) {
            // Errors from a cancelled request are dropped so they do not hide a newer request's
            // loading indicator or show a stale error.
            if (!isUnsubscribed()) {
                updateProcessingStatus(ProcessingState.DONE);
                mView.hideLoading();
                mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            }
        }

        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            // The isUnsubscribed check drops a response that resetGetProductTask has superseded,
            // such as one for a previous category. Otherwise its products would be merged into the
            // new list.
            if (!isUnsubscribed()) {
                Log.e(getClass().getName(), "product task is alive");
                ProductDataListModel productDataListModel =
                        mProductModelDataMapper.transformProductDataList(productDataListBiz);
                processGetProductSuccess(productDataListModel);
            } else {
                Log.e(getClass().getName(), "product task is cancelled");
            }
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            // Loading is hidden on both outcomes because loadProduct shows it before the request.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            mProduct = mProductModelDataMapper.transform(productBiz);
            mView.showProductDetail(mProduct);
        }
    }

    private class GetCategorySubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            // The state is reset and loading hidden before processing. processGetCategorySuccess
            // may then start a product load that shows loading again.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();

            // Only the module type ECOMMERCE_CATALOG, matched ignoring case, is processed. The
            // cast to EcomCatalogueBiz depends on that check, and other module types leave the
            // category map untouched.
            if (baseModuleBiz.getModuleType().equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModuleBiz;
                processGetCategorySuccess(
                        mProductModelDataMapper.transform(ecomCatalogueBiz));
            }
        }
    }
}
