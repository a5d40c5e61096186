/*
 * Shows the product results of a keyword search, optionally scoped to a module, and lets the user
 * sort, filter, switch layout and page through them. The injected GlobalSearchPresenter does the
 * loading and calls back through the GlobalSearchView methods here. Taps from the adapter, sort
 * box, sort dialog and filter dialog flow back into the presenter. Product details, the valid
 * keyword and sort changes go out as event-bus posts, while new-search, login and cart events come
 * in. initDefaultData must build the adapter before any search starts.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductAdapterV2;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterDialog;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements five callback interfaces, so the presenter, sort box, sort dialog, adapter and filter
 * dialog all report back to this one instance.
 */
public class GlobalSearchResultFragment extends BaseFragment implements GlobalSearchView,
        BoxSortingView.Callback, ProductAdapterV2.Callback, FilterCallback, BoxSortingDialog.Callback {

    /**
     * These view fields are set by the view binder on bind and nulled on unbind, so they must not
     * be touched after the view is torn down.
     */
    @Bind(R.id.boxProductCatalogue)
    View boxProductList;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.tvNoProductFound)
    View tvNoProductFound;

    @Bind(R.id.rcvProduct)
    ProductRecycleView rcvProduct;

    /**
     * boxLoading is the loader for a normal load and boxLoading2 the one shown while re-sorting;
     * showLoading and showLoadingWhenSort each show one and hide the other.
     */
    @Bind(R.id.boxLoading)
    View boxLoading;

    @Bind(R.id.boxLoading2)
    View boxLoading2;

    /**
     * Serves only as the anchor view for the load-more snackbar.
     */
    @Bind(R.id.viewLoadMore)
    View viewLoadMore;

    @Bind(R.id.boxSorting)
    BoxSortingView boxSorting;

    @Bind(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;

    @Bind(R.id.imvFilter)
    View imvFilter;

    /**
     * Fades out while the list scrolls and back in when scrolling stops.
     */
    @Bind(R.id.boxBottomAction)
    View boxBottomAction;

    private ProductAdapterV2 mProductsAdapter;

    /**
     * Loaded once in initDefaultUI and reused by the scroll listener on every state change.
     */
    private Animation mFadeIn;
    private Animation mFadeOut;

    @Inject
    GlobalSearchPresenter mPresenter;

    private String mKeyword;
    private String mModuleId;
    /**
     * Starts as LIST; onClickSwitchLayout advances it with ProductSettings.nextMode.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    private boolean isSorting = false;
    /**
     * Created on the first showFilterList and kept afterwards, so the loading methods forward to
     * it only once it exists.
     */
    private FilterDialog mFilterDialog;
    /**
     * Holds the most recent load-more snackbar so either hide method can dismiss it.
     */
    private Snackbar mSnackbar;

    /**
     * Arguments travel in a Bundle under "keyword" and "moduleId" so they survive fragment
     * re-creation; initDefaultData reads them back with the same keys.
     */
    public static GlobalSearchResultFragment newInstance(String moduleId, String keyword) {
        GlobalSearchResultFragment fragment = new GlobalSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("moduleId", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closes the soft keyboard as soon as the result view exists.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void doOnBack() {
        // Restores the search-result toolbar for the current keyword; the toolbar call applies
        // only when the host is ProductCatalogueActivity.
        KeyboardUtils.hideKeyboard(getActivity());
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search_result;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, because mPresenter is null until inject runs.
        getComponent(ProductComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        // Keys match newInstance; moduleId may be null or empty when no module was given.
        mKeyword = getArguments().getString("keyword");
        mModuleId = getArguments().getString("moduleId");

        // The cast requires the host to be a BaseActivity; a null business setting simply leaves
        // the presenter's setting unset.
        BusinessSettingModel businessSetting = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null) {
            mPresenter.setMagentoSettingModel(businessSetting.getMagentoSetting());
        }

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }

        // UI and adapter are set up before either search path below, because the presenter's
        // callbacks render into them.
        initDefaultUI();
        initProductList();

        // With a module id the presenter loads module settings first, and the search starts later
        // from renderDefaultSettings; without one the search starts immediately.
        if (!TextUtils.isEmpty(mModuleId)) {
            mPresenter.initDefault(mModuleId);
        } else {
            searchWithKeyword();
        }

    }

    @Override
    public void showLoading() {
        // Loading state is mirrored into the filter dialog whenever it has been created.
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        // Only one loader shows at a time: boxLoading here, boxLoading2 when sorting.
        boxLoading2.setVisibility(View.GONE);
        boxLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        // Hides both loaders and any load-more snackbar, whichever of them is showing.
        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.GONE);
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void renderDefaultSettings(ModuleSettingModel moduleSettingModel) {
        // Order matters: the sort box shows the module's sort and the layout is applied before the
        // search is started.
        boxSorting.renderCurrentSortOpt(moduleSettingModel.getSortOptModel());
        renderProductDisplayLayout();
        searchWithKeyword();
    }

    @Override
    public void renderProductList(List<ProductBaseModel> productBaseModelList) {
        // A null or empty list shows the no-product message and leaves the adapter untouched; only
        // a non-empty list reaches the adapter.
        if (productBaseModelList == null || productBaseModelList.isEmpty()) {
            boxProductList.setVisibility(View.GONE);
            tvNoProductFound.setVisibility(View.VISIBLE);
        } else {
            boxProductList.setVisibility(View.VISIBLE);
            tvNoProductFound.setVisibility(View.GONE);
            mProductsAdapter.notifyDataSetChanged(productBaseModelList);
        }
    }

    @Override
    public void showLoadingMore() {

        // LENGTH_INDEFINITE keeps the snackbar up until hideLoading or hideLoadingProduct
        // dismisses it; each call builds a new one and only the newest is kept in mSnackbar.
        mSnackbar = Snackbar.make(viewLoadMore, R.string.product_catalogue_label_load_more,
                Snackbar.LENGTH_INDEFINITE);
        View view = mSnackbar.getView();

        view.setBackgroundColor(getBackgroundThemedColor(3));

        // snackbar_text is the support library's id for the message TextView inside a snackbar's
        // view.
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(getTextThemedColor(3));

        mSnackbar.show();

    }

    @Override
    public void showLoadingWhenSort() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSortingList(List<SortingModel> sortingModelList, SortingModel currentSortingModel) {
    }

    /**
     * Kept so onClickBoxSorting can tell whether the sort dialog is currently showing.
     */
    BoxSortingDialog boxSortingDialog;

    @Override
    public void showSortingList(SortOptModel sortOptModel) {
        // Each call builds a new dialog and replaces the stored one.
        boxSortingDialog = BoxSortingDialog.newInstance(sortOptModel);
        boxSortingDialog.setCallback(this);
        boxSortingDialog.show(getChildFragmentManager(), "sort_dialog");
    }

    @Override
    public void setFilterEnabled(boolean enabled) {
        // A disabled filter is also GONE, so the icon can receive no clicks and onClickFilter
        // cannot run.
        if (enabled) {
            imvFilter.setEnabled(true);
            imvFilter.setVisibility(View.VISIBLE);
        } else {
            imvFilter.setEnabled(false);
            imvFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterList(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> nonSelectedData) {
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.newInstance(getContext(), this);
        }
        // Shows only when not already open; data arriving while it is open goes through
        // updateFilterList instead.
        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(selectedData, nonSelectedData);
        }
    }

    @Override
    public void updateFilterList(List<LayerNavigationModel> selectedData,
                                 List<LayerNavigationModel> nonSelectedData) {
        // Updates are dropped when the dialog was never created or is closed.
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.notifyDataChanged(selectedData, nonSelectedData);
        }
    }

    @Override
    public void notitySortingChanged(SortingModel sortingModel) {
        // Both sort notifications are re-posted unchanged on the event bus for other subscribers.
        mEventBus.post(sortingModel);
    }

    @Override
    public void notifySortingChanged(SortOptModel sortOptModel) {
        mEventBus.post(sortOptModel);
    }

    @Override
    public void renderSorting(SortOptModel sortOptModel) {
        boxSorting.renderCurrentSortOpt(sortOptModel);
    }

    @Override
    public void showProductDetail(ProductBaseModel productBaseModel) {
        // Detail navigation is requested by event, tagged with the search-list source, rather than
        // by opening a screen here.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_SEARCH_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    @Override
    public void showLoadingProduct() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        viewProcessing.show2();
    }

    @Override
    public void saveKeyword() {
        // Hands the current keyword out in a KEYWORD_VALID event; nothing in this fragment keeps
        // it.
        ProductEvent productEvent = new ProductEvent(ProductEvent.KEYWORD_VALID);
        productEvent.setKeyword(mKeyword);
        mEventBus.post(productEvent);
    }

    @Override
    public void hideLoadingProduct() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }

        // Hides the processing overlay and also any load-more snackbar still showing.
        viewProcessing.hide();

        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void onReachLastProduct() {
        //always load more
        mPresenter.loadProductNextPage();
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {

        // The analytics hit is sent before the branch, so it fires whether or not product API v2
        // is enabled.
        sendProductDetailTracker(productBaseModel);

        // Without API v2 the list item itself is posted with the product-list source tag; with it
        // the presenter is asked to load the product instead.
        if (!mPresenter.isEnableProductApiV2()) {
            ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
            productEvent.setProduct(productBaseModel);
            mEventBus.post(productEvent);
        } else {
            mPresenter.loadProduct(productBaseModel);
        }
    }

    @Override
    public void onSortingSelected(SortingModel sortingModel) {
        // Each sort and filter change first calls the adapter with null, then asks the presenter
        // for the reloaded list.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.sortProductList(sortingModel);
    }

    @Override
    public void onSortingSelected(SortOptModel sortOptModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        // This overload also updates the sort box immediately instead of waiting for the
        // presenter.
        boxSorting.renderCurrentSortOpt(sortOptModel);
        mPresenter.sortProductList(sortOptModel);
    }

    @Override
    public void onFilterSelected(LayerNavigationModel navigationModel,
                                 LayerNavigationModel.LayerItemModel itemModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.addFilter(navigationModel, itemModel);
    }

    @Override
    public void onFilterRemoved(LayerNavigationModel navigationModel,
                                LayerNavigationModel.LayerItemModel itemModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.removeFilter(navigationModel, itemModel);
    }

    @Override
    public void onClearAll() {
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.clearAllFiler();
    }

    @OnClick(R.id.boxSorting)
    public void onClickBoxSorting() {
        // Acts as a toggle: sort options are loaded when no dialog exists, it has no Dialog yet or
        // it is hidden; otherwise the showing dialog is dismissed.
        if (boxSortingDialog == null || boxSortingDialog.getDialog() == null ||
                !boxSortingDialog.getDialog().isShowing()) {
            mPresenter.loadSortingList();
        } else {
            boxSortingDialog.dismiss();
        }
    }

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        // The position is read before and restored after the layout change, so the list returns to
        // the same product in the new layout.
        int currentPosition = rcvProduct.getCurrentPosition();
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderProductDisplayLayout();
        rcvProduct.restorePosition(currentPosition);
    }

    @OnClick(R.id.imvFilter)
    public void onClickFilter() {
        mPresenter.loadNavigationFilterList();
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        if (ProductEvent.NEW_SEARCH == event.getEvent()) {
            // The activity is captured before popping, because once this fragment leaves the back
            // stack getActivity may no longer return it.
            FragmentActivity activity = getActivity();
            activity.getSupportFragmentManager().popBackStackImmediate();
            if (activity instanceof ProductCatalogueActivity) {
                // In ProductCatalogueActivity a second entry is popped as well before search opens
                // with the event's keyword.
                activity.getSupportFragmentManager().popBackStackImmediate();
                ((ProductCatalogueActivity) activity).showSearchWithKey(event.getKeyword());
            }
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        // Only these two login reasons reload the list, passing true; every other login action is
        // ignored.
        switch (event) {
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                mPresenter.reloadProductList(true);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent onlineCartEvent) {
        // The cart count is updated only for a successful get or update, and only inside
        // ProductCatalogueActivity; other cart events fall through.
        switch (onlineCartEvent.getEvent()) {
            case OnlineCartEvent.GET_ONLINE_CART_SUCCESS:
            case OnlineCartEvent.UPDATE_ONLINE_CART_SUCCESS:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).showCartItemCount(onlineCartEvent.getCartCount());
                }
                break;
        }
    }

    private void initProductList() {
        mProductsAdapter = new ProductAdapterV2(getActivity(), this);
        // Image loading is handed to RecyclerPauseOnScrollListener with both flags true, while the
        // second listener drives the bottom bar.
        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(UILUtils.getImageLoader(),
                true, true));

        rcvProduct.addOnScrollListener(onScrollListener);
        rcvProduct.setAdapter(mProductsAdapter);
    }

    private void searchWithKeyword() {

        // Each search sends a SEARCH / VIEW_SEARCH_RESULT analytics event labelled with the
        // keyword before the presenter runs it.
        GAUtils.getInstance().trackEvent("SEARCH", "VIEW_SEARCH_RESULT",
                mKeyword);

        mPresenter.searchProductList(mKeyword);
    }

    private void initDefaultUI() {
        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        // Registers this fragment as the sort box's callback.
        boxSorting.setCallback(this);
    }

    private void renderProductDisplayLayout() {
        // Each mode switches the recycler, the adapter and the switch icon together so item views
        // match the layout manager.
        switch (mDisplayMode) {
            case LIST:
                rcvProduct.switchToListView();
                mProductsAdapter.switchToListView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case CARD:
                rcvProduct.switchToCardView();
                mProductsAdapter.switchToCardView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                rcvProduct.switchToGridView();
                mProductsAdapter.switchToGridView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
            default:
                break;
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Idle shows the bar and any other state hides it; the visibility checks stop the fade
            // from restarting on repeated states, e.g. DRAGGING then SETTLING fades out only once.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (boxBottomAction.getVisibility() != View.VISIBLE) {
                    boxBottomAction.setVisibility(View.VISIBLE);
                    // clearAnimation stops a fade still running from the previous change before
                    // the new one starts.
                    boxBottomAction.clearAnimation();
                    boxBottomAction.startAnimation(mFadeIn);
                }
            } else {
                if (boxBottomAction.getVisibility() == View.VISIBLE) {
                    boxBottomAction.setVisibility(View.GONE);
                    boxBottomAction.clearAnimation();
                    boxBottomAction.startAnimation(mFadeOut);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @SuppressWarnings("ConstantConditions")
    private void sendProductDetailTracker(ProductBaseModel productBaseModel) {
        // A null product sends no analytics hit.
        if (productBaseModel != null) {
            //GOOGLE ANALYTIC
            String brandName = ProductDetailsUtils.getBrandName(productBaseModel.getCatalogDisplay());
            Product product = new Product()
                    .setId(productBaseModel.getId())
                    .setName(productBaseModel.getTitle())
                    .setCategory(productBaseModel.getCategory())
                    .setBrand(brandName);
            // Recorded as a detail-view action with the list name VIEW_SEARCH_PRODUCT_DETAILS.
            ProductAction productAction =
                    new ProductAction(ProductAction.ACTION_DETAIL).setProductActionList(
                            "VIEW_SEARCH_PRODUCT_DETAILS");

            GAUtils.getInstance().trackProduct(product, productAction);
        }
    }

}
