/*
 * Shows one module's product catalogue as a list, card or grid, and passes user actions to an
 * injected presenter, which answers through the view interface to render titles, products, counts
 * and dialogs. setUpDagger injects the presenter and registers this fragment as its view, initUI
 * attaches the adapter to the recycler, and initDefaultData reads the arguments and starts loading
 * through the presenter, so injection must already have happened. The adapter, the action bar
 * search box and the category picker report back through callback interfaces. Product-detail
 * requests and cart success leave the screen as event bus posts. mDisplayMode is shared state that
 * both the settings callback and the switch button read and change.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.TextCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.TextCatalogueView;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.TextBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.details.MagentoSortDialog;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.List;

import javax.inject.Inject;

public class TextCatalogueFragment extends BaseFragment implements TextCatalogueView,
        TextBaseAdapter.Callback, ActionBarSearchView.Callback,
        SelectTextCatalogueFragment.Callback {

    /**
     * Set only when the host activity is a TextCatalogueActivity. Typed search text and mode
     * changes come back to this fragment's callback methods.
     */
    private ActionBarSearchView mActionBarSearchView;

    @Inject
    TextCataloguePresenter mProductListPresenter;

    @Bind(R.id.boxBottomAction)
    public View bottomLayout;

    @Bind(R.id.imvSort)
    public ImageView sortIcon;

    @Bind(R.id.imvShowCategories)
    public ImageView categoryIcon;

    @Bind(R.id.imvWishList)
    public ImageView imvWishList;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.tvSubCategory)
    TextView tvSubCategory;

    @Bind(R.id.rv_products)
    ProductRecycleView rv_products;

    @Bind(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;

    @Bind(R.id.tvWishListCount)
    TextView tvWishListCount;

    @Bind(R.id.tvNoProducts)
    TextView tvNoProducts;


    /**
     * Category id taken from the arguments, or -1 when that key is absent.
     */
    private int mCatId;

    private TextBaseAdapter mProductsAdapter;

    /**
     * Root title that doOnBack restores. It is first set from the arguments and later replaced by
     * renderRootCategoryTitle.
     */
    private String mScreenTitle;

    /**
     * Current layout mode, starting at LIST. onClickSwitchLayout advances from whatever value is
     * stored here.
     */
    ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    /**
     * Restores the root title and asks the presenter for a new wish list count, which arrives in
     * updateWishListCount. It also makes the search box visible again.
     */
    @Override
    public void doOnBack() {
        setTitleBar(mScreenTitle);
        mProductListPresenter.getWishListCount();
        mActionBarSearchView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_text_catalogue;
    }

    @Override
    protected void setUpDagger() {
        getComponent(TextCatalogueComponent.class).inject(this);
        // The fragment is registered as the view right after injection, so later presenter calls
        // can render back into it.
        mProductListPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mProductListPresenter;
    }

    @Override
    protected void initUI() {
        mProductsAdapter = new TextBaseAdapter(getActivity());
        mProductsAdapter.setCallback(this);

        rv_products.addOnScrollListener(new RecyclerPauseOnScrollListener(
                UILUtils.getImageLoader(), true, true));

        rv_products.setAdapter(mProductsAdapter);
    }

    @Override
    protected void initDefaultData() {
        if (getActivity() instanceof TextCatalogueActivity) {
            mActionBarSearchView = ((TextCatalogueActivity) getActivity()).getActionBarSearchView();
            mActionBarSearchView.setCallback(this);
        }

        // Loading the module comes first, then the wish list count request. Both go through the
        // presenter injected in setUpDagger.
        checkBundleAndLoadData();
        loadTotalWishListCount();
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String s) {
        showToastMessage(s);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which Android reports as null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void renderModuleSettings(int displayMode, boolean isShoppingCartEnabled) {
        // convertToDisplayMode maps the stored integer to a mode. Each branch keeps three things
        // in agreement: the recycler's layout, the adapter's item layout and the switch icon.
        mDisplayMode = ProductSettings.convertToDisplayMode(displayMode);
        switch (mDisplayMode) {
            case LIST:
                rv_products.switchToListView();
                mProductsAdapter.switchToListView();
                imvSwitchLayout
                        .setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
            case CARD:
                rv_products.switchToCardView();
                mProductsAdapter.switchToCardView();
                imvSwitchLayout
                        .setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case GRID:
                mDisplayMode = ProductSettings.DisplayMode.GRID;
                rv_products.switchToGridView();
                mProductsAdapter.switchToGridView();
                imvSwitchLayout
                        .setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
        }

        FragmentActivity activity = getActivity();
        // Cart visibility is handed to the activity only when the host is a TextCatalogueActivity.
        // Other hosts skip this step.
        if (activity != null && activity instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) activity).renderShoppingCartSettings(isShoppingCartEnabled);
        }
    }

    @Override
    public void renderSubCategoryTitle(String subCategoryName) {
        tvSubCategory.setVisibility(View.VISIBLE);
        // Example: with subCategoryName "Shoes", the text reads the category label string, a
        // colon, a space and then Shoes.
        tvSubCategory.setText(String.format("%s: %s", getString(R.string.product_title_category),
                subCategoryName));
    }

    @Override
    public void renderRootCategoryTitle(String rootCategoryName) {
        // The title is kept so doOnBack can show it again. The subcategory line stays hidden until
        // renderSubCategoryTitle makes it visible.
        mScreenTitle = rootCategoryName;
        setTitleBar(mScreenTitle);

        tvSubCategory.setVisibility(View.GONE);
    }

    @Override
    public void renderProductList(List<ProductBaseModel> productBaseModelCollection) {
        // A null list and an empty list both show the no-products message. A null list never
        // reaches the adapter, while an empty one still replaces the adapter's data.
        if (productBaseModelCollection != null) {
            if (productBaseModelCollection.isEmpty()) {
                showNoProducts();
            } else {
                hideNoProducts();
            }
            mProductsAdapter.notifyDataSetChanged(productBaseModelCollection);
        } else {
            showNoProducts();
        }
    }

    @Override
    public void showCategoryList(List<PhotoCategoryModel> categoryModels, int selectedCategoryId) {
        // A new picker is created for each request. Because this fragment is passed as the
        // callback, the choice returns through onCategorySelected.
        SelectTextCatalogueFragment selectCatalogueFragment =
                new SelectTextCatalogueFragment();
        selectCatalogueFragment.show(getFragmentManager(), null, categoryModels,
                selectedCategoryId, this);
    }

    @Override
    public void notifyWishListDataChanged() {
        mProductListPresenter.getWishListCount();
    }

    @Override
    public void updateWishListCount(int totalWishList) {
        // A count of zero hides the badge instead of showing 0. For example, 3 makes the badge
        // visible with the text 3.
        if (totalWishList == 0) {
            tvWishListCount.setVisibility(View.GONE);
        } else {
            tvWishListCount.setVisibility(View.VISIBLE);
            tvWishListCount.setText(String.valueOf(totalWishList));
        }
    }

    @Override
    public void showSortDialog(int sortType, boolean isAllowSortByPrice) {
        // getLocationOnScreen fills the two-slot array with the icon's x and then its y in screen
        // pixels. These values are passed to the dialog as xEnd and yEnd.
        int[] location = new int[2];
        sortIcon.getLocationOnScreen(location);
        int xEnd = location[0];
        int yEnd = location[1];
        MagentoSortDialog sortDialog =
                MagentoSortDialog.newInstance(xEnd, yEnd, sortType, isAllowSortByPrice,
                        type -> mProductListPresenter.sortProductList(type));
        sortDialog.show(getFragmentManager(), null);
    }

    @Override
    public void onAddToShoppingCartSuccess() {
        // Success is announced on the event bus, so any listener for ADD_TO_SHOPPING_CART_SUCCESS
        // can react. No direct call to the activity is made.
        mEventBus.post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
    }

    /**
     * This and the following adapter callbacks, up to onAddToShoppingCart, forward the product to
     * the presenter unchanged.
     */
    @Override
    public boolean isInWishList(ProductBaseModel productModel) {
        return mProductListPresenter.isInWishList(productModel);
    }

    @Override
    public void onAddToWishList(ProductBaseModel productModel) {
        mProductListPresenter.addProductToWishList(productModel);
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productModel) {
        mProductListPresenter.removeFromWishList(productModel);
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productModel) {
        mProductListPresenter.addItemToCart(productModel);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productModel) {
        // The event carries both the product and a source constant, so receivers can tell the
        // request came from the product list.
        final ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productModel);

        mEventBus.post(productEvent);
    }

    @Override
    public void onSearchWithKeyword(String newText) {
        mProductListPresenter.searchProductList(newText);
    }

    @Override
    public void onModeChangedToSearch() {
    }

    @Override
    public void onModeChangedToHidden() {
        // Leaving search mode clears the presenter's search. Entering search mode does nothing.
        mProductListPresenter.clearSearch();
    }

    /**
     * This method and hideNoProducts always swap the recycler and the message, so exactly one of
     * the two is visible.
     */
    private void showNoProducts() {
        rv_products.setVisibility(View.GONE);
        tvNoProducts.setVisibility(View.VISIBLE);
    }

    private void hideNoProducts() {
        tvNoProducts.setVisibility(View.GONE);
        rv_products.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCategorySelected(PhotoCategoryModel selectedModel) {
        // The search box is put back into hidden mode before the chosen category's products are
        // loaded by id.
        mActionBarSearchView.setUpHiddenMode();
        mProductListPresenter.loadProductList(selectedModel.getId());
    }

    @OnClick(R.id.imvShowCategories)
    public void onClickToShowCategories() {
        mProductListPresenter.showCategoryList();
    }

    @OnClick(R.id.imvWishList)
    public void onClickToShowWishList() {
        mProductListPresenter.showWishList();
    }

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {

        // Each tap advances one step through the cycle LIST to CARD to GRID to LIST. For example,
        // from CARD it switches to grid and sets the grid icon, so the icon always matches the
        // mode now showing.
        switch (mDisplayMode) {
            case LIST:
                mDisplayMode = ProductSettings.DisplayMode.CARD;
                rv_products.switchToCardView();
                mProductsAdapter.switchToCardView();
                imvSwitchLayout
                        .setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case CARD:
                mDisplayMode = ProductSettings.DisplayMode.GRID;
                rv_products.switchToGridView();
                mProductsAdapter.switchToGridView();
                imvSwitchLayout
                        .setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                mDisplayMode = ProductSettings.DisplayMode.LIST;
                rv_products.switchToListView();
                mProductsAdapter.switchToListView();
                imvSwitchLayout
                        .setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
        }
    }

    @OnClick(R.id.imvSort)
    public void onClickSort() {
        mProductListPresenter.showSortDialog();
    }

    private void loadTotalWishListCount() {
        mProductListPresenter.getWishListCount();
    }

    private void checkBundleAndLoadData() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Any missing key leaves moduleId and mScreenTitle null and mCatId at -1.
            String moduleId = bundle.getString("MODULE_ID_BUNDLE_KEY");
            mScreenTitle = bundle.getString("MODULE_NAME");
            mCatId = bundle.getInt("message_link_category_id_key", -1);

            setTitleBar(mScreenTitle);

            mProductListPresenter.setModuleId(moduleId);
            mProductListPresenter.setCatId(mCatId);
        }

        // This runs even when there are no arguments, in which case setModuleId and setCatId are
        // not called before loading.
        mProductListPresenter.loadTextBaseModule();
    }
}
