/*
 * Shows a photo-based product catalogue: a category path box, a product list that can be shown as
 * list, card or grid, a separate search result list, a sort dialog and a wishlist badge. It is a
 * passive view, forwarding each user action to PhotoBasePresenter, which calls back render and
 * update methods to change what is shown. setUpDagger supplies the presenter and registers the
 * fragment as its view, and initUI creates both adapters that the render methods later use.
 * initDefaultData reads the module arguments, starts the first load and asks for the wishlist
 * count. Navigation to product details and to the wishlist goes out as events on mEventBus rather
 * than direct calls.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PhotoBaseView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.PhotoBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.PhotoBaseSearchAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxCategoryName;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxCategoryNameItem;
import com.galririo.threesixty.ecom.feature.product.view.details.MagentoSortDialog;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

public class PhotoBaseFragment extends BaseFragment implements PhotoBaseView,
        PhotoBaseAdapter.Callback,
        BoxCategoryNameItem.Callback,
        ActionBarSearchView.Callback {

    /**
     * Filled by the injector during setUpDagger; every callback below relies on it being set.
     */
    @Inject
    PhotoBasePresenter mPhotoBasePresenter;

    private PhotoBaseAdapter mAdapter;

    @Bind(R.id.product_catalog_footer)
    View mProductCatalogFooterView;
    @Bind(R.id.rcvProduct)
    ProductRecycleView rcvProduct;
    @Bind(R.id.rcvProductSearch)
    ProductRecycleView rcvProductSearch;
    @Bind(R.id.boxCategoryName)
    BoxCategoryName boxCategoryName;
    @Bind(R.id.category_with_photo_pagetitle_strip)
    HorizontalScrollView mScrollView;
    @Bind(R.id.photo_catalog_view_switcher)
    ImageView mSwitchImage;
    @Bind(R.id.photo_catalog_action_buttons)
    ImageView mSortImage;
    @Bind(R.id.tvWishListCount)
    TextView tvWishListCount;
    @Bind(R.id.viewSearch)
    View viewSearch;
    @Bind(R.id.viewMain)
    View viewMain;
    @Bind(R.id.tvNoProducts)
    TextView tvNoProducts;

    private ActionBarSearchView mActionBarSearchView;
    /**
     * Starts as LIST until renderModuleSetting applies the module's default layout; onSwitchClick
     * cycles from whatever value is current.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;
    private PhotoBaseSearchAdapter mSearchAdapter;
    /**
     * Kept so doOnBack can restore the module title after leaving a deeper screen.
     */
    private String mModuleName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_base;
    }

    @Override
    protected void setUpDagger() {
        // The presenter must be injected before setView, or setView would run on a null field.
        getComponent(PhotoCatalogComponent.class).inject(this);
        mPhotoBasePresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns false, so this fragment only posts to mEventBus and does not ask to receive
        // events.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPhotoBasePresenter;
    }

    @Override
    protected void initUI() {
        // The toolbar is only adjusted when the host is a PhotoCatalogueActivity; any other host
        // keeps its own toolbar.
        if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForDefault();
        }

        mAdapter = new PhotoBaseAdapter(getActivity(), this);
        // Hooks the shared image loader to scrolling of the main product list; the search list
        // gets no such listener.
        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(
                UILUtils.getImageLoader(),
                true,
                true));
        rcvProduct.setAdapter(mAdapter);

        mSearchAdapter = new PhotoBaseSearchAdapter(getActivity(), this);
        rcvProductSearch.setAdapter(mSearchAdapter);
    }

    @Override
    protected void initDefaultData() {
        // setup action bar search view
        if (getActivity() instanceof PhotoCatalogueActivity) {
            // Assigned only for a PhotoCatalogueActivity host, so mActionBarSearchView stays null
            // under any other activity.
            mActionBarSearchView = ((PhotoCatalogueActivity) getActivity()).getActionBarSearchView();
            mActionBarSearchView.setCallback(this);
            mActionBarSearchView.setVisibility(View.VISIBLE);
        }

        // read module arguments
        Bundle bundle = getArguments();
        // Without arguments the presenter gets no module id or category id and the title is left
        // unchanged, but loading still starts below.
        if (bundle != null) {
            String moduleId = bundle.getString("MODULE_ID_BUNDLE_KEY");
            mPhotoBasePresenter.setModuleId(moduleId);
            mModuleName = bundle.getString("MODULE_NAME");
            setTitleBar(mModuleName);

            // -1 is returned when the key is missing, so the presenter receives -1 whenever no
            // category was passed in.
            int catId = bundle.getInt("message_link_category_id_key", -1);
            mPhotoBasePresenter.setCatId(catId);
        }

        // Load the catalogue first, then request the wishlist count, which comes back through
        // updateWishListCount.
        mPhotoBasePresenter.loadPhotoBaseProducts();
        loadTotalWishListCount();
    }

    @Override
    public void renderModuleSetting(int defaultLayout, boolean enableShoppingCart) {
        mDisplayMode = ProductSettings.convertToDisplayMode(defaultLayout);
        // Each mode changes three things together: the list's layout, the adapter's item layout
        // and the switcher icon, so the icon always matches the mode now shown.
        switch (mDisplayMode) {
            case LIST:
                rcvProduct.switchToListView();
                mAdapter.switchToListView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
            case CARD:
                rcvProduct.switchToCardView();
                mAdapter.switchToCardView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case GRID:
                mDisplayMode = ProductSettings.DisplayMode.GRID;
                rcvProduct.switchToGridView();
                mAdapter.switchToGridView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;

        }

        Activity activity = getActivity();
        if (activity != null && activity instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) activity).renderShoppingCartSettings(enableShoppingCart);
        }
    }

    @Override
    public void renderPhotoBaseProduct(PhotoCategoryModel photoCategoryModel) {
        // A null model or one with no subcategories and no products shows the empty label; the
        // adapter keeps its old data in those cases because it is only updated in the non-empty
        // branch.
        if (photoCategoryModel != null) {
            if (photoCategoryModel.getSubCategories().isEmpty() &&
                    photoCategoryModel.getProductBaseModels().isEmpty()) {
                showNoProducts();
            } else {
                hideNoProducts();
                mAdapter.notifyDataSetChanged(photoCategoryModel);
            }
        } else {
            showNoProducts();
        }
    }

    @Override
    public void renderCategoryName(Stack<PhotoCategoryModel> photoCategoryModel) {
        // The fragment is passed as item callback, so a tap on any category in the box arrives at
        // onCategorySelected.
        boxCategoryName.build(photoCategoryModel, this);
    }

    @Override
    public void showSortDialog(int productSortCriterias, boolean isAllowSortByPrice) {
        // getLocationOnScreen fills the array with the icon's screen x and y; an icon at (980,
        // 120) gives sourceX 980 and sourceY 120 as the dialog's origin.
        int location[] = new int[2];
        mSortImage.getLocationOnScreen(location);

        int sourceX = location[0];
        int sourceY = location[1];

        MagentoSortDialog sortDialog = MagentoSortDialog.newInstance(sourceX,
                sourceY,
                productSortCriterias,
                isAllowSortByPrice,
                new MagentoSortDialog.Callback() {
                    @Override
                    public void sort(int productSortCriterias) {
                        // The criteria the user picks in the dialog goes back to the presenter,
                        // which re-sorts and re-renders the list.
                        mPhotoBasePresenter.sortProductList(productSortCriterias);
                    }
                });
        // Shown with no tag, so it cannot later be found by tag in the fragment manager.
        sortDialog.show(getFragmentManager(), null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return this.getActivity();
    }

    /**
     * On returning to this screen the wishlist count is refreshed, the module title restored and
     * the search view shown again.
     */
    @Override
    public void doOnBack() {
        mPhotoBasePresenter.getWishListCount();
        setTitleBar(mModuleName);
        mActionBarSearchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyWishListDataChanged() {
        mPhotoBasePresenter.getWishListCount();
    }

    @Override
    public void updateWishListCount(int count) {
        // Any positive count is shown as text, for example 3 shows "3"; zero or a negative value
        // hides the badge completely.
        if (count > 0) {
            tvWishListCount.setText(String.valueOf(count));
            tvWishListCount.setVisibility(View.VISIBLE);
        } else {
            tvWishListCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyAdapterChanged(PhotoCategoryModel photoCategoryModel) {
        mAdapter.notifyDataSetChanged(photoCategoryModel);
    }

    @Override
    public void renderSearchProduct(List<ProductBaseModel> productBaseModels) {
        mSearchAdapter.notifyDataSetChanged(productBaseModels);
    }

    @Override
    public void onAddShoppingCartSuccess() {
        // Other screens learn of a successful cart add through this event rather than through a
        // direct call.
        mEventBus.post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
    }

    @Override
    public boolean isOverrideBackPress() {
        return false;
    }

    /**
     * Called by the product adapter when a subcategory is tapped; the presenter decides what to
     * load next.
     */
    @Override
    public void onSelectCategory(PhotoCategoryModel photoCategoryModel) {
        mPhotoBasePresenter.selectCategory(photoCategoryModel);
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        return mPhotoBasePresenter.isInWishList(productBaseModel);
    }

    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        mPhotoBasePresenter.addProductToWishList(productBaseModel);
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        mPhotoBasePresenter.removeFromWishList(productBaseModel);
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        mPhotoBasePresenter.addItemToCart(productBaseModel);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // The product rides along on the event so whoever handles the details screen knows which
        // one to show.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    @Override
    public void onCategorySelected(PhotoCategoryModel photoCategoryModel) {
        // Search mode is closed first so the main view is visible again, then the presenter
        // returns to the tapped category.
        mActionBarSearchView.setUpHiddenMode();
        mPhotoBasePresenter.popCategory(photoCategoryModel);
    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        mPhotoBasePresenter.searchProductList(keyword);
    }

    @Override
    public void onModeChangedToHidden() {
        viewMain.setVisibility(View.VISIBLE);
        viewSearch.setVisibility(View.GONE);
    }

    /**
     * Search mode swaps the main view for the search view and empties the result list, so results
     * from a previous search are not shown before the new query runs.
     */
    @Override
    public void onModeChangedToSearch() {
        viewMain.setVisibility(View.GONE);
        viewSearch.setVisibility(View.VISIBLE);
        mSearchAdapter.notifyDataSetChanged(new ArrayList<ProductBaseModel>());
    }

    @OnClick(R.id.photo_catalog_view_switcher)
    public void onSwitchClick() {
        // Logged at error level on every tap.
        Log.e(getClass().getName(), "switch layout");
        // Cycles LIST to CARD to GRID and back to LIST; a tap while in CARD switches both the list
        // and the adapter to grid and shows the grid icon.
        switch (mDisplayMode) {
            case LIST:
                mDisplayMode = ProductSettings.DisplayMode.CARD;
                rcvProduct.switchToCardView();
                mAdapter.switchToCardView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case CARD:
                mDisplayMode = ProductSettings.DisplayMode.GRID;
                rcvProduct.switchToGridView();
                mAdapter.switchToGridView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                mDisplayMode = ProductSettings.DisplayMode.LIST;
                rcvProduct.switchToListView();
                mAdapter.switchToListView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
        }
    }

    @OnClick(R.id.photo_catalog_action_buttons)
    public void onSortClick() {
        // The presenter supplies the current criteria and whether price sorting is allowed, then
        // calls back showSortDialog.
        mPhotoBasePresenter.showSortDialog();
    }

    @OnClick(R.id.imvWishList)
    public void onWishlistClick() {
        // Opening the wishlist is requested by event; no product is attached, unlike the details
        // event.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_TO_WISH_LIST);
        mEventBus.post(productEvent);
    }

    /**
     * Public for the host activity, which can ask first whether the presenter has a category level
     * to go back to.
     */
    public boolean canBackPressed() {
        return mPhotoBasePresenter.canBackPress();
    }

    public void doBackPressed() {
        mPhotoBasePresenter.doBackPressed();
    }

    private void loadTotalWishListCount() {
        mPhotoBasePresenter.getWishListCount();
    }

    /**
     * The list is hidden rather than emptied, so hideNoProducts can show it again as it was.
     */
    private void showNoProducts() {
        rcvProduct.setVisibility(View.GONE);
        tvNoProducts.setVisibility(View.VISIBLE);
    }

    private void hideNoProducts() {
        tvNoProducts.setVisibility(View.GONE);
        rcvProduct.setVisibility(View.VISIBLE);
    }
}
