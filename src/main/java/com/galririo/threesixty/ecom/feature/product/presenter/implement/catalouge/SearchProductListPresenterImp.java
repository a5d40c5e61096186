/*
 * Drives a paged product search screen through a ProductListView. Each query, filter, sort,
 * refresh or next-page action first sets the query, page number, sort fields, selected filters and
 * mProcessingState. It then calls loadProductCatalogue, which packs those fields into a
 * ProductFilterBiz and runs the search use case. The reply returns through
 * SearchProductListSubscriber to onGetProductSuccess or onGetProductError, which use
 * mProcessingState to decide whether to replace or append the rendered list, then reset it to
 * DONE. Only DONE lets loadProductList, next-page and refresh start, so those calls are dropped
 * while a request is pending. Cart and wish list actions run their own use cases, whose
 * subscribers report to the view, and setView must come before any call that reaches mView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.SearchProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductListView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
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

@PerActivity
public class SearchProductListPresenterImp implements SearchProductListPresenter {

    /**
     * Used both as the requested page size and as the end-of-data test: a replacing result with
     * fewer than 12 products marks the last page.
     */
    private static final int DEFAULT_PAGE_SIZE = 12;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private final BaseUseCase mAddProductToWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCartUseCase;
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final BaseUseCase mGetWishListCountUseCase;
    private final BaseUseCase mSearchProductUseCase;

    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * Starting at DONE lets the first gated load through; any other value blocks loadProductList,
     * loadProductCatalogueNextPage and refreshProductCatalogue until a reply or error resets it.
     */
    private ProcessingState mProcessingState = ProcessingState.DONE;
    private ProductListView mView;
    /**
     * Products shown so far, keyed by product id, so a repeated id in a later page overwrites its
     * entry rather than adding one; load-more uses it to spot a page it has already seen.
     */
    private Map<String, ProductBaseModel> mProductList;
    /**
     * Page sent with each request; it is 0 until clearPaging or searchProductList sets it to 1.
     */
    private int mCurrentPage;
    /**
     * Sort dialog index, handed back to showMagentoSortDialog so the dialog can show the current
     * choice.
     */
    private int mSortType = 0;
    private String mSortBy;
    private String mSortDirection;

    /**
     * Recomputed on every rendered reply; once true, loadProductCatalogueNextPage does nothing
     * until a replacing reply clears it.
     */
    private boolean isEndOfData = false;
    /**
     * Set by pause() when a request was still pending, so resume() knows to send it again.
     */
    private boolean mSearchCutOff = false;

    /**
     * Filter groups offered by the latest reply, replaced on every successful search.
     */
    private List<LayerNavigationModel> mLayerNavigationModelList;
    /**
     * Groups the user picked, each trimmed to the chosen items; sent with every request while
     * non-empty.
     */
    private List<LayerNavigationModel> mSelectedNavigation;

    /**
     * Current query; when null or empty the sort dialog is not shown.
     */
    private String search;

    @Inject
    public SearchProductListPresenterImp(ProductModelDataMapper productModelDataMapper,
                                         ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                         @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
                                         @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                         @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
                                         CheckItemInWishListUseCase checkItemInWishListUseCase,
                                         @Named("getWishListItemCountUseCase") BaseUseCase getWishListCountUseCase,
                                         @Named("searchProductsUseCase") BaseUseCase searchProductUseCase) {
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mAddProductToWishListUseCase = addProductToWishListUseCase;
        mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        mAddToCartUseCase = addToCartUseCase;
        mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        mGetWishListCountUseCase = getWishListCountUseCase;

        mProductModelDataMapper = productModelDataMapper;
        mSearchProductUseCase = searchProductUseCase;

    }

    /**
     * A search request cut off by pause() is sent again, so its state returns to DONE.
     */
    @Override
    public void resume() {
        if (mSearchCutOff) {
            mSearchCutOff = false;
            loadProductCatalogue();
        }
    }

    /**
     * Pending search, cart and wish list requests are unsubscribed so their replies do not reach a
     * paused view; the wish list count request is left running, and resume() sends the search
     * again.
     */
    @Override
    public void pause() {
        saveModuleSettings();

        mAddProductToWishListUseCase.unsubscribe();
        mRemoveItemFromWishListUseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mSearchProductUseCase.unsubscribe();
        // The state is left as it was, so the request resume() repeats is handled as the same
        // kind; for example a load-more cut off here still appends its page when resumed.
        mSearchCutOff = !isReadyToProcess();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull ProductListView view) {
        mView = view;
    }

    @Override
    public void setModuleId(String moduleId) {

    }

    @Override
    public void loadModuleSetting() {
        // Defaults apply only while either sort field is missing, so a choice made in
        // sortProductList survives later calls; the default request sorts by relevance ascending
        // while mSortType stays 0.
        if (mSortBy == null || mSortBy.isEmpty()
                || mSortDirection == null || mSortDirection.isEmpty()) {
            mSortType = 0;
            mSortBy = "relevance";
            mSortDirection = "asc";
        }
    }

    @Override
    public void loadCategoryList() {

    }

    @Override
    public void loadProductList(int categoryId) {
        // Ignored while another request is pending, so repeated taps do not stack requests.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            // Back to page 1 so the PROCESSING reply replaces the list instead of appending.
            clearPaging();
            showViewLoading();
            loadProductCatalogue();
        }
    }

    @Override
    public void loadProductList(List<LayerNavigationModel> layerNavigationModel,
                                boolean isRemoveLayer) {
        // Skips the DONE check and keeps the current page; the LAYER_NAVIGATION reply replaces the
        // list and refreshes the filter panel.
        updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
        loadProductCatalogue();
    }

    @Override
    public void addNavigationFilter(LayerNavigationModel navigationModel,
                                    LayerNavigationModel.LayerItemModel itemModel) {

        if (mSelectedNavigation == null) {
            mSelectedNavigation = new ArrayList<>();
        }

        // Not a copy: the caller's model itself has its items replaced by a one-item list, e.g. a
        // colour group holding Red and Blue becomes just Blue when Blue is chosen.
        LayerNavigationModel selectedNavigationModel = navigationModel;
        List<LayerNavigationModel.LayerItemModel> itemModelList = new ArrayList<>();
        itemModelList.add(itemModel);

        selectedNavigationModel.setItems(itemModelList);
        // The list is not checked for this model first, so picking again in the same group adds
        // the same object once more.
        mSelectedNavigation.add(selectedNavigationModel);

        // Set directly without the DONE gate, so a filter change starts a new request even while
        // one is pending.
        mProcessingState = ProcessingState.LAYER_NAVIGATION;
        mView.showLoading();
        // Filters change the result set, so paging restarts at page 1.
        clearPaging();
        loadProductCatalogue();
    }

    @Override
    public void removeNavigationFilter(LayerNavigationModel navigationModel,
                                       LayerNavigationModel.LayerItemModel itemModel) {
        if (mSelectedNavigation == null) {
            mSelectedNavigation = new ArrayList<>();
        }

        String key = navigationModel.getKey();
        Log.e(getClass().getName(), "key => " + key);

        LayerNavigationModel selectedNavigationModel = navigationModel;

        List<LayerNavigationModel.LayerItemModel> itemModelList =
                selectedNavigationModel.getItems();

        // A group with no items has nothing to remove, so the method returns before any reload.
        if (itemModelList == null || itemModelList.isEmpty()) return;

        List<LayerNavigationModel.LayerItemModel> newItemModelList = new ArrayList<>();
        String itemValue = itemModel.getValue();

        // Items are matched by value ignoring case: removing "red" from Red and Blue leaves only
        // Blue.
        for (LayerNavigationModel.LayerItemModel item : itemModelList) {
            if (!item.getValue().equalsIgnoreCase(itemValue)) {
                newItemModelList.add(item);
            }
        }

        // When the last item goes, the whole group leaves the selection, so it is no longer sent
        // with requests.
        if (newItemModelList.size() > 0) {
            selectedNavigationModel.setItems(newItemModelList);
        } else {
            mSelectedNavigation.remove(selectedNavigationModel);
        }

        mProcessingState = ProcessingState.LAYER_NAVIGATION;
        mView.showLoading();
        clearPaging();
        loadProductCatalogue();
    }

    @Override
    public void clearAllNavigationFilter() {
        // Nothing selected means nothing to clear, so no request is sent.
        if (mSelectedNavigation == null || mSelectedNavigation.size() == 0) return;

        if (mSelectedNavigation != null) {
            mSelectedNavigation.clear();
        }

        mProcessingState = ProcessingState.LAYER_NAVIGATION;
        mView.showLoading();
        clearPaging();
        loadProductCatalogue();
    }

    @Override
    public void searchProductList(String search) {
        this.search = search;

        // A new query starts at page 1.
        mCurrentPage = 1;

        // Selected filters are cleared, so the new query is sent unfiltered.
        if (mSelectedNavigation == null) {
            mSelectedNavigation = new ArrayList<>();
        } else {
            mSelectedNavigation.clear();
        }

        // SEARCH_GLOBAL makes the reply replace the list and refresh the filter panel; this path
        // has no DONE gate.
        mProcessingState = ProcessingState.SEARCH_GLOBAL;

        showViewLoading();

        loadProductCatalogue();
    }

    @Override
    public void clearSearch() {

    }

    @Override
    public void showCategoryList() {

    }

    @Override
    public void loadProductCatalogueNextPage() {
        // Requires an idle presenter and a last reply that was not the end of data.
        if (isReadyToProcess() && !isEndOfData) {
            updateProcessingStatus(ProcessingState.LOAD_MORE);

            // Incremented before sending, e.g. page 2 becomes 3, because loadProductCatalogue
            // reads mCurrentPage when it builds the request.
            mCurrentPage++;
            mView.showLoadMoreLabel();
            loadProductCatalogue();
        }
    }

    @Override
    public void refreshProductCatalogue() {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.REFRESH);

            clearPaging();
            mView.showRefreshingView();
            loadProductCatalogue();
        } else {
            // While busy, the pull-to-refresh indicator is dismissed at once instead of being left
            // spinning.
            mView.dismissRefreshingView();
        }
    }

    @Override
    public void showNavigationFilter() {
        // Passes null when no filter was ever selected.
        List list = mSelectedNavigation == null ? null : (List) mSelectedNavigation;
        mView.showLayerNavigationFilter(mLayerNavigationModelList, list);
    }

    @Override
    public void showSortDialog() {
        // Sorting is offered only when there is a query.
        if (!isSearchEmpty())
            mView.showMagentoSortDialog(mSortType);
    }

    @Override
    public void sortProductList(int sortType) {
        showViewLoading();

        // The index maps to a field and direction, e.g. 2 gives price descending; an index outside
        // 0..4 keeps the previous sort fields, but it is still stored and a reload still runs.
        switch (sortType) {
            // Position
            case 0:
                mSortBy = "position";
                mSortDirection = "asc";
                break;

            // Price - Low to High
            case 1:
                mSortBy = "price";
                mSortDirection = "asc";
                break;

            // Price - High to Low
            case 2:
                mSortBy = "price";
                mSortDirection = "desc";
                break;

            // Name - A to Z
            case 3:
                mSortBy = "name";
                mSortDirection = "asc";
                break;

            // Name - Z to A
            case 4:
                mSortBy = "name";
                mSortDirection = "desc";
                break;

        }
        mSortType = sortType;

        // No DONE gate, so sorting always sends a new request starting at page 1.
        mProcessingState = ProcessingState.SORT;
        clearPaging();
        loadProductCatalogue();
    }

    @Override
    public void addItemToCart(ProductBaseModel model) {
        // Adds a quantity of 1; the outcome arrives in AddToCartListSubscriber.
        mAddToCartUseCase.setParameter(mShoppingCartModelDataMapper.transformToJmCartItem(model, 1));
        mAddToCartUseCase.execute(new AddToCartListSubscriber());
    }

    @Override
    public void showWishList() {
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_TO_WISH_LIST);
        EventBus.getDefault().post(productEvent);
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // Answered at once from the use case, by product id, without a subscriber.
        return mCheckItemInWishListUseCase.isItemInWishList(productBaseModel.getId());
    }

    @Override
    public void addProductToWishList(ProductBaseModel productBaseModel) {
        mAddProductToWishListUseCase
                .setParameter(mProductModelDataMapper.transform2(productBaseModel));
        mAddProductToWishListUseCase.execute(new AddProductToWishListSubscriber());
    }

    @Override
    public void removeFromWishList(ProductBaseModel productBaseModel) {
        mRemoveItemFromWishListUseCase.setParameter(productBaseModel.getId());
        mRemoveItemFromWishListUseCase.execute(new RemoveItemFromWishListSubscriber());
    }

    @Override
    public void getWishListCount() {
        // Null parameter: the count request takes no input here.
        mGetWishListCountUseCase.setParameter(null);
        mGetWishListCountUseCase.execute(new GetWishListCountSubscriber());
    }

    @Override
    public void saveModuleSettings() {
    }

    private void addToProductListManager(List<ProductBaseModel> productBaseModels) {
        // The map is created even for empty input, so after the first reply isLastItemInList sees
        // an empty map rather than null.
        if (mProductList == null) {
            mProductList = new HashMap<>();
        }

        if (productBaseModels == null || productBaseModels.isEmpty()) {
            return;
        }

        for (ProductBaseModel productBaseModel : productBaseModels) {
            mProductList.put(productBaseModel.getId(), productBaseModel);
        }
    }

    private void clearProductListManager() {
        if (mProductList != null) {
            mProductList.clear();
        }
    }

    private void loadProductCatalogue() {
        // A fresh filter is built from the current fields on every call, so callers must set page,
        // sort, query and state before calling.
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setPageNumber(mCurrentPage);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);
        productFilterBiz.setSortBy(mSortBy);
        productFilterBiz.setSortDirection(mSortDirection);
        productFilterBiz.setQuery(search);

        // Add selected navigation
        if (mSelectedNavigation != null && !mSelectedNavigation.isEmpty()) {
            // Filters are attached only when at least one is selected.
            productFilterBiz.setProductNavigationLayerBiz(
                    mProductModelDataMapper.transformNavigationLayerModel(mSelectedNavigation));
        }

        mSearchProductUseCase.setParameter(productFilterBiz);
        // Each request gets a new subscriber instance.
        mSearchProductUseCase.execute(new SearchProductListSubscriber());
    }

    /**
     * Update view with list of products
     */
    private void showProductsCollectionInView(List<ProductBaseModel> productList) {
        // A 12-product page leaves more to load; a 7-product or null page ends paging.
        isEndOfData = productList == null || productList.size() < DEFAULT_PAGE_SIZE;
        addToProductListManager(productList);
        mView.renderProductList(productList);
    }

    /**
     * Load more
     */
    private void showMoreProductsCollectionInView(List<ProductBaseModel> productList) {
        // Load-more ends when the page is empty or its last product is already in the map, meaning
        // the page repeats products already shown; in either case nothing is rendered.
        if (productList == null || productList.isEmpty() ||
                isLastItemInList(productList.get(productList.size() - 1))) {
            isEndOfData = true;
            return;
        } else {
            isEndOfData = false;
            addToProductListManager(productList);
            mView.renderMoreProductList(productList);
        }
    }

    /**
     * Show error message
     *
     * @param errorBundle
     */
    private void onGetProductError(ErrorBundle errorBundle) {
        // Resetting to DONE first lets the user retry; the page counter is rolled back, so a
        // failed load-more requests the same page on the next attempt.
        if (mProcessingState == ProcessingState.LOAD_MORE) {
            mCurrentPage--;
        }
        updateProcessingStatus(ProcessingState.DONE);
        hideViewLoading();

        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        // Search failures use a dialog, while wish list failures go through showErrorMessage and
        // showError.
        mView.showErrorDialog(errorMessage);
    }

    /**
     * Check type of processing then render the list view
     *
     * @param productDataListModel
     */
    private void onGetProductSuccess(ProductDataListModel productDataListModel) {
        // Filter options are replaced by every reply, before the list is rendered.
        checkLayerNavigationModeList(productDataListModel.getLayerNavigationModelList());

        List<ProductBaseModel> productBaseModels = productDataListModel.getProductBaseModelList();
        // Every state but LOAD_MORE clears the id map and replaces the list, while LOAD_MORE
        // appends; a reply arriving in DONE matches no case and only hides the loading views.
        switch (mProcessingState) {
            case PROCESSING: {
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                break;
            }
            case LOAD_MORE: {
                showMoreProductsCollectionInView(productBaseModels);
                break;
            }
            case REFRESH: {
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                break;
            }
            case LAYER_NAVIGATION: {
                Log.e(getClass().getName(), "layer navigation => " + productBaseModels.size());
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                // Filter and search replies also push the current selection back to the filter
                // panel.
                refreshLayerNavigationData();
                break;
            }
            case SORT: {
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                break;
            }
            case SEARCH_GLOBAL: {
                clearProductListManager();
                showProductsCollectionInView(productBaseModels);
                refreshLayerNavigationData();
                break;
            }
        }

        hideViewLoading();
        // DONE is set last, so gated actions resume only after the view has been updated.
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void checkLayerNavigationModeList(List<LayerNavigationModel> layerNavigationModels) {
        mLayerNavigationModelList = layerNavigationModels;
        // During filter changes the filter button keeps its enabled state, so the panel stays
        // reachable even when the filtered reply offers no options.
        if (mProcessingState != ProcessingState.LAYER_NAVIGATION) {
            mView.enableNavigationFilter(mLayerNavigationModelList != null
                    && !mLayerNavigationModelList.isEmpty());
        }
    }

    private void refreshLayerNavigationData() {
        List list = mSelectedNavigation == null ? null : (List) mSelectedNavigation;
        mView.refreshLayerNavigationFilter(mLayerNavigationModelList, list);
    }

    private boolean isLastItemInList(ProductBaseModel productBaseModel) {
        // True when the product's id was already shown; used to detect a repeated page.
        return mProductList != null && mProductList.containsKey(productBaseModel.getId());
    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        // All three indicators are cleared, whichever one was showing.
        mView.hideLoading();
        mView.dismissLoadMoreLabel();
        mView.dismissRefreshingView();
    }

    /**
     * Show error message
     *
     * @param errorBundle
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        // Shown through showError, unlike the search error dialog.
        mView.showError(errorMessage);
    }

    private void updateProcessingStatus(ProcessingState processingState) {
        mProcessingState = processingState;
    }

    private boolean isReadyToProcess() {
        return ProcessingState.DONE == mProcessingState;
    }

    private void showWishListCount(int totalItem) {
        mView.updateWishListCount(totalItem);
    }

    private void clearPaging() {
        mCurrentPage = 1;
    }

    private boolean isSearchEmpty() {
        return TextUtils.isEmpty(search);
    }

    /**
     * Add to cart Subscriber
     */
    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {
            // The success text goes through showError; the event lets other subscribers react to
            // the cart change.
            mView.showError(mView.getContext().getString(R.string.product_message_shopping_cart_add_success));
            EventBus.getDefault().post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged; the view is not told.
            Log.e(getClass().getName(), "add to cart error =>" + e.getMessage());
        }
    }

    /**
     * Add product to wish list subscriber
     */
    private class AddProductToWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean aBoolean) {
            mView.showError(mView.getContext().getString(R.string.product_message_wish_list_add_success));
            // Tells the view the wish list changed so it can redraw.
            mView.notifyWishListDataChanged();
        }

        @Override
        public void onError(Throwable e) {
            // The Throwable is cast to Exception to build the bundle.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    /**
     * Remove item from wish list subscriber
     */
    private class RemoveItemFromWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {
            mView.showError(mView.getContext().getString(R.string.product_message_wish_list_remove_success));
            mView.notifyWishListDataChanged();
        }

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    /**
     * Get wish list total item subscriber
     */
    private class GetWishListCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onNext(Integer total) {
            // A null total is shown as 0.
            showWishListCount(total == null ? 0 : total);
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Handles search replies; each request gets its own instance.
     */
    private class SearchProductListSubscriber extends DefaultSubscriber<ProductDataListBiz> {

        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            // The domain result is mapped to view models before onGetProductSuccess dispatches on
            // mProcessingState.
            ProductDataListModel productDataListModel = mProductModelDataMapper
                    .transformProductDataList(productDataListBiz);
            onGetProductSuccess(productDataListModel);
        }

        @Override
        public void onError(Throwable e) {
            onGetProductError(new DefaultErrorBundle((Exception) e));
        }
    }

}
