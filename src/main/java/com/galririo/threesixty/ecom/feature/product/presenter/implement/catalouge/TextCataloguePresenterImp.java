/*
 * Presents a catalogue of products grouped in a category tree. loadTextBaseModule fetches the
 * module through a use case, the result is turned into an ordered id-to-category map with indented
 * names, and the chosen category's products are sorted and handed to the view. Sorting, keyword
 * filtering and switching categories all work on those cached category models in place and never
 * fetch again. Cart and wish-list actions each run their own use case, and a dedicated subscriber
 * reports the result back to the view. setView and setModuleId must be called before
 * loadTextBaseModule, because both values are read on the way.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.TextCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.TextCatalogueView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCatalogueModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.product.NameComparator;
import com.galririo.threesixty.ecom.utils.product.PriceComparator;
import com.galririo.threesixty.ecom.utils.product.ProductIdComparator;
import com.galririo.threesixty.ecom.utils.product.ProductPositionComparator;
import com.melridex.common.ProcessingState;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class TextCataloguePresenterImp implements TextCataloguePresenter {

    /**
     * Indent unit that formatName prepends once per nesting level, so a grandchild category gets
     * two copies, which is six spaces.
     */
    private static final String SPACE = "   ";

    private final PhotoModelDataMapper mPhotoModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetTextBaseUseCase;
    private final BaseUseCase mAddProductToWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCartUseCase;
    /**
     * Queried synchronously through isItemInWishList rather than executed with a subscriber, and
     * destroy does not unsubscribe it.
     */
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final BaseUseCase mGetWishListCountUseCase;

    private TextCatalogueView mView;
    /**
     * loadTextBaseModule sets this to PROCESSING and sortProductList sets it to SORT. A fetch
     * result is applied only while it is PROCESSING, and the state then goes back to DONE.
     */
    private ProcessingState mProcessingState = ProcessingState.DONE;
    private String mModuleId;
    /**
     * The category whose products are shown. It is -1 until loadProductList first runs, and it is
     * stored even when nothing has loaded yet.
     */
    private int mCurrentCategoryId = -1;

    private PhotoCategoryModel mPhotoCategoryModel;
    /**
     * Holds every category of the tree, including the root, keyed by id in depth-first order. It
     * is null until the first fetch result arrives.
     */
    private HashMap<Integer, PhotoCategoryModel> mCategoryListManager;

    /**
     * The defaults match sortType 0, and loadTextBase also sends them with the fetch request.
     */
    private String selectedSortBy = "position";
    private String selectedSortDirection = "asc";
    private int selectedSortType = 0;
    /**
     * Read by showSortDialog. It is false for QUOTE catalogues or when the module has prices
     * disabled.
     */
    private boolean mIsAllowSortByPrice = true;

    /**
     * The category to open once the fetch result arrives; -1 means the root category.
     */
    private int mCatId = -1;

    /**
     * Null or empty means no search is active (see isSearching).
     */
    private String mSearchKeyword;

    @Inject
    public TextCataloguePresenterImp(
            PhotoModelDataMapper photoModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getTextBaseUseCase") BaseUseCase getTextBaseUseCase,
            @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            CheckItemInWishListUseCase checkItemInWishListUseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListCountUseCase) {

        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGetTextBaseUseCase = getTextBaseUseCase;
        this.mAddProductToWishListUseCase = addProductToWishListUseCase;
        this.mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        this.mAddToCartUseCase = addToCartUseCase;
        this.mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        this.mGetWishListCountUseCase = getWishListCountUseCase;

        this.mPhotoModelDataMapper = photoModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes the five use cases that run with subscribers; the wish-list check is not
        // one of them.
        this.mGetTextBaseUseCase.unsubscribe();
        this.mGetWishListCountUseCase.unsubscribe();
        this.mAddProductToWishListUseCase.unsubscribe();
        this.mRemoveItemFromWishListUseCase.unsubscribe();
        this.mAddToCartUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull TextCatalogueView view) {
        // Must be called before any method that shows loading or renders, since those dereference
        // mView directly.
        this.mView = view;
    }

    @Override
    public void setModuleId(String moduleId) {
        // loadTextBase reads this when it builds the request, so it must be set before
        // loadTextBaseModule.
        this.mModuleId = moduleId;
    }

    @Override
    public void setCatId(int catId) {
        // Only consulted when the fetch result arrives. Set it before then to open a subcategory
        // instead of the root.
        this.mCatId = catId;
    }

    @Override
    public void loadTextBaseModule() {
        // Loading is shown and the state is set to PROCESSING before the request goes out, because
        // onGetPhotoBaseProductSuccess ignores results in any other state.
        showViewLoading();
        updateProcessingStatus(ProcessingState.PROCESSING);
        loadTextBase();
    }

    @Override
    public void loadProductList(int categoryId) {
        // Switches the visible category by sorting its cached products in place with the current
        // criteria and rendering them. Before the first fetch result both caches are null, and
        // only mCurrentCategoryId changes.
        mCurrentCategoryId = categoryId;
        if (mPhotoCategoryModel != null && mCategoryListManager != null) {
            if (categoryId == mPhotoCategoryModel.getId()) {
                // Sort product base on settings
                sortProduct(selectedSortBy, selectedSortDirection, mPhotoCategoryModel.getProductBaseModels());
                mView.renderProductList(mPhotoCategoryModel.getProductBaseModels());
                mView.renderRootCategoryTitle(mPhotoCategoryModel.getName());
            } else {
                // categoryId is expected to be a key of the map filled by
                // addToCategoryListManager.
                PhotoCategoryModel photoCategoryModel = mCategoryListManager.get(categoryId);
                sortProduct(selectedSortBy, selectedSortDirection, photoCategoryModel.getProductBaseModels());
                mView.renderProductList(photoCategoryModel.getProductBaseModels());
                mView.renderSubCategoryTitle(photoCategoryModel.getName());
            }
        }
    }

    @Override
    public void showCategoryList() {
        if (mCategoryListManager != null && !mCategoryListManager.isEmpty()) {
            // Copies the values into a list, which keeps the depth-first order, and passes the
            // current id along with it.
            mView.showCategoryList(new ArrayList<>(mCategoryListManager.values()), mCurrentCategoryId);
        }
    }

    @Override
    public void showSortDialog() {
        mView.showSortDialog(selectedSortType, mIsAllowSortByPrice);
    }

    @Override
    public void sortProductList(int sortType) {
        showViewLoading();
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
        }

        selectedSortType = sortType;
        // A fetch result that arrives while the state is SORT is skipped by
        // onGetPhotoBaseProductSuccess, which then resets the state to DONE.
        updateProcessingStatus(ProcessingState.SORT);

        if (!isSearching()) {
            PhotoCategoryModel photoCategoryModel = mCategoryListManager.get(mCurrentCategoryId);
            sortProduct(selectedSortBy, selectedSortDirection, photoCategoryModel.getProductBaseModels());
            mView.renderProductList(photoCategoryModel.getProductBaseModels());
            // Only a subcategory title is refreshed; the root title set by loadProductList is left
            // as it is.
            if (photoCategoryModel.getId() != mPhotoCategoryModel.getId()) {
                mView.renderSubCategoryTitle(photoCategoryModel.getName());
            }
        } else {
            PhotoCategoryModel photoCategoryModel = mCategoryListManager.get(mCurrentCategoryId);
            // filter returns a new list, so sorting it leaves the category's stored order
            // unchanged.
            List<ProductBaseModel> productBaseModels
                    = filter(photoCategoryModel.getProductBaseModels(), mSearchKeyword);
            sortProduct(selectedSortBy, selectedSortDirection, productBaseModels);
            mView.renderProductList(productBaseModels);
        }

        hideViewLoading();
    }

    @Override
    public void addItemToCart(ProductBaseModel productBaseModel) {
        // Converts the product into a cart item with a quantity of 1.
        mAddToCartUseCase.setParameter(mShoppingCartModelDataMapper
                .transformToJmCartItem(productBaseModel, 1));

        mAddToCartUseCase.execute(new AddToCartListSubscriber());
    }

    @Override
    public void showWishList() {
        // Navigation goes through the default EventBus instance rather than through the view.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_TO_WISH_LIST);
        EventBus.getDefault().post(productEvent);
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // A synchronous lookup by product id, answered directly without a subscriber.
        return mCheckItemInWishListUseCase.isItemInWishList(productBaseModel.getId());
    }

    @Override
    public void addProductToWishList(ProductBaseModel productBaseModel) {
        // The add use case takes the product converted by the product mapper, while removal takes
        // only the id.
        mAddProductToWishListUseCase.setParameter(
                mProductModelDataMapper.transform2(productBaseModel));
        mAddProductToWishListUseCase.execute(new AddProductToWishListSubscriber());
    }

    @Override
    public void removeFromWishList(ProductBaseModel productBaseModel) {
        mRemoveItemFromWishListUseCase.setParameter(productBaseModel.getId());
        mRemoveItemFromWishListUseCase.execute(new RemoveItemFromWishListSubscriber());
    }

    @Override
    public void getWishListCount() {
        // This use case takes no input, so the parameter is cleared before each run.
        mGetWishListCountUseCase.setParameter(null);
        mGetWishListCountUseCase.execute(new GetWishListCountSubscriber());
    }

    @Override
    public void searchProductList(String search) {
        mSearchKeyword = search;
        if (mPhotoCategoryModel != null && mCategoryListManager != null) {
            if (mCurrentCategoryId == mPhotoCategoryModel.getId()) {
                mView.renderProductList(filter(mPhotoCategoryModel.getProductBaseModels(), search));
                mView.renderRootCategoryTitle(mPhotoCategoryModel.getName());
            } else {
                PhotoCategoryModel photoCategoryModel = mCategoryListManager.get(mCurrentCategoryId);
                mView.renderProductList(filter(photoCategoryModel.getProductBaseModels(), search));
                mView.renderSubCategoryTitle(photoCategoryModel.getName());
            }
        }
    }

    @Override
    public void clearSearch() {
        // Clearing the keyword first makes isSearching false; loadProductList then sorts and
        // renders the full current category.
        mSearchKeyword = null;
        loadProductList(mCurrentCategoryId);
    }

    /**
     * Sorts the given list in place with Collections.sort, which is stable. A criteria pair that
     * matches no branch leaves the list untouched. The boolean passed to each comparator differs:
     * price passes true for ascending, while name passes false for ascending.
     */
    public void sortProduct(String sortBy, String sortDirection, List<ProductBaseModel> jmProducts) {
        if (sortBy.equalsIgnoreCase("position")
                && sortDirection.equalsIgnoreCase("asc")) {
            // If the first two products share a position, order by id instead
            if (2 <= jmProducts.size()) {
                // For positions 5, 5, 2 the first two match, so the whole list is ordered by id,
                // including the product at position 2.
                if (jmProducts.get(0).getPosition() == jmProducts.get(1).getPosition()){
                    Collections.sort(jmProducts, new ProductIdComparator(false));
                } else {
                    Collections.sort(jmProducts, new ProductPositionComparator(false));
                }
            } else {
                // Lists of zero or one product also take the id comparator, and sorting them
                // changes nothing.
                Collections.sort(jmProducts, new ProductIdComparator(false));
            }
        } else if (sortBy.equalsIgnoreCase("price")
                && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new PriceComparator(false));
        } else if (sortBy.equalsIgnoreCase("price")
                && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new PriceComparator(true));
        } else if (sortBy.equalsIgnoreCase("name")
                && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new NameComparator(true));
        } else if (sortBy.equalsIgnoreCase("name")
                && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new NameComparator(false));
        }
    }

    private void loadTextBase() {
        // The request carries the module id together with the current sort criteria.
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setSortBy(selectedSortBy);
        productFilterBiz.setSortDirection(selectedSortDirection);
        mGetTextBaseUseCase.setParameter(productFilterBiz);
        mGetTextBaseUseCase.execute(new GetTextBaseSubscriber());
    }

    private void addToCategoryListManager(PhotoCategoryModel photoCategoryModel) {
        // Reuses the map across fetches and clears old entries so that categories no longer
        // returned disappear.
        if (mCategoryListManager == null) {
            mCategoryListManager = new LinkedHashMap<>();
        } else {
            mCategoryListManager.clear();
        }

        // Names are indented before the map is filled. Starting at level 1 on the subcategories
        // leaves the root name unindented. Names are rewritten on the model objects themselves, so
        // the prefix is added to whatever name they hold at that point.
        formatName(1, photoCategoryModel.getSubCategories());

        addToCategoryListManager2(photoCategoryModel);
    }

    private void addToCategoryListManager2(PhotoCategoryModel photoCategoryModel) {
        // A pre-order walk inserts each parent before its children, so the map order follows the
        // indented tree, for example root, A, A1, B. A repeated id replaces the value but keeps
        // its first position.
        if (photoCategoryModel != null) {
            mCategoryListManager.put(photoCategoryModel.getId(), photoCategoryModel);
            if (photoCategoryModel.getSubCategories() != null
                    && !photoCategoryModel.getSubCategories().isEmpty()) {
                List<PhotoCategoryModel> subCategories = photoCategoryModel.getSubCategories();
                for (PhotoCategoryModel model : subCategories) {
                    addToCategoryListManager2(model);
                }
            }
        }
    }

    /**
     * Builds the prefix once per level, so level 2 gives six spaces, and recurses one level deeper
     * for each non-empty child list. It returns the list it was given, and the caller ignores that
     * return value.
     */
    private List<PhotoCategoryModel> formatName(int level, List<PhotoCategoryModel> photoCategoryModelList) {
        if (photoCategoryModelList != null && !photoCategoryModelList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < level; i++) {
                stringBuilder.append(SPACE);
            }
            for (PhotoCategoryModel photoCategoryModel : photoCategoryModelList) {
                String name = photoCategoryModel.getName();
                name = String.format("%s%s", stringBuilder.toString(), name);
                photoCategoryModel.setName(name);

                List<PhotoCategoryModel> childModels = photoCategoryModel.getSubCategories();
                if (childModels != null && !childModels.isEmpty()) {
                    formatName(level + 1, childModels);
                }
            }
        }

        return photoCategoryModelList;
    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Turns the exception into display text with ErrorMessageFactory, using the view's
        // context.
        String errorMessage = ErrorMessageFactory.create(this.mView.getContext(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private void updateProcessingStatus(ProcessingState processing) {
        this.mProcessingState = processing;
    }

    private void showWishListCount(int wishListCount) {
        mView.updateWishListCount(wishListCount);
    }

    /**
     * Receives the fetched catalogue, converts it with the photo mapper, and hands it to
     * onGetPhotoBaseProductSuccess.
     */
    private class GetTextBaseSubscriber extends DefaultSubscriber<PhotoCatalogueBiz> {

        @Override
        public void onError(Throwable e) {
            // Only hides loading. No message is shown, and the processing state is left unchanged.
            e.printStackTrace();
            mView.hideLoading();
        }

        @Override
        public void onNext(PhotoCatalogueBiz photoCatalogueBiz) {
            onGetPhotoBaseProductSuccess(mPhotoModelDataMapper.transform(photoCatalogueBiz));
        }
    }

    private void onGetPhotoBaseProductSuccess(PhotoCatalogueModel photoCatalogueModel) {
        // Applies a result only in PROCESSING: it sets whether price sorting is allowed, passes
        // layout and cart settings to the view, rebuilds the category map from the root, and opens
        // mCatId or the root. In every state it then hides loading and returns to DONE.
        switch (mProcessingState) {
            case PROCESSING:
                GalriRioProductType galriRioProductType = photoCatalogueModel.getjMangoProductType();
                // QUOTE catalogues never allow price sorting, whatever isPriceEnabled returns.
                switch (galriRioProductType) {
                    case QUOTE:
                        mIsAllowSortByPrice = false;
                        break;

                    default:
                        mIsAllowSortByPrice = photoCatalogueModel.isPriceEnabled();
                        break;
                }

                boolean isShoppingCartEnabled = photoCatalogueModel.isShoppingCartEnabled();
                mView.renderModuleSettings(photoCatalogueModel.getDefaultLayout(),
                        isShoppingCartEnabled);

                mPhotoCategoryModel = photoCatalogueModel.getRootCategory();
                addToCategoryListManager(mPhotoCategoryModel);

                // -1 means setCatId never requested a category.
                if (-1 == mCatId) {
                    loadProductList(mPhotoCategoryModel.getId());
                } else {
                    loadProductList(mCatId);
                }
                break;
        }
        this.hideViewLoading();
        this.updateProcessingStatus(ProcessingState.DONE);
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean cartState) {
            // The success text is shown through the view's showError method.
            mView.showError(mView.getContext().getString(R.string.product_message_shopping_cart_add_success));
            mView.onAddToShoppingCartSuccess();
        }
    }

    private class AddProductToWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // After the message, the view is told that wish-list data changed.
            mView.showError(mView.getContext().getString(R.string.product_message_wish_list_add_success));
            mView.notifyWishListDataChanged();
        }
    }

    private class RemoveItemFromWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean wishListState) {
            mView.showError(mView.getContext().getString(R.string.product_message_wish_list_remove_success));
            mView.notifyWishListDataChanged();
        }
    }

    private class GetWishListCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            // Ignore
        }

        @Override
        public void onNext(Integer count) {
            // A null count is shown as 0.
            showWishListCount(count == null ? 0 : count);
        }
    }

    /**
     * Keeps products whose title contains the search text, ignoring case; for example, "shirt"
     * keeps "T-Shirt Blue". It returns a new list and leaves the input untouched, and search must
     * not be null.
     */
    private List<ProductBaseModel> filter(List<ProductBaseModel> productBaseModels, String search) {
        List<ProductBaseModel> filters = new ArrayList<>();
        for (ProductBaseModel product : productBaseModels) {
            if (product.getTitle().toLowerCase().contains(search.toLowerCase())) {
                filters.add(product);
            }
        }
        return filters;
    }

    private boolean isSearching() {
        // TextUtils.isEmpty treats both null and "" as not searching.
        return !TextUtils.isEmpty(mSearchKeyword);
    }

}
