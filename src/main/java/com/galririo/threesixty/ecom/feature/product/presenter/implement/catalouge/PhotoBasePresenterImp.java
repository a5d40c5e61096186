/*
 * Presents a photo catalogue screen: it loads a catalogue for a module through a use case, then
 * lets the user walk its category tree, sort the products shown, search titles and change the wish
 * list or cart. The catalogue response passes through GetPhotoBaseSubscriber and the photo mapper
 * into onGetPhotoBaseProductSuccess. That method stores price-sort and cart flags, renders module
 * settings and selects the root category or the category set by setCatId. A stack of categories
 * holds the navigation path, with the category on screen on top; sorting, searching and back
 * navigation all work on that top entry. setView must come before any call that reaches the view,
 * and setModuleId and setCatId before loadPhotoBaseProducts.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PhotoBaseView;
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
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class PhotoBasePresenterImp extends BasePresenter implements PhotoBasePresenter {

    /**
     * Converts the raw catalogue from the load use case into the PhotoCatalogueModel that the
     * success handler reads.
     */
    private final PhotoModelDataMapper mPhotoModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    /**
     * Each use case gets its input through setParameter just before execute, so every call
     * overwrites whatever the previous call on the same use case set.
     */
    private final BaseUseCase mGetPhotoBaseUseCase;
    private final BaseUseCase mAddProductToWishListUseCase;
    private final BaseUseCase mGetWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCardUseCase;
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;

    private final ProductModelDataMapper mProductModelDataMapper;

    private PhotoBaseView mView;
    private String mModuleId;
    /**
     * Navigation path: the bottom entry is the first category selected (normally the root), and
     * the top entry is the one rendered; selectCategory pushes and popCategory and doBackPressed
     * trim.
     */
    private Stack<PhotoCategoryModel> mCategoryModelStack = new Stack<>();
    /**
     * Search hits keyed by product id, so a product listed in several subcategories is reported
     * once; rebuilt by every searchProductList call.
     */
    private Map<String, ProductBaseModel> mSearchResult;

    /**
     * Default sort is position ascending; these two strings are sent with the catalogue request
     * and checked again by sortProduct when sorting in memory.
     */
    private String selectedSortBy = "position";
    private String selectedSortDirection = "asc";
    /**
     * Index of the chosen sort option, from 0 to 4 as mapped in sortProductList, handed back to
     * the sort dialog so it can mark the current choice.
     */
    private int selectedSortType = 0;
    /**
     * Cleared for QUOTE catalogues and otherwise copied from the catalogue's price flag; the sort
     * dialog receives it.
     */
    private boolean mIsAllowSortByPrice = true;
    private boolean isShoppingCartEnabled = false;

    /**
     * -1 means no category was requested, so the root category is shown; any other value is looked
     * up among the root's descendants.
     */
    private int mCatId = -1;

    public PhotoBasePresenterImp(PhotoModelDataMapper photoModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            BaseUseCase getPhotoBaseProductUseCase,
            BaseUseCase addProductToWishListUseCase,
            BaseUseCase getWishListUseCase,
            BaseUseCase removeItemFromWishListUseCase,
            BaseUseCase addToCardUseCase,
            CheckItemInWishListUseCase checkItemInWishListUseCase) {

        this.mPhotoModelDataMapper = photoModelDataMapper;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mGetPhotoBaseUseCase = getPhotoBaseProductUseCase;
        this.mAddProductToWishListUseCase = addProductToWishListUseCase;
        this.mGetWishListUseCase = getWishListUseCase;
        this.mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        this.mAddToCardUseCase = addToCardUseCase;
        this.mCheckItemInWishListUseCase = checkItemInWishListUseCase;

        this.mProductModelDataMapper = productModelDataMapper;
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
    public void setView(@NonNull PhotoBaseView view) {
        this.mView = view;
    }

    @Override
    public void setModuleId(String moduleId) {
        this.mModuleId = moduleId;
    }

    @Override
    public void setCatId(int catId) {
        this.mCatId = catId;
    }

    @Override
    public void loadPhotoBaseProducts() {
        showViewLoading();
        // Sets the inherited processing state to PROCESSING because the success handler only
        // renders while it holds that value.
        this.mProcessingState = ProcessingState.PROCESSING;
        loadPhotoBase();
    }

    @Override
    public void selectCategory(PhotoCategoryModel photoCategoryModel) {
        // The category is pushed and then its product list is sorted in place with the current
        // sort, so the order stays the same on later renders of that list.
        addToStack(photoCategoryModel);
        sortProduct(selectedSortBy, selectedSortDirection, photoCategoryModel.getProductBaseModels());
        mView.renderPhotoBaseProduct(photoCategoryModel);
        mView.renderCategoryName(mCategoryModelStack);
    }

    @Override
    public void popCategory(PhotoCategoryModel photoCategoryModel) {
        if (mCategoryModelStack != null) {
            // Trims the stack back to the given category when it is not the only path element,
            // then re-sorts and re-renders it like a selection.
            int index = mCategoryModelStack.search(photoCategoryModel);
            if (index == 0) {
                Log.e(getClass().getName(), "last item selected");
            } else {
                popCategoryStack(photoCategoryModel);
                sortProduct(selectedSortBy, selectedSortDirection, photoCategoryModel.getProductBaseModels());
                mView.renderPhotoBaseProduct(photoCategoryModel);
                mView.renderCategoryName(mCategoryModelStack);
            }
        }
    }

    @Override
    public void addItemToCart(ProductBaseModel model) {
        // Turns the product into a cart item; the result arrives asynchronously in
        // AddToCartListSubscriber.
        mAddToCardUseCase.setParameter(mShoppingCartModelDataMapper.transformToJmCartItem(model, 1));
        mAddToCardUseCase.execute(new AddToCartListSubscriber());
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // Answered synchronously by the use case from the product id, with no subscriber.
        return mCheckItemInWishListUseCase.isItemInWishList(productBaseModel.getId());
    }

    @Override
    public void addProductToWishList(ProductBaseModel productBaseModel) {
        this.mAddProductToWishListUseCase.setParameter(mProductModelDataMapper.transform2(productBaseModel));
        this.mAddProductToWishListUseCase.execute(new AddProductToWishListSubscriber());
    }

    @Override
    public void removeFromWishList(ProductBaseModel productBaseModel) {
        mRemoveItemFromWishListUseCase.setParameter(productBaseModel.getId());
        mRemoveItemFromWishListUseCase.execute(new RemoveItemFromWishListSubscriber());
    }

    @Override
    public void getWishListCount() {
        // The wish-list use case takes no input here; the count is delivered to
        // GetWishListCountSubscriber.
        mGetWishListUseCase.setParameter(null);
        mGetWishListUseCase.execute(new GetWishListCountSubscriber());
    }

    @Override
    public void showSortDialog() {
        mView.showSortDialog(selectedSortType, mIsAllowSortByPrice);
    }

    @Override
    public void sortProductList(int sortType) {
        showViewLoading();
        this.updateProcessingStatus(ProcessingState.SORT);
        // Maps the dialog index to sort fields, for example 2 gives price descending; an index
        // outside 0 to 4 keeps the previous fields but is still stored as selectedSortType.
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
        // Sorts the category currently on top, when at least one category has been selected.
        if (!mCategoryModelStack.isEmpty()) {
            final PhotoCategoryModel photoCategoryModel = mCategoryModelStack.peek();
            sortProduct(selectedSortBy, selectedSortDirection, photoCategoryModel.getProductBaseModels());
            mView.notifyAdapterChanged(photoCategoryModel);
        }
        hideViewLoading();

    }

    @Override
    public void searchProductList(String search) {
        // Starts each search with an empty result map so hits from an earlier query do not leak
        // in.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }
        List<ProductBaseModel> filters = filter(search);
        // The view receives null, not an empty list, when no category is selected or nothing
        // matches.
        mView.renderSearchProduct(filters);
    }

    @Override
    public boolean canBackPress() {
        // True only with two or more path entries, for example root and one subcategory, so the
        // root alone never allows back navigation.
        return !mCategoryModelStack.isEmpty() && mCategoryModelStack.size() > 1;
    }

    @Override
    public void doBackPressed() {
        // Needs at least two entries: after the pop the new top is peeked, and on an empty Stack
        // peek throws EmptyStackException. With [root, A, B] it pops B and then calls
        // popCategory(A), which leaves [root, A] and renders A with the current sort.
        if (!mCategoryModelStack.isEmpty()) {
            mCategoryModelStack.pop();
            PhotoCategoryModel currentCategoryModel = mCategoryModelStack.peek();
            popCategory(currentCategoryModel);
        }
    }

    /**
     * Sends the module id and the current sort to the catalogue use case; the response is handled
     * by GetPhotoBaseSubscriber.
     */
    public void loadPhotoBase() {
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setSortBy(selectedSortBy);
        productFilterBiz.setSortDirection(selectedSortDirection);
        mGetPhotoBaseUseCase.setParameter(productFilterBiz);
        mGetPhotoBaseUseCase.execute(new GetPhotoBaseSubscriber());
    }

    /**
     * Sorts the given list in place; a sortBy and sortDirection pair that matches none of the five
     * branches leaves the list unchanged. Strings are compared ignoring case.
     */
    public void sortProduct(String sortBy, String sortDirection, List<ProductBaseModel> jmProducts) {
        if (sortBy.equalsIgnoreCase("position") && sortDirection.equalsIgnoreCase("asc")) {
            // For position order the first two products decide the key: if they share a position,
            // for example 0 and 0, the list is ordered by id, otherwise by position. Lists of zero
            // or one item go to the id comparator.
            if (2 <= jmProducts.size()) {
                if (jmProducts.get(0).getPosition() == jmProducts.get(1).getPosition()) {
                    Collections.sort(jmProducts, new ProductIdComparator(false));
                } else {
                    Collections.sort(jmProducts, new ProductPositionComparator(false));
                }
            } else {
                Collections.sort(jmProducts, new ProductIdComparator(false));
            }

        } else if (sortBy.equalsIgnoreCase("price") && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new PriceComparator(false));

        } else if (sortBy.equalsIgnoreCase("price") && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new PriceComparator(true));

        } else if (sortBy.equalsIgnoreCase("name") && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new NameComparator(true));

        } else if (sortBy.equalsIgnoreCase("name") && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new NameComparator(false));
        }
    }

    private void addToStack(PhotoCategoryModel photoCategoryModel) {
        if (mCategoryModelStack == null) {
            mCategoryModelStack = new Stack<>();
        }
        // Stack.add pushes onto the top, the same as push.
        mCategoryModelStack.add(photoCategoryModel);
    }

    /**
     * Recursively pops entries until the top has the same id as the given category, so with [root,
     * A, B, C] and target A it pops C and B and leaves [root, A]. Ids are compared with != on the
     * getter result.
     */
    private void popCategoryStack(PhotoCategoryModel photoCategoryModel) {
        if (mCategoryModelStack != null) {
            PhotoCategoryModel categoryModel = mCategoryModelStack.peek();
            if (categoryModel.getId() != photoCategoryModel.getId()) {
                mCategoryModelStack.pop();
                popCategoryStack(photoCategoryModel);
            }
        }
    }

    /**
     * Only a response that arrives while the state is PROCESSING is rendered; in any other state
     * it still hides the loading view and sets the state to DONE.
     */
    private void onGetPhotoBaseProductSuccess(PhotoCatalogueModel photoCatalogueModel) {
        switch (mProcessingState) {
            case PROCESSING:
                GalriRioProductType galriRioProductType = photoCatalogueModel.getjMangoProductType();
                // QUOTE catalogues never allow price sorting, whatever their price flag says.
                switch (galriRioProductType) {
                    case QUOTE:
                        mIsAllowSortByPrice = false;
                        break;
                    default:
                        mIsAllowSortByPrice = photoCatalogueModel.isPriceEnabled();
                        break;
                }

                isShoppingCartEnabled = photoCatalogueModel.isShoppingCartEnabled();
                mView.renderModuleSetting(photoCatalogueModel.getDefaultLayout(), isShoppingCartEnabled);
                PhotoCategoryModel rootCategory = photoCatalogueModel.getRootCategory();
                if (-1 == mCatId) {
                    selectCategory(rootCategory);
                } else {
                    // A specific category is wanted: it is looked up below the root, parent links
                    // are set across the whole tree, and then the ancestors are pushed before the
                    // category itself, so back navigation can climb to the root. If no category
                    // matches, nothing is selected and the stack stays empty.
                    PhotoCategoryModel catSelected = getPhotoCatagoryById(rootCategory, mCatId);
                    findRootPhotoCategory(rootCategory);
                    if (catSelected != null) {
                        processStackPhotoCategory(catSelected);
                        selectCategory(catSelected);
                    }
                }
                break;
            default:
                break;
        }

        hideViewLoading();
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void onGetPhotoBaseProductFail() {

    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // ErrorMessageFactory turns the exception into display text, using the view's context for
        // resources.
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }

    private void showWishListCount(int count) {
        mView.updateWishListCount(count);
    }

    /**
     * Searches the subtree under the category on top of the stack, including that category's own
     * products, and copies the map values into a new list whose order follows the HashMap, not the
     * catalogue.
     */
    private List<ProductBaseModel> filter(String search) {
        List<ProductBaseModel> baseModels = null;
        if (mCategoryModelStack != null && !mCategoryModelStack.isEmpty()) {
            PhotoCategoryModel photoCategoryModel = mCategoryModelStack.peek();
            filter2(photoCategoryModel, search);
            if (mSearchResult != null && !mSearchResult.isEmpty()) {
                baseModels = new ArrayList<>(mSearchResult.values());
            }
        }
        return baseModels;
    }

    /**
     * Depth-first: every subcategory is searched before this category's own products. Matching is
     * a case-insensitive substring test on the title, so an empty search string matches every
     * product.
     */
    private void filter2(PhotoCategoryModel photoCategoryModel, String search) {
        List<PhotoCategoryModel> photoCategoryModels = photoCategoryModel.getSubCategories();
        for (PhotoCategoryModel photoCategory : photoCategoryModels) {
            filter2(photoCategory, search);
        }
        List<ProductBaseModel> productBaseModels = photoCategoryModel.getProductBaseModels();
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        }
        for (ProductBaseModel product : productBaseModels) {
            if (product.getTitle().toLowerCase().contains(search.toLowerCase())) {
                addToSearchResult(product);
            }
        }
    }

    private void addToSearchResult(ProductBaseModel productBaseModel) {
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        }
        if (productBaseModel != null) {
            // A later product with the same id replaces the earlier entry in the map.
            mSearchResult.put(productBaseModel.getId(), productBaseModel);
        }
    }

    /**
     * Holds the match found by getPhotoCatagoryById2; getPhotoCatagoryById returns whatever it
     * holds after the scan.
     */
    PhotoCategoryModel mSearchPhotoCategoryModel = null;

    /**
     * Only descendants of rootCategory are searched, not rootCategory itself.
     */
    private PhotoCategoryModel getPhotoCatagoryById(PhotoCategoryModel rootCategory, int cateId) {
        List<PhotoCategoryModel> childCategories = rootCategory.getSubCategories();
        getPhotoCatagoryById2(childCategories, cateId);
        return mSearchPhotoCategoryModel;
    }

    private void getPhotoCatagoryById2(List<PhotoCategoryModel> childCategories, int cateId) {
        if (childCategories == null || childCategories.isEmpty()) {
            return;
        }
        // A match stores the category and ends the loop over that list; a non-matching category
        // has its subcategories searched recursively before the loop moves to the next sibling.
        for (PhotoCategoryModel photoCategoryModel : childCategories) {
            if (photoCategoryModel.getId() == cateId) {
                mSearchPhotoCategoryModel = photoCategoryModel;
                return;
            } else {
                getPhotoCatagoryById2(photoCategoryModel.getSubCategories(), cateId);
            }
        }
    }

    /**
     * Fills in parent links for the whole tree, with null at the root. processStackPhotoCategory
     * follows these links, so this must run before it.
     */
    private void findRootPhotoCategory(PhotoCategoryModel rootCategory) {
        rootCategory.setRootCatagory(null);
        findRootPhotoCategory2(rootCategory);
    }

    private void findRootPhotoCategory2(PhotoCategoryModel rootCategory) {
        if (rootCategory.hasChilds()) {
            List<PhotoCategoryModel> childCategories = rootCategory.getSubCategories();
            for (PhotoCategoryModel item : childCategories) {
                item.setRootCatagory(rootCategory);
                findRootPhotoCategory2(item);
            }
        }
    }

    /**
     * Walks parent links upward, nearest parent first, into a temporary stack, then pops it so the
     * root is pushed first. For root, A, B with B chosen, the temporary stack gets A then root,
     * the main stack becomes [root, A], and selectCategory then adds B.
     */
    private void processStackPhotoCategory(PhotoCategoryModel childCategory) {
        Stack<PhotoCategoryModel> parentCategory = new Stack<>();
        PhotoCategoryModel parent = childCategory.getRootCatagory();
        while (parent != null) {
            parentCategory.add(parent);
            parent = parent.getRootCatagory();
        }
        // The size is read once before the loop because each pop shrinks the stack.
        int size = parentCategory.size();
        for (int i = 0; i < size; ++i) {
            addToStack(parentCategory.pop());
        }
    }

    private class GetPhotoBaseSubscriber extends DefaultSubscriber<PhotoCatalogueBiz> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            onGetPhotoBaseProductFail();
        }

        @Override
        public void onNext(PhotoCatalogueBiz photoCatalogueBiz) {
            // Maps the domain result to the presentation model before the processing-state check
            // in the success handler.
            onGetPhotoBaseProductSuccess(mPhotoModelDataMapper.transform(photoCatalogueBiz));
        }
    }

    private class AddProductToWishListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // Failures are turned into a user-facing message through ErrorMessageFactory.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // Success text goes through the view's showError call, followed by a signal that
            // wish-list data changed so that markers can refresh.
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
        public void onNext(Boolean success) {
            mView.showError(mView.getContext().getString(R.string.product_message_wish_list_remove_success));
            mView.notifyWishListDataChanged();
        }
    }

    private class GetWishListCountSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            //No handle here
        }

        @Override
        public void onNext(Integer integer) {
            // A null count is shown as 0.
            showWishListCount(integer == null ? 0 : integer.intValue());
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // Cart failures are only logged; the view is not told.
            Log.e(getClass().getName(), "add to cart error =>" + e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            mView.showError(mView.getContext().getString(R.string.product_message_shopping_cart_add_success));
            mView.onAddShoppingCartSuccess();
        }
    }
}
