/*
 * Presents a paged, filterable and sortable product catalogue for one module to a ProductListView,
 * and handles its wish-list and cart actions. Module settings restore sort and selected filters,
 * the category load picks a root category and starts the first product load, and every later load
 * rebuilds one ProductFilterBiz from shared state: category, page, sort, search keyword, mode and
 * selected filters. A single ProcessingState field acts both as a busy guard and as a record of
 * which request is in flight, so the one product subscriber knows whether to replace the list,
 * append a page or also refresh the filter panel. setView and setModuleId must be called before
 * any load, and pause saves the selected filters.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductListView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class ProductListPresenterImp implements ProductListPresenter {
    /**
     * Sent as the page size with every product request; a first page with fewer than 12 items sets
     * isEndOfData in showProductsCollectionInView.
     */
    private static final int DEFAULT_PAGE_SIZE = 12;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    /**
     * Each use case is set up with setParameter and then started with execute, so the parameter is
     * held by the use case between those two calls.
     */
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mSaveModuleSettingUseCase;
    private final BaseUseCase mGetProductsUseCase;
    private final BaseUseCase mGetModuleCategoryUseCase;

    private final BaseUseCase mAddProductToWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCartUseCase;

    /**
     * Unlike the use cases above, this one is queried synchronously through isItemInWishList
     * rather than through a subscriber.
     */
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final BaseUseCase mGetWishListCountUseCase;

    private ProductListView mView;
    /**
     * Starts as DONE. DONE means idle and is the state that loadCategoryList, loadProductList, the
     * next-page load and refresh check for. The other values name the kind of product request in
     * flight and choose the branch in onGetProductSuccess.
     */
    private ProcessingState mProcessingState = ProcessingState.DONE;

    private String mModuleId;
    /**
     * -1 means not yet set. The root id is taken from the first loaded category; the current id is
     * kept across category reloads when it is above 0.
     */
    private int mRootCategoryId = -1;
    private int mCurrentCategoryId = -1;

    /**
     * Index 0 to 4, mapped to sort field and direction in sortProductList. mCurrentPage is 1-based
     * once clearPagingAndEndOfData has run and is 0 before that.
     */
    private int mSortType = 0;
    private int mCurrentPage;

    private String mSearchKeyword;
    private String mSortBy;
    private String mSortDirection;

    /**
     * When true, loadProductCatalogueNextPage does nothing until a reset by
     * clearPagingAndEndOfData.
     */
    private boolean isEndOfData = false;

    /**
     * Chooses how loadProductCatalogue and reloadProductCatalogue build the navigation filter:
     * NONE sends only selected filters, SEARCHING also adds a category filter.
     */
    private Mode mMode = Mode.NONE;

    /**
     * Products already shown, keyed by id, so a repeated id replaces the entry; isLastItemInList
     * uses it to spot a page that repeats earlier items.
     */
    private Map<String, ProductBaseModel> mProductList;
    /**
     * Selected filters with one entry per filter key, whose items are the chosen values; created
     * on first use, so it can be null.
     */
    private Map<String, LayerNavigationModel> mSelectedNavigation;
    /**
     * Category id to category item, rebuilt on each category load and used to look up the title of
     * the current category.
     */
    private Map<Integer, EcomCategoryItemModel> mCategoryListManager;

    private EcomCategoryModel mEcomCategoryModel;
    /**
     * Filters offered by the last product response; shown in the filter panel next to
     * mSelectedNavigation.
     */
    private List<LayerNavigationModel> mLayerNavigationModelList;


    @Inject
    public ProductListPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                   ProductModelDataMapper productModelDataMapper,
                                   ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                   @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
                                   @Named("saveModuleSettingUseCase") BaseUseCase saveModuleSettingUseCase,
                                   @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
                                   @Named("getModuleCategoryUseCase") BaseUseCase getModuleCategoryUseCase,
                                   @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
                                   @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                   @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
                                   CheckItemInWishListUseCase checkItemInWishListUseCase,
                                   @Named("getWishListItemCountUseCase") BaseUseCase getWishListCountUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;

        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mSaveModuleSettingUseCase = saveModuleSettingUseCase;
        mGetProductsUseCase = getProductsUseCase;
        mGetModuleCategoryUseCase = getModuleCategoryUseCase;

        mAddProductToWishListUseCase = addProductToWishListUseCase;
        mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        mAddToCartUseCase = addToCartUseCase;

        mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        mGetWishListCountUseCase = getWishListCountUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Persists the selected filters each time the screen pauses, so they can be restored later
        // by loadModuleSetting.
        saveModuleSettings();
    }

    @Override
    public void destroy() {
        // Stops the listed use cases so that results arriving after destroy are not delivered
        // through their subscribers.
        mGetModuleSettingUseCase.unsubscribe();
        mSaveModuleSettingUseCase.unsubscribe();
        mGetProductsUseCase.unsubscribe();
        mGetModuleCategoryUseCase.unsubscribe();

        mAddProductToWishListUseCase.unsubscribe();
        mRemoveItemFromWishListUseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductListView view) {
        mView = view;
    }

    @Override
    public void setModuleId(String moduleId) {
        mModuleId = moduleId;
    }

    @Override
    public void loadModuleSetting() {
        // Runs without checking mProcessingState, so it can overlap a category or product load.
        mGetModuleSettingUseCase.setParameter(mModuleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadCategoryList() {
        // Calls made while another request is in flight are dropped without any message.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);

            showViewLoading();

            mGetModuleCategoryUseCase.setParameter(mModuleId);
            mGetModuleCategoryUseCase.execute(new GetCategorySubscriber());
        }
    }

    @Override
    public void loadProductList(int categoryId) {
        // Same check as isReadyToProcess. The new category starts at page 1, and the state is set
        // to PROCESSING so the success handler replaces the whole list.
        if (ProcessingState.DONE == mProcessingState) {
            mProcessingState = ProcessingState.PROCESSING;
            mCurrentCategoryId = categoryId;

            clearPagingAndEndOfData();

            showViewLoading();

            loadProductCatalogue();
        }
    }

    @Override
    public void addNavigationFilter(LayerNavigationModel navigationModel,
                                    LayerNavigationModel.LayerItemModel itemModel) {
        // The filter map is created lazily here and in the other filter methods, so any of them
        // can be the first call.
        if (mSelectedNavigation == null) {
            mSelectedNavigation = new HashMap<>();
        }

        String key = navigationModel.getKey();

        List<LayerNavigationModel.LayerItemModel> itemModelList;
        // If the key is already selected, the stored model is extended; otherwise the passed model
        // itself is stored with a fresh list holding only this item. Example: key "color" holding
        // [red] plus blue gives [red, blue]. Values are not checked for duplicates, so adding red
        // twice stores it twice.
        if (mSelectedNavigation.containsKey(key)) {
            navigationModel = mSelectedNavigation.get(key);
            itemModelList = navigationModel.getItems();
        } else {
            itemModelList = new ArrayList<>();
        }

        itemModelList.add(itemModel);
        navigationModel.setItems(itemModelList);

        mSelectedNavigation.put(key, navigationModel);

        clearPagingAndEndOfData();

        // No busy check here; the state is overwritten so that onGetProductSuccess also refreshes
        // the filter panel.
        mProcessingState = ProcessingState.LAYER_NAVIGATION;

        mView.showLoading();
        loadProductCatalogue();
    }

    @Override
    public void removeNavigationFilter(LayerNavigationModel navigationModel,
                                       LayerNavigationModel.LayerItemModel itemModel) {
        if (mSelectedNavigation == null) {
            mSelectedNavigation = new HashMap<>();
        }

        String key = navigationModel.getKey();

        // If the key is not selected, or its item list is null or empty, nothing changes and no
        // reload starts.
        if (mSelectedNavigation.containsKey(key)) {
            navigationModel = mSelectedNavigation.get(key);
            List<LayerNavigationModel.LayerItemModel> itemModelList = navigationModel.getItems();

            if (itemModelList == null || itemModelList.isEmpty()) {
                return;
            }

            List<LayerNavigationModel.LayerItemModel> newItemModelList = new ArrayList<>();

            String itemValue = itemModel.getValue();
            // Keeps every item whose value differs from the removed one, ignoring case, so all
            // matches are removed. Example: [Red, blue] minus "red" leaves [blue].
            for (LayerNavigationModel.LayerItemModel item : itemModelList) {
                if (!item.getValue().equalsIgnoreCase(itemValue)) {
                    newItemModelList.add(item);
                }
            }

            // When the last value of a key is removed, the key itself is dropped, so
            // loadProductCatalogue sends no empty filter group.
            if (newItemModelList.size() > 0) {
                navigationModel.setItems(newItemModelList);
                mSelectedNavigation.put(key, navigationModel);
            } else {
                mSelectedNavigation.remove(key);
            }

            clearPagingAndEndOfData();

            mProcessingState = ProcessingState.LAYER_NAVIGATION;
            mView.showLoading();
            loadProductCatalogue();
        }
    }

    @Override
    public void clearAllNavigationFilter() {
        // Reloads from page 1 with no selected filters, but keeps the map object so later filter
        // calls reuse it.
        mProcessingState = ProcessingState.LAYER_NAVIGATION;
        mView.showLoading();

        clearPagingAndEndOfData();

        if (mSelectedNavigation != null) {
            mSelectedNavigation.clear();
        } else {
            mSelectedNavigation = new HashMap<>();
        }

        loadProductCatalogue();
    }

    @Override
    public void prepareForSearching() {
        // Empties selected filters, offered filters and known products, then disables the filter
        // button and refreshes the panel; no product request is sent until searchProductList.
        mMode = Mode.SEARCHING;

        if (mSelectedNavigation != null) {
            mSelectedNavigation.clear();
        }

        if (mLayerNavigationModelList != null) {
            mLayerNavigationModelList.clear();
        }

        clearPagingAndEndOfData();
        // With the selected filters already cleared, passing an empty list makes
        // enableNavigationFilter receive false.
        checkLayerNavigationModeList(new ArrayList<LayerNavigationModel>());
        clearProductListManager();

        mView.renderProductListInOpenSearch();
        refreshLayerNavigationData();
    }

    @Override
    public void searchProductList(String search) {
        // Search mode makes loadProductCatalogue send mode 2 with a "cat" filter for the current
        // category, so results stay within that category.
        mMode = Mode.SEARCHING;

        mSearchKeyword = search;

        clearPagingAndEndOfData();

        mProcessingState = ProcessingState.SEARCH;

        // A new search always starts with no selected filters; any earlier ones are cleared first.
        if (mSelectedNavigation == null) {
            mSelectedNavigation = new HashMap<>();
        } else {
            mSelectedNavigation.clear();
        }

        showViewLoading();
        loadProductCatalogue();
    }

    @Override
    public void closeSearching() {
        mMode = Mode.NONE;
        // The keyword is reset to an empty string rather than null, and PROCESSING makes the
        // success handler replace the list like a fresh category load.
        mSearchKeyword = "";
        clearPagingAndEndOfData();

        mProcessingState = ProcessingState.PROCESSING;

        if (mSelectedNavigation != null) {
            mSelectedNavigation.clear();
        }

        showViewLoading();
        loadProductCatalogue();
    }

    @Override
    public void showCategoryList() {
        // Call only after a successful category load, since mEcomCategoryModel is set only in
        // onGetCategoryListSuccess.
        mView.showCategoryList(mEcomCategoryModel.getCategories(), mCurrentCategoryId);
    }

    @Override
    public void loadProductCatalogueNextPage() {
        // Needs both the idle state and more data; otherwise the call is ignored.
        if (isReadyToProcess() && !isEndOfData) {
            mProcessingState = ProcessingState.LOAD_MORE;

            // Incremented before the request. A failed page is rolled back in onGetProductError,
            // so the next call asks for the same page again.
            mCurrentPage++;

            mView.showLoadMoreLabel();
            loadProductCatalogue();
        }
    }

    @Override
    public void refreshProductCatalogue() {
        // Refresh uses reloadProductCatalogue, which sends mode 1. When busy, only the refresh
        // indicator is dismissed so it does not spin with no request behind it.
        if (isReadyToProcess()) {
            mProcessingState = ProcessingState.REFRESH;

            clearPagingAndEndOfData();

            mView.showRefreshingView();
            reloadProductCatalogue();
        } else {
            mView.dismissRefreshingView();
        }
    }

    @Override
    public void showNavigationFilter() {
        // The values are copied into a new list so the view gets its own list rather than the
        // map's live view.
        List<LayerNavigationModel> selectedFilters = mSelectedNavigation == null ? null :
                new ArrayList<>(mSelectedNavigation.values());
        mView.showLayerNavigationFilter(mLayerNavigationModelList, selectedFilters);
    }

    @Override
    public void showSortDialog() {
        // Passes the stored index so the dialog can mark the current choice.
        mView.showMagentoSortDialog(mSortType);
    }

    @Override
    public void sortProductList(int sortType) {
        // Maps the index to field and direction: 0 position asc, 1 price asc, 2 price desc, 3 name
        // asc, 4 name desc. Example: 2 sends sortBy "price" and direction "desc". Any other index
        // keeps the previous field and direction but is still stored in mSortType and reloads.
        showViewLoading();

        switch (sortType) {
            case 0:
                mSortBy = "position";
                mSortDirection = "asc";
                break;
            case 1:
                mSortBy = "price";
                mSortDirection = "asc";
                break;
            case 2:
                mSortBy = "price";
                mSortDirection = "desc";
                break;
            case 3:
                mSortBy = "name";
                mSortDirection = "asc";
                break;
            case 4:
                mSortBy = "name";
                mSortDirection = "desc";
                break;
            default:
                break;
        }

        mSortType = sortType;
        // No busy check; SORT makes the success handler replace the list from page 1.
        mProcessingState = ProcessingState.SORT;

        clearPagingAndEndOfData();
        loadProductCatalogue();
    }

    @Override
    public void addItemToCart(ProductBaseModel model) {
        // Always adds a quantity of 1 of the given product.
        mAddToCartUseCase.setParameter(mShoppingCartModelDataMapper.transformToJmCartItem(model, 1));
        mAddToCartUseCase.execute(new AddToCartListSubscriber());
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // Answers synchronously with the product id, without touching mProcessingState.
        return mCheckItemInWishListUseCase.isItemInWishList(productBaseModel.getId());
    }

    @Override
    public void addProductToWishList(ProductBaseModel productBaseModel) {
        mAddProductToWishListUseCase.setParameter(productBaseModel.getId());
        mAddProductToWishListUseCase.execute(new AddProductToWishListSubscriber());
    }

    @Override
    public void removeFromWishList(ProductBaseModel productBaseModel) {
        mRemoveItemFromWishListUseCase.setParameter(productBaseModel.getId());
        mRemoveItemFromWishListUseCase.execute(new RemoveItemFromWishListSubscriber());
    }

    @Override
    public void getWishListCount() {
        // The count request takes no input, so the parameter is set to null.
        mGetWishListCountUseCase.setParameter(null);
        mGetWishListCountUseCase.execute(new GetWishListCountSubscriber());
    }

    @Override
    public void saveModuleSettings() {
        // Only the selected filters are put into the saved model here; with no filter map yet, the
        // model is saved without them.
        ModuleSettingModel settingModule = new ModuleSettingModel();

        if (mSelectedNavigation != null) {
            settingModule.setSelectedFilters(new ArrayList<>(mSelectedNavigation.values()));
        }

        mSaveModuleSettingUseCase.setParameter(mModuleModelDataMapper.transform(settingModule));
        mSaveModuleSettingUseCase.execute(new SaveModuleSettingSubscriber());
    }

    @Override
    public void setMode(Mode mode) {
        mMode = mode;
    }

    //------------------------------------------------------------------
    // Loading Category
    //------------------------------------------------------------------

    private class GetCategorySubscriber extends DefaultSubscriber<BaseModuleBiz> {
        /**
         * Only a module of type "ECOMMERCE_CATALOG", compared ignoring case, is cast and handled;
         * other types reach no handler in this presenter.
         */
        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            if (baseModuleBiz.getModuleType().equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModuleBiz;
                // Maps the catalogue into the view model before handing it on.
                onGetCategoryListSuccess(mProductModelDataMapper.transform(ecomCatalogueBiz));
            }
        }

        @Override
        public void onError(Throwable e) {
            onGetCategoryListError(new DefaultErrorBundle((Exception) e));
        }
    }

    /**
     * DONE is set first because loadProductList, called at the end, starts only from DONE. An
     * empty category list hides loading and stops, leaving the root id as it was.
     */
    private void onGetCategoryListSuccess(EcomCategoryModel ecomCategoryModel) {
        updateProcessingStatus(ProcessingState.DONE);

        mEcomCategoryModel = ecomCategoryModel;
        addToCategoryListManager(mEcomCategoryModel);

        if (mEcomCategoryModel.getCategories().isEmpty()) {
            hideViewLoading();
            return;
        }

        // set first category id as root
        mRootCategoryId = mEcomCategoryModel.getCategories().get(0).getId();

        // A current category above 0 survives a category reload, so the user stays where they
        // were; otherwise the first category is loaded.
        if (mCurrentCategoryId > 0) {
            loadProductList(mCurrentCategoryId);
        } else {
            loadProductList(mRootCategoryId);
        }
    }

    /**
     * Cleared before refilling, so categories from an earlier load do not linger.
     */
    private void addToCategoryListManager(EcomCategoryModel ecomCategoryModel) {
        if (mCategoryListManager == null) {
            mCategoryListManager = new HashMap<>();
        } else {
            mCategoryListManager.clear();
        }

        for (EcomCategoryItemModel model : ecomCategoryModel.getCategories()) {
            mCategoryListManager.put(model.getId(), model);
        }
    }

    private void addToProductListManager(List<ProductBaseModel> productBaseModels) {
        if (mProductList == null) {
            mProductList = new HashMap<>();
        }

        // A null or empty page leaves the map as it is.
        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            for (ProductBaseModel productBaseModel : productBaseModels) {
                mProductList.put(productBaseModel.getId(), productBaseModel);
            }
        }
    }

    private void clearProductListManager() {
        if (mProductList != null) {
            mProductList.clear();
        }
    }

    /**
     * Resets to DONE so later loads are not blocked, then hides every indicator and reports the
     * error through showError.
     */
    private void onGetCategoryListError(ErrorBundle errorBundle) {
        updateProcessingStatus(ProcessingState.DONE);
        hideViewLoading();
        showErrorMessage(errorBundle);
    }

    //------------------------------------------------------------------
    // Loading Products
    //------------------------------------------------------------------

    private class GetProductListSubscriber extends DefaultSubscriber<ProductDataListBiz> {
        @Override
        public void onNext(ProductDataListBiz baseTypes) {
            ProductDataListModel productDataListModel =
                    mProductModelDataMapper.transformProductDataList(baseTypes);
            onGetProductSuccess(productDataListModel);
        }

        @Override
        public void onError(Throwable e) {
            // Besides the common error path, the view is asked to refresh its filter panel, since
            // a filter change may have triggered this request.
            onGetProductError(new DefaultErrorBundle((Exception) e));
            mView.refreshLayerNavigationFilterWhenHasError();
        }
    }

    /**
     * Builds the request from shared state and sends it with "mode" and "value" keys: 0 in NONE
     * mode, 2 in SEARCHING mode. In search, a "cat" filter for the current category goes first,
     * followed by any selected filters.
     */
    private void loadProductCatalogue() {
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategoryId));
        productFilterBiz.setPageNumber(mCurrentPage);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);
        productFilterBiz.setSortBy(mSortBy);
        productFilterBiz.setSortDirection(mSortDirection);
        productFilterBiz.setQuery(mSearchKeyword);

        int mode = 0;
        switch (mMode) {
            case NONE:
                mode = 0;

                // Filters are attached only when some are selected; otherwise the request carries
                // no navigation layer.
                if (mSelectedNavigation != null && !mSelectedNavigation.isEmpty()) {
                    productFilterBiz.setProductNavigationLayerBiz(
                            mProductModelDataMapper.transformNavigationLayerModel(
                                    new ArrayList<>(mSelectedNavigation.values())));
                }

                break;
            case SEARCHING:
                mode = 2;
                List<LayerNavigationModel> selectedNavigationModelList =
                        new ArrayList<>();

                LayerNavigationModel tempNavigationFilter = createNavigationFilterForSearching();
                selectedNavigationModelList.add(tempNavigationFilter);

                if (mSelectedNavigation != null && !mSelectedNavigation.isEmpty()) {
                    selectedNavigationModelList.addAll(mSelectedNavigation.values());
                }
                if (!selectedNavigationModelList.isEmpty()) {
                    productFilterBiz.setProductNavigationLayerBiz(
                            mProductModelDataMapper.transformNavigationLayerModel(selectedNavigationModelList));
                }
                break;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("mode", mode);
        data.put("value", productFilterBiz);
        mGetProductsUseCase.setParameter(data);
        mGetProductsUseCase.execute(new GetProductListSubscriber());
    }

    /**
     * Differs from loadProductCatalogue in two ways: "mode" is always 1, and in search the "cat"
     * filter is added only when filters are selected. Example: a search with no selected filters
     * sends no navigation layer at all.
     */
    private void reloadProductCatalogue() {
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategoryId));
        productFilterBiz.setPageNumber(mCurrentPage);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);
        productFilterBiz.setSortBy(mSortBy);
        productFilterBiz.setSortDirection(mSortDirection);
        productFilterBiz.setQuery(mSearchKeyword);

        switch (mMode) {
            case NONE:
                if (mSelectedNavigation != null && !mSelectedNavigation.isEmpty()) {
                    productFilterBiz.setProductNavigationLayerBiz(
                            mProductModelDataMapper.transformNavigationLayerModel(
                                    new ArrayList<>(mSelectedNavigation.values())));
                }
                break;
            case SEARCHING:
                List<LayerNavigationModel> selectedNavigationModelList = new ArrayList<>();

                if (mSelectedNavigation != null && !mSelectedNavigation.isEmpty()) {

                    LayerNavigationModel tempNavigationFilter = createNavigationFilterForSearching();
                    selectedNavigationModelList.add(tempNavigationFilter);

                    selectedNavigationModelList.addAll(mSelectedNavigation.values());
                }
                if (!selectedNavigationModelList.isEmpty()) {
                    productFilterBiz.setProductNavigationLayerBiz(
                            mProductModelDataMapper.transformNavigationLayerModel(selectedNavigationModelList));
                }
                break;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("mode", 1);
        data.put("value", productFilterBiz);
        mGetProductsUseCase.setParameter(data);
        mGetProductsUseCase.execute(new GetProductListSubscriber());
    }

    private void showProductsCollectionInView(
            List<ProductBaseModel> productBaseModelCollection) {
        // A short page marks the end. Example: 12 items leaves more to load, 7 items or null stops
        // paging.
        isEndOfData = productBaseModelCollection == null || productBaseModelCollection.size() < DEFAULT_PAGE_SIZE;

        addToProductListManager(productBaseModelCollection);


        // The title comes from mCategoryListManager, so the current category id must be one of the
        // loaded categories.
        String categoryName = mCategoryListManager.get(mCurrentCategoryId).getName();
        // The root category and sub-categories use different title renderings.
        if (mCurrentCategoryId == mRootCategoryId) {
            mView.renderRootCategoryTitle(categoryName);
        } else {
            mView.renderSubCategoryTitle(categoryName);
        }

        mView.renderProductList(productBaseModelCollection);
    }

    private void showMoreProductsCollectionInView(List<ProductBaseModel> productList) {
        // A page whose last item is already known is treated as a repeat: paging stops and nothing
        // from it is rendered. Example: if page 4 returns the same ids as page 3, its last id is
        // found in mProductList and isEndOfData becomes true.
        if (productList == null || productList.isEmpty() ||
                isLastItemInList(productList.get(productList.size() - 1))) {
            isEndOfData = true;
        } else {
            isEndOfData = false;
            addToProductListManager(productList);
            mView.renderMoreProductList(productList);
        }
    }

    private void onGetProductError(ErrorBundle errorBundle) {
        // Rolls back the page increment made by loadProductCatalogueNextPage, but never below 1.
        // Example: a failed request for page 3 leaves mCurrentPage at 2, so the next call asks for
        // page 3 again.
        if (ProcessingState.LOAD_MORE == mProcessingState && mCurrentPage > 1) {
            mCurrentPage--;
        }
        updateProcessingStatus(ProcessingState.DONE);

        hideViewLoading();
        // Product errors use showErrorDialog, while other errors use showError through
        // showErrorMessage.
        final String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        mView.showErrorDialog(errorMessage);
    }

    private void onGetProductSuccess(ProductDataListModel productDataListModel) {
        // Offered filters are stored before rendering, so the filter button state matches this
        // response.
        checkLayerNavigationModeList(productDataListModel.getLayerNavigationModelList());

        List<ProductBaseModel> productBaseModels = productDataListModel
                .getProductBaseModelList();
        // The state set by the caller selects the rendering: LOAD_MORE appends, and every other
        // listed state replaces the list. REFRESH, LAYER_NAVIGATION and SEARCH also refresh the
        // filter panel.
        switch (mProcessingState) {
            case PROCESSING:
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                break;
            case LOAD_MORE:
                showMoreProductsCollectionInView(productBaseModels);
                break;
            case REFRESH:
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                refreshLayerNavigationData();
                break;
            case LAYER_NAVIGATION:
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                refreshLayerNavigationData();
                break;
            case SORT:
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                break;
            case SEARCH:
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                refreshLayerNavigationData();
                break;
        }

        // DONE is set only after rendering, so load requests that check for DONE while rendering
        // is under way are ignored.
        hideViewLoading();
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void checkLayerNavigationModeList(List<LayerNavigationModel> layerNavigationModels) {
        mLayerNavigationModelList = layerNavigationModels;
        // The filter button stays enabled while any filter is selected, even if the response
        // offers none.
        boolean isEnable = (mSelectedNavigation != null && !mSelectedNavigation.isEmpty())
                || (mLayerNavigationModelList != null && !mLayerNavigationModelList.isEmpty());
        mView.enableNavigationFilter(isEnable);
    }

    private void refreshLayerNavigationData() {
        List<LayerNavigationModel> selectedFilters = mSelectedNavigation == null ? null : new ArrayList<>(mSelectedNavigation.values());
        mView.refreshLayerNavigationFilter(mLayerNavigationModelList, selectedFilters);
    }

    /**
     * Checks whether the product's id is already among the shown products;
     * showMoreProductsCollectionInView uses this on a page's last item.
     */
    private boolean isLastItemInList(ProductBaseModel productBaseModel) {
        return mProductList != null && mProductList.containsKey(productBaseModel.getId());
    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        // Hides all three indicators at once, whichever of them was shown.
        mView.hideLoading();
        mView.dismissLoadMoreLabel();
        mView.dismissRefreshingView();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Turns the exception into a user message with the view's context, then shows it through
        // showError.
        final String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }

    private void updateProcessingStatus(ProcessingState processingStatus) {
        mProcessingState = processingStatus;
    }

    private boolean isReadyToProcess() {
        return ProcessingState.DONE == mProcessingState;
    }

    //Wish list

    private class GetWishListCountSubscriber extends DefaultSubscriber<Integer> {

        /**
         * A failed count leaves the shown count unchanged.
         */
        @Override
        public void onError(Throwable e) {
            // Ignore
        }

        @Override
        public void onNext(Integer integer) {
            // A null count is shown as 0.
            showWishListCount(integer == null ? 0 : integer);
        }
    }

    private class AddProductToWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // The success message goes through showError, and notifyWishListDataChanged lets the
            // view redraw its wish-list marks.
            mView.showError(mView.getContext().getString(R.string.product_message_wish_list_add_success));
            mView.notifyWishListDataChanged();
        }
    }

    private void showWishListCount(int count) {
        mView.updateWishListCount(count);
    }

    private class RemoveItemFromWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // Failures report the error message; success below shows its own message and asks the
            // view to redraw.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            mView.showError(mView.getContext().getString(R.string.product_message_wish_list_remove_success));
            mView.notifyWishListDataChanged();
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // A failed add is only logged; the user sees no message.
            Log.e(getClass().getName(), "add to cart error =>" + e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            mView.showError(mView.getContext().getString(R.string.product_message_shopping_cart_add_success));
            // Posts the success event on the default EventBus, so any registered subscriber can
            // react, such as to update a cart count.
            EventBus.getDefault().post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
        }
    }

    /**
     * Every new query starts at page 1 with paging enabled again.
     */
    private void clearPagingAndEndOfData() {
        mCurrentPage = 1;
        isEndOfData = false;
    }

    private class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ModuleSettingBiz moduleSettingBiz) {
            // A null setting is ignored, leaving sort and filters as they are.
            if (moduleSettingBiz != null) {
                ModuleSettingModel moduleSettingModel = mModuleModelDataMapper.transform(moduleSettingBiz);
                onSetUpDefaultSetting(moduleSettingModel);
            }
        }
    }

    private void onSetUpDefaultSetting(ModuleSettingModel settingModel) {
        if (settingModel == null) {
            return;
        }

        // Sort defaults to position ascending only when no sort field or direction is set yet, so
        // a sort chosen earlier is kept.
        if (mSortBy == null || mSortBy.isEmpty()
                || mSortDirection == null || mSortDirection.isEmpty()) {
            mSortType = 0;
            mSortBy = "position";
            mSortDirection = "asc";
        }

        List<LayerNavigationModel> layerNavigationModels = settingModel.getSelectedFilters();
        // Restored filters are merged by key into any current selection, replacing entries with
        // the same key and keeping the rest.
        if (layerNavigationModels != null && !layerNavigationModels.isEmpty()) {
            if (mSelectedNavigation == null) {
                mSelectedNavigation = new HashMap<>();
            }
            for (LayerNavigationModel navigationModel : layerNavigationModels) {
                String key = navigationModel.getKey();
                mSelectedNavigation.put(key, navigationModel);
            }
        }

        mView.renderDefaultSetting(settingModel);
    }

    /**
     * Builds a filter with key and title "cat" holding one item made from "cat" and the current
     * category id as text. Example: category 15 gives one item built from "cat" and "15".
     */
    private LayerNavigationModel createNavigationFilterForSearching() {
        List<LayerNavigationModel.LayerItemModel> itemModels = new ArrayList<>();
        itemModels.add(new LayerNavigationModel.LayerItemModel("cat"
                , String.valueOf(mCurrentCategoryId)));

        LayerNavigationModel layerNavigationModel = new LayerNavigationModel();
        layerNavigationModel.setKey("cat");
        layerNavigationModel.setTitle("cat");
        layerNavigationModel.setItems(itemModels);

        return layerNavigationModel;
    }

    private class SaveModuleSettingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // The save result is only logged, at error level; errors go through showErrorMessage.
            Log.e(getClass().getName(), "save => " + aBoolean);
        }
    }
}
