/*
 * Shows the product results of a keyword search: newInstance stores the keyword in the arguments,
 * initDefaultData reads it back and asks the injected presenter to search, and the presenter
 * answers through renderSearchResult and finishRenderSearchResult. The user can cycle the list
 * layout with the switcher icon and open a sort dialog anchored at the sort icon, whose choice
 * goes back to the presenter. Product taps are posted to the event bus, and the host activity's
 * toolbar is reset on resume and on back.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.TextBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.details.MagentoSortDialog;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.List;

import javax.inject.Inject;

public class GalriRioGlobalSearchResultFragment extends BaseFragment implements GalriRioGlobalSearchView,
        TextBaseAdapter.Callback {

    private static final String SEARCH_KEY_EXTRAS = "com.melridex.ecom.search_key";

    @Inject
    GalriRioGlobalSearchPresenter mPresenter;

    /**
     * Keyword read from the arguments, kept so doOnBack can restore it in the photo catalogue
     * toolbar.
     */
    private String mKey;

    TextBaseAdapter mSearchAdapter;

    @Bind(R.id.imvSort)
    public ImageView sortIcon;
    @Bind(R.id.rcvProductSearch)
    ProductRecycleView rcvProductSearch;
    @Bind(R.id.product_catalog_footer)
    View mProductCatalogFooterView;
    @Bind(R.id.photo_catalog_view_switcher)
    ImageView mSwitchImage;
    @Bind(R.id.tvNoProductFound)
    TextView tvNoProductFound;

    /**
     * Tracks the layout the list currently shows; onSwitchClick reads it to pick the next one,
     * starting from LIST.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    public static GalriRioGlobalSearchResultFragment newInstance(String key) {
        GalriRioGlobalSearchResultFragment fragment = new GalriRioGlobalSearchResultFragment();
        Bundle b = new Bundle();
        b.putString(SEARCH_KEY_EXTRAS, key);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        renderToolbar();
    }

    @Override
    public void doOnBack() {
        super.doOnBack();

        // Restores the keyword in a photo catalogue host first; renderToolbar then reapplies the
        // cart setting and the global search toolbar after it.
        if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForKeyword(mKey);
        }

        renderToolbar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_global_search_result;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, since mPresenter is null until the component fills
        // it.
        getComponent(PhotoCatalogComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTitleBar(getString(R.string.product_search_hint));

        // The adapter reports item actions back to this fragment through the
        // TextBaseAdapter.Callback methods below.
        mSearchAdapter = new TextBaseAdapter(getActivity());
        mSearchAdapter.setCallback(this);
        rcvProductSearch.setAdapter(mSearchAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        Bundle b = getArguments();
        // Without arguments or without the key, no search runs and mKey stays null.
        if (b != null && b.containsKey(SEARCH_KEY_EXTRAS)) {
            mKey = b.getString(SEARCH_KEY_EXTRAS);
            searchWithKey(b.getString(SEARCH_KEY_EXTRAS));
        }
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        return false;
    }

    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // Tags the event with its origin in the product list, so subscribers can tell where the
        // product details request came from.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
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

    @Override
    public void showSortDialog(int sortType) {
        int[] location = new int[2];
        // getLocationOnScreen fills location with the icon's x in index 0 and y in index 1, which
        // are passed to the dialog as its source position.
        sortIcon.getLocationOnScreen(location);

        int sourceX = location[0];
        int sourceY = location[1];

        // Both flags stay false when the host is not a BaseActivity, so the dialog then receives
        // false.
        boolean isSortEnabled = false;
        boolean isQuote = false;
        if (getActivity() instanceof BaseActivity) {
            isSortEnabled = ((BaseActivity) getActivity()).getBusinessSetting().isProductOrderingEnabled();
            isQuote = ((BaseActivity) getActivity()).getBusinessSetting().isQuoteRequest();
        }
        // The fourth argument is true only when product ordering is enabled and the business is
        // not in quote request mode; for example ordering on with quotes on gives true && false =
        // false. The chosen sort type is forwarded to the presenter.
        MagentoSortDialog sortDialog = MagentoSortDialog.newInstance(sourceX, sourceY, sortType,
                isSortEnabled && !isQuote,
                type -> mPresenter.sortProductList(type));
        sortDialog.show(getFragmentManager(), null);
    }

    @Override
    public void renderSearchResult(List<ProductBaseModel> productBaseModels) {
        // Hands the presenter's list to the adapter; visibility is settled separately in
        // finishRenderSearchResult.
        mSearchAdapter.notifyDataSetChanged(productBaseModels);
    }

    @Override
    public void finishRenderSearchResult(boolean isEmptyData) {
        // An empty result hides both the list and its footer and shows the no-product message as a
        // toast; a later non-empty result makes them visible again.
        if (isEmptyData) {
            rcvProductSearch.setVisibility(View.GONE);
            mProductCatalogFooterView.setVisibility(View.GONE);
            showError(getString(R.string.product_catalogue_message_no_product_found));
        } else {
            rcvProductSearch.setVisibility(View.VISIBLE);
            mProductCatalogFooterView.setVisibility(View.VISIBLE);
        }
    }

    public void searchWithKey(String keyword) {
        mPresenter.search(keyword);
    }

    public void renderCartSetting(boolean isShoppingCartEnabled) {
        ((PhotoCatalogueActivity) getActivity()).renderShoppingCartSettings(isShoppingCartEnabled);
    }

    @OnClick(R.id.photo_catalog_view_switcher)
    public void onSwitchClick() {

        Log.e(this.getClass().getName(), "switch layout");

        // Each click moves one step through LIST to CARD to GRID and back to LIST, updating the
        // stored mode, the list, the adapter and the switcher icon together; three clicks from
        // LIST return to LIST.
        switch (mDisplayMode) {

            case LIST:
                mDisplayMode = ProductSettings.DisplayMode.CARD;
                rcvProductSearch.switchToCardView();
                mSearchAdapter.switchToCardView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case CARD:
                mDisplayMode = ProductSettings.DisplayMode.GRID;
                rcvProductSearch.switchToGridView();
                mSearchAdapter.switchToGridView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                mDisplayMode = ProductSettings.DisplayMode.LIST;
                rcvProductSearch.switchToListView();
                mSearchAdapter.switchToListView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
        }
    }

    @OnClick(R.id.imvSort)
    public void onClickSort() {
        // Only asks the presenter; the dialog itself is opened in showSortDialog, which receives a
        // sort type.
        mPresenter.showSortDialog();
    }

    private void renderToolbar() {
        if (getActivity() instanceof BaseActivity) {
            // Shopping cart visibility follows the business product ordering setting.
            final boolean shoppingCartEnabled = ((BaseActivity) getActivity()).getBusinessSetting()
                    .isProductOrderingEnabled();
            renderCartSetting(shoppingCartEnabled);
        }
        if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForGlobalSearch();
        }
    }
}
