/*
 * Runs a product catalogue screen with a category breadcrumb, a collapsible sub-category box, a
 * sorting box, a filter button, a pull-to-refresh product list and a static block of category
 * tiles shown in place of the list. The fragment is the view for an injected
 * ProductCataloguePresenter. User actions usually clear the product adapter and then hand the
 * request to the presenter, which answers through the render and show methods here. Start-up runs
 * in initDefaultData: tracking, business settings, the UI, both adapters, then a module-settings
 * load whose answer, renderModuleSettings, sets the display mode and asks for the category list.
 * Event-bus handlers react to sort changes, certain login actions and cart changes by reloading
 * the list or refreshing counts on the hosting activity.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductAdapterV2;
import com.galririo.threesixty.ecom.feature.product.view.adapter.category.SubCategoryAdapter;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.divider.GridViewDivider;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxCategoryBreadcrumbView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxSubCategoryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree.CategoryTreeDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterDialog;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the single listener for its breadcrumb, sub-category box, sorting box, product
 * adapter, pull-to-refresh, filter dialog, category tree dialog and sorting dialog, so each
 * callback from those views lands in a method of this class.
 */
public class ProductCatalogueFragment extends BaseFragment implements ProductCatalogueView,
        OnCategorySelectedListener, BoxSortingView.Callback, ProductAdapterV2.Callback,
        SwipeRefreshLayout.OnRefreshListener, FilterCallback, CategoryTreeDialog.Callback,
        BoxSortingDialog.Callback {

    /**
     * Fields marked with Bind are filled in by ButterKnife's binding step. They stay null before
     * it, so the methods below that touch them rely on the view already existing.
     */
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    /**
     * Made visible by showLoading and showRefreshing, and hidden only in hideLoading.
     */
    @Bind(R.id.viewBlocked)
    View viewBlocked;
    /**
     * boxProductCatalogue and boxStaticBlock are switched as opposites by showProductCatalogue and
     * showStaticBlock. onCategorySelected hides both until the presenter picks one.
     */
    @Bind(R.id.boxProductCatalogue)
    View boxProductCatalogue;
    @Bind(R.id.boxStaticBlock)
    View boxStaticBlock;
    @Bind(R.id.boxCategoryBreadcrumb)
    BoxCategoryBreadcrumbView boxCategoryBreadcrumb;
    @Bind(R.id.boxSubCategory)
    BoxSubCategoryView boxSubCategory;
    /**
     * Follows boxSubCategory's visibility in renderSubCategory, so the padding disappears whenever
     * the sub-category box does.
     */
    @Bind(R.id.viewSubCategoryPadding)
    View viewSubCategoryPadding;
    @Bind(R.id.boxSorting)
    BoxSortingView boxSorting;
    @Bind(R.id.rcvProduct)
    ProductRecycleView rcvProduct;
    /**
     * Holds the static-block category tiles in a two-column grid set up by initSubCategoryList and
     * filled by renderStaticBlock.
     */
    @Bind(R.id.rcvCategoryList)
    RecyclerView rcvCategory;
    /**
     * Anchor view for the indefinite "load more" snackbar built in showLoadingMore.
     */
    @Bind(R.id.viewLoadMore)
    View viewLoadMore;
    /**
     * Faded in by onScrollListener when scrolling stops and faded out while scrolling. It is also
     * disabled between showLoading and hideLoading.
     */
    @Bind(R.id.boxBottomAction)
    View boxBottomAction;
    @Bind(R.id.boxPullToRefresh)
    SwipeRefreshLayout boxPullToRefresh;
    @Bind(R.id.tvNoProducts)
    TextView tvNoProducts;
    @Bind(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;
    /**
     * Hidden by renderModuleSettings and shown only when setFilterEnabled(true) is called.
     */
    @Bind(R.id.imvFilter)
    View imvFilter;

    /**
     * Holds the most recent sorting dialog so that tapping the sorting box while it is open
     * dismisses it instead of loading the list again.
     */
    BoxSortingDialog boxSortingDialog;
    /**
     * Created on the first showFilterList call and reused afterwards. showLoading and hideLoading
     * mirror their state onto it once it exists.
     */
    private FilterDialog mFilterDialog;
    /**
     * Created on the first showCategoryTree call with that call's item list. Later calls only pass
     * the current item to the existing dialog, so the item lists they carry are not used.
     */
    private CategoryTreeDialog mCategoryTreeDialog;

    /**
     * Both animations are loaded in initDefaultUI and must exist before the first scroll state
     * change reaches onScrollListener.
     */
    private Animation mFadeIn;
    private Animation mFadeOut;

    /**
     * Keeps the last snackbar from showLoadingMore so hideLoading can dismiss it. A new call
     * replaces the reference.
     */
    private Snackbar mSnackbar;

    private ProductAdapterV2 mProductsAdapter;
    private SubCategoryAdapter mSubCategoryAdapter;

    @Inject
    ProductCataloguePresenter mProductCataloguePresenter;

    /**
     * Starts as LIST. renderModuleSettings replaces it with the module's default layout, and
     * onClickSwitchLayout cycles it.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    /**
     * Shows the bottom action box only while the list is at rest. SCROLL_STATE_IDLE fades it in,
     * and any other state, such as dragging or settling, fades it out.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The visibility checks mean the fade only starts on a real change. Repeated non-idle
            // states, such as dragging followed by settling, do not restart the fade-out.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (boxBottomAction.getVisibility() != View.VISIBLE) {
                    boxBottomAction.setVisibility(View.VISIBLE);
                    // Clearing first stops a fade still running in the other direction before the
                    // new one starts.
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

        // Adds nothing beyond the superclass call.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Android re-creates fragments through a public no-argument constructor, so arguments must
     * travel in the Bundle set by newInstance.
     */
    public ProductCatalogueFragment() {
    }

    /**
     * Stores no category id, so loadModuleSettings reads the default -1 and calls the plain
     * loadModuleSetting.
     */
    public static ProductCatalogueFragment newInstance(String moduleId, String moduleName) {
        ProductCatalogueFragment fragment = new ProductCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putString("MODULE_NAME", moduleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The category id travels under its own key. Passing -1 behaves the same as the two-argument
     * factory because loadModuleSettings treats -1 as absent; 12, for example, leads to
     * loadModuleSettingWithCatId(moduleId, 12).
     */
    public static ProductCatalogueFragment newInstance(String moduleId, String moduleName, int categoryId) {
        ProductCatalogueFragment fragment = new ProductCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putString("MODULE_NAME", moduleName);
        bundle.putInt("message_link_category_id_key", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With a null model, the current display mode and sort box are kept. Either way it re-applies
     * the layout, hides the filter button and triggers loadCategoryList, so the category request
     * only starts once module settings have answered.
     */
    @Override
    public void renderModuleSettings(ModuleSettingModel moduleSettingModel) {
        if (moduleSettingModel != null) {
            // The module's default layout value is mapped to a DisplayMode by ProductSettings, and
            // renderProductDisplayLayout then applies it.
            mDisplayMode = ProductSettings.convertToDisplayMode(moduleSettingModel.getDefaultLayout());
            boxSorting.renderCurrentSortOpt(moduleSettingModel.getSortOptModel());
        }
        renderProductDisplayLayout();
        setFilterEnabled(false);

        loadCategoryList();
    }

    @Override
    public void showStaticBlock() {
        boxStaticBlock.setVisibility(View.VISIBLE);
        boxProductCatalogue.setVisibility(View.GONE);
    }

    @Override
    public void showProductCatalogue() {
        boxStaticBlock.setVisibility(View.GONE);
        boxProductCatalogue.setVisibility(View.VISIBLE);
    }

    /**
     * Treats null and empty alike, showing the "no products" text. The adapter is notified with
     * the list as given, including null.
     */
    @Override
    public void renderStaticBlock(List<EcomCategoryItemModel> categoryModels) {
        if (categoryModels == null || categoryModels.isEmpty()) {
            showNoProducts();
        } else {
            hideNoProducts();
        }
        mSubCategoryAdapter.notifyDataSetChanged(categoryModels);
    }

    /**
     * Unlike renderStaticBlock, a null list leaves the current "no products" state untouched and
     * only an empty list shows the text. Passing null to the adapter matches how the action
     * handlers clear the list.
     */
    @Override
    public void renderProductList(List<ProductBaseModel> productBaseModelList) {
        if (productBaseModelList != null) {
            if (productBaseModelList.isEmpty()) {
                showNoProducts();
            } else {
                hideNoProducts();
            }
        }
        mProductsAdapter.notifyDataSetChanged(productBaseModelList);
    }

    /**
     * Hides both the sub-category box and its padding on null or empty input. Otherwise it shows
     * them and rebuilds the box from the list.
     */
    @Override
    public void renderSubCategory(List<EcomCategoryItemModel> categoryItemModels) {
        if (categoryItemModels == null || categoryItemModels.isEmpty()) {
            boxSubCategory.setVisibility(View.GONE);
            viewSubCategoryPadding.setVisibility(View.GONE);
        } else {
            boxSubCategory.setVisibility(View.VISIBLE);
            boxSubCategory.build(categoryItemModels);
            viewSubCategoryPadding.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderCategoryBreadcrumb(List<EcomCategoryItemModel> categoryItemModels) {
        boxCategoryBreadcrumb.build(categoryItemModels);
    }

    /**
     * Builds a fresh indefinite snackbar on every call. It stays up until hideLoading dismisses
     * the one held in mSnackbar, and its background and text colours come from the base fragment's
     * themed-colour helpers.
     */
    @Override
    public void showLoadingMore() {
        mSnackbar = Snackbar.make(viewLoadMore, R.string.product_catalogue_label_load_more, Snackbar.LENGTH_INDEFINITE);
        View view = mSnackbar.getView();
        view.setBackgroundColor(getBackgroundThemedColor(3));
        // snackbar_text is the design support library's id for the snackbar message view; centring
        // it vertically keeps the text aligned in the recoloured bar.
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(getTextThemedColor(3));
        mSnackbar.show();
    }

    /**
     * Calling setRefreshing(true) by code does not move the spinner the way a pull gesture does.
     * The offset, from 0 to 150 pixels without scaling, gives it a position to appear at.
     */
    @Override
    public void showRefreshing() {
        showViewBlocked();
        boxPullToRefresh.setProgressViewOffset(false, 0, 150);
        boxPullToRefresh.setRefreshing(true);
    }

    /**
     * Does nothing. The sorting dialog is opened by the SortOptModel overload below.
     */
    @Override
    public void showSortingList(List<SortingModel> sortingModelList, SortingModel currentSortingModel) {
    }

    /**
     * Makes a new dialog on each call, registers this fragment as its callback and shows it
     * through the child fragment manager under the "sort_dialog" tag. It keeps the reference so
     * onClickBoxSorting can toggle it.
     */
    @Override
    public void showSortingList(SortOptModel sortOptModel) {
        boxSortingDialog = BoxSortingDialog.newInstance(sortOptModel);
        boxSortingDialog.setCallback(this);
        boxSortingDialog.show(getChildFragmentManager(), "sort_dialog");
    }

    @Override
    public void renderSorting(SortingModel sortingModel) {

    }

    @Override
    public void renderSorting(SortOptModel sortOptModel) {
        boxSorting.renderCurrentSortOpt(sortOptModel);
    }

    /**
     * Enabled state and visibility always move together, so a hidden filter button can never
     * receive clicks.
     */
    @Override
    public void setFilterEnabled(boolean enabled) {
        if (enabled) {
            imvFilter.setEnabled(true);
            imvFilter.setVisibility(View.VISIBLE);
        } else {
            imvFilter.setEnabled(false);
            imvFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the dialog only when it is not already showing. Data for an open dialog has to go
     * through updateFilterList instead.
     */
    @Override
    public void showFilterList(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> nonSelectedData) {
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.newInstance(getContext(), this);
        }

        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(selectedData, nonSelectedData);
        }
    }

    /**
     * Drops the data when the dialog was never created or is closed.
     */
    @Override
    public void updateFilterList(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> nonSelectedData) {
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.notifyDataChanged(selectedData, nonSelectedData);
        }
    }

    /**
     * Synchronised so two overlapping calls cannot both see a null dialog and create two
     * instances.
     */
    @Override
    public synchronized void showCategoryTree(List<EcomCategoryItemModel> itemModels, EcomCategoryItemModel currentItemModel) {
        if (mCategoryTreeDialog == null) {
            mCategoryTreeDialog = CategoryTreeDialog.newInstance(getContext(), itemModels, this);
        }

        mCategoryTreeDialog.show(currentItemModel);
    }

    /**
     * Posts the same event as the non-V2 branch of onViewProductDetails, with the product-list
     * origin marker, so both paths reach the details screen the same way.
     */
    @Override
    public void showProductDetail(ProductBaseModel productBaseModel) {
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    /**
     * Restores the host's default toolbar, refreshes its wishlist count and re-enables the
     * navigation drawer, but only when hosted by ProductCatalogueActivity; other hosts get
     * nothing.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
            ((ProductCatalogueActivity) getActivity()).getWishListCount();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_catalogue_v2;
    }

    /**
     * Injection must come before setView, because mProductCataloguePresenter is null until the
     * component fills it.
     */
    @Override
    protected void setUpDagger() {
        getComponent(ProductComponent.class).inject(this);
        mProductCataloguePresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mProductCataloguePresenter;
    }

    /**
     * Order matters here. initSubCategoryList and initProductList create the adapters that
     * renderStaticBlock, renderProductList and renderProductDisplayLayout use, so they run before
     * loadModuleSettings starts the presenter requests that lead to those callbacks.
     */
    @Override
    protected void initDefaultData() {
        GAUtils.getInstance();
        GAUtils.trackEvent("PRODUCT", "VIEW_PRODUCT_LISTING", "View products");

        // The cast assumes the host extends BaseActivity. Without business settings, the presenter
        // simply never receives the Magento setting from this fragment.
        BusinessSettingModel businessSetting = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null) {
            mProductCataloguePresenter.setMagentoSettingModel(businessSetting.getMagentoSetting());
        }

        initDefaultUI();
        initSubCategoryList();
        initProductList();

        loadModuleSettings();
    }

    /**
     * Besides the full-screen processing view and the blocked overlay, it puts an existing filter
     * dialog into its loading state and disables the bottom action box.
     */
    @Override
    public void showLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        viewProcessing.show2();
        showViewBlocked();
        boxBottomAction.setEnabled(false);
    }

    /**
     * Ends every loading indicator this class can start, covering showLoading, showRefreshing's
     * spinner and showLoadingMore's snackbar, so a single call suffices whichever one was used.
     */
    @Override
    public void hideLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        viewProcessing.hide();
        boxPullToRefresh.setRefreshing(false);
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
        hideViewBlocked();
        boxBottomAction.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        // Shows the presenter's message in a plain dialog. Only the message and the boolean flag
        // are given; the other arguments are null.
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    /**
     * Hides both containers and the sub-category box and empties the product list before asking
     * the presenter. The presenter's callbacks then decide which container reappears. A null
     * itemModel throws at getName.
     */
    @Override
    public void onCategorySelected(EcomCategoryItemModel itemModel) {
        GAUtils.getInstance();
        GAUtils.trackEvent("CATEGORY", "NAV_BREADCRUMB_MENU", itemModel.getName());

        boxProductCatalogue.setVisibility(View.GONE);
        boxStaticBlock.setVisibility(View.GONE);
        boxSubCategory.setVisibility(View.GONE);
        boxSubCategory.collapse(true);
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.processCategorySelected(itemModel);
    }

    /**
     * Empties the list first so old products are not shown under the new sort order while it
     * loads.
     */
    @Override
    public void onSortingSelected(SortingModel sortingModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.sortProductList(sortingModel);
    }

    /**
     * Updates the sorting box before the request, so the label shows the choice while the sorted
     * list loads.
     */
    @Override
    public void onSortingSelected(SortOptModel sortModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        boxSorting.renderCurrentSortOpt(sortModel);
        mProductCataloguePresenter.sortProductList(sortModel);
    }

    /**
     * Paging trigger from the adapter: reaching the last item asks the presenter for the next
     * page.
     */
    @Override
    public void onReachLastProduct() {
        mProductCataloguePresenter.loadProductNextPage();
    }

    /**
     * The tracking hit is sent on both paths. With product API V2 the presenter loads the product;
     * otherwise the tapped model is posted straight onto the event bus.
     */
    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        sendProductDetailTracker(productBaseModel);
        if (!mProductCataloguePresenter.isEnableProductApiV2()) {
            ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
            productEvent.setProduct(productBaseModel);
            mEventBus.post(productEvent);
        } else {
            mProductCataloguePresenter.loadProduct(productBaseModel);
        }
    }

    /**
     * Fired by the pull gesture on boxPullToRefresh, registered in initDefaultUI.
     */
    @Override
    public void onRefresh() {
        mProductCataloguePresenter.refreshProductList();
    }

    /**
     * Each filter change empties the list before the presenter reloads it, the same as for
     * sorting.
     */
    @Override
    public void onFilterSelected(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.addFilter(navigationModel, itemModel);
    }

    @Override
    public void onFilterRemoved(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.removeFilter(navigationModel, itemModel);
    }

    /**
     * Clears the list, then asks the presenter to drop every filter at once.
     */
    @Override
    public void onClearAll() {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.clearAllFiler();
    }

    /**
     * Unlike onCategorySelected, it keeps both containers and the sub-category box visible and
     * only collapses the box before handing the category to the presenter.
     */
    @Override
    public void onCategorySelectedFromCategoryTree(EcomCategoryItemModel itemModel) {
        GAUtils.getInstance();
        GAUtils.trackEvent("CATEGORY", "NAV_TREE_MENU", itemModel.getName());

        mProductsAdapter.notifyDataSetChanged(null);
        boxSubCategory.collapse(true);
        mProductCataloguePresenter.processCategorySelected(itemModel);
    }

    /**
     * The current position is read before the layout changes and restored after it, so the user
     * stays near the same product when the mode cycles through ProductSettings.nextMode.
     */
    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        int currentPosition = rcvProduct.getCurrentPosition();
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderProductDisplayLayout();
        rcvProduct.restorePosition(currentPosition);
    }

    /**
     * Acts as a toggle. If the last sorting dialog is open it is dismissed and nothing is loaded;
     * otherwise the presenter fetches options and later calls showSortingList.
     */
    @OnClick(R.id.boxSorting)
    public void onClickBoxSorting() {
        if (boxSortingDialog != null && boxSortingDialog.getDialog() != null) {
            if (boxSortingDialog.getDialog().isShowing()) {
                boxSortingDialog.dismiss();
                return;
            }
        }

        mProductCataloguePresenter.loadSortingList();
    }

    @OnClick(R.id.imvFilter)
    public void onClickFilter() {
        mProductCataloguePresenter.loadNavigationFilterList();
    }

    @OnClick(R.id.boxCategoryTree)
    public void onClickCategoryTree() {
        mProductCataloguePresenter.loadCategoryTree();
    }

    @Subscribe
    public void onEvent(SortingModel sortingModel) {
    }

    /**
     * Sort changes arriving over the event bus are ignored when null. Otherwise they update the
     * box, clear the list and call sortChanged rather than sortProductList.
     */
    @Subscribe
    public void onEvent(SortOptModel sortOptModel) {
        if (sortOptModel != null) {
            boxSorting.renderCurrentSortOpt(sortOptModel);
            mProductsAdapter.notifyDataSetChanged(null);
            mProductCataloguePresenter.sortChanged(sortOptModel);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
    }

    /**
     * Only the three listed login actions reload the product list, with the flag true; any other
     * action is ignored.
     */
    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        switch (event) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_VIEW_PRICE:
                mProductCataloguePresenter.reloadProductList(true);
                break;
        }
    }

    /**
     * Only a successful online-cart fetch is handled, pushing its count to the host when it is a
     * ProductCatalogueActivity.
     */
    @Subscribe
    public void onEvent(OnlineCartEvent onlineCartEvent) {
        switch (onlineCartEvent.getEvent()) {
            case OnlineCartEvent.GET_ONLINE_CART_SUCCESS:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).showCartItemCount(onlineCartEvent.getCartCount());
                }
                break;
        }
    }

    /**
     * A cart data change asks the host activity to fetch the count again; other cart events are
     * ignored.
     */
    @Subscribe
    public void onEvent(ShoppingCartEvent shoppingCartEvent) {
        switch (shoppingCartEvent) {
            case SHOPPING_CART_DATA_CHANGED:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).getCartCount();
                }
                break;
        }
    }

    /**
     * The recycler view and the "no products" text are always switched as a pair, so exactly one
     * of them is visible after either helper.
     */
    private void showNoProducts() {
        rcvProduct.setVisibility(View.GONE);
        tvNoProducts.setVisibility(View.VISIBLE);
    }

    private void hideNoProducts() {
        tvNoProducts.setVisibility(View.GONE);
        rcvProduct.setVisibility(View.VISIBLE);
    }

    private void showViewBlocked() {
        viewBlocked.setVisibility(View.VISIBLE);
    }

    private void hideViewBlocked() {
        viewBlocked.setVisibility(View.GONE);
    }

    /**
     * The recycler view and the adapter are switched together so both use the same mode. The
     * switch button's icon is set per mode.
     */
    private void renderProductDisplayLayout() {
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
        }
    }

    /**
     * Loads the fade animations the scroll listener needs and registers this fragment on the
     * breadcrumb, sub-category box, sorting box and pull-to-refresh. The screen starts on the
     * product catalogue rather than the static block.
     */
    private void initDefaultUI() {
        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);

        boxCategoryBreadcrumb.setOnCategorySelectedListener(this);

        boxSubCategory.collapse(false);
        boxSubCategory.setOnCategorySelectedListener(this);

        boxSorting.setCallback(this);

        boxPullToRefresh.setOnRefreshListener(this);

        boxStaticBlock.setVisibility(View.GONE);
        boxProductCatalogue.setVisibility(View.VISIBLE);
    }

    /**
     * The first listener hands scroll states to the shared image loader; the second fades the
     * bottom action box.
     */
    private void initProductList() {
        mProductsAdapter = new ProductAdapterV2(getActivity(), this);

        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(UILUtils.getImageLoader(), true, true));
        rcvProduct.addOnScrollListener(onScrollListener);
        rcvProduct.setAdapter(mProductsAdapter);
    }

    /**
     * Sets up the static-block tile grid with two columns and a GridViewDivider, using a
     * grid-style adapter that reports selections back to this fragment.
     */
    private void initSubCategoryList() {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcvCategory.setLayoutManager(mGridLayoutManager);
        rcvCategory.setHasFixedSize(true);
        rcvCategory.addItemDecoration(new GridViewDivider(4, 2));

        mSubCategoryAdapter = SubCategoryAdapter.newInstanceGridView(this);
        rcvCategory.setAdapter(mSubCategoryAdapter);
    }

    /**
     * Without arguments nothing is requested, so renderModuleSettings, and with it
     * loadCategoryList, never runs. Passing moduleId is null when the key is missing.
     */
    private void loadModuleSettings() {
        if (getArguments() != null) {
            String moduleId = getArguments().getString("MODULE_ID_BUNDLE_KEY", null);
            int catId = getArguments().getInt("message_link_category_id_key", -1);
            if (-1 == catId) {
                mProductCataloguePresenter.loadModuleSetting(moduleId);
            } else {
                mProductCataloguePresenter.loadModuleSettingWithCatId(moduleId, catId);
            }
        }
    }

    private void loadCategoryList() {
        mProductCataloguePresenter.loadCategoryList();
    }

    /**
     * Ignores a null product. Otherwise it sends an analytics "detail" product action carrying id,
     * title, category and a brand taken from the catalog display text.
     */
    private void sendProductDetailTracker(ProductBaseModel productBaseModel) {
        if (productBaseModel != null) {
            String mBrandName = ProductDetailsUtils.getBrandName(productBaseModel.getCatalogDisplay());
            Product product = new Product()
                    .setId(productBaseModel.getId())
                    .setName(productBaseModel.getTitle())
                    .setCategory(productBaseModel.getCategory())
                    .setBrand(mBrandName);

            ProductAction productAction = new ProductAction(ProductAction.ACTION_DETAIL)
                    .setProductActionList("VIEW_PRODUCT_DETAILS");

            GAUtils.getInstance();
            GAUtils.trackProduct(product, productAction);
        }
    }
}
