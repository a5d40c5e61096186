/*
 * Shows wish-list items in a swipeable RecyclerView and passes each user action to an injected
 * WishList2Presenter, which answers through the WishList2View methods here. BaseFragment hooks
 * supply the layout, Dagger injection, list and adapter setup, and initial data, which gives the
 * presenter its settings and this view before a delayed first load. Row callbacks from
 * WishList2Adapter become presenter calls. EventBus handlers reload the list or update the cart
 * count on a hosting ProductCatalogueActivity when product, cart or online-cart events arrive. The
 * presenter and the adapter are shared by all of these paths.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.WishList2Adapter;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WishListFragmentV2 extends BaseFragment implements WishList2View, WishList2Adapter.Callback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by the generated ViewBinder; it is shown in place of rcvWishList only when the rendered
     * list is null or empty.
     */
    @Bind(R.id.tvEmpty)
    View tvEmpty;

    @Bind(R.id.rcvWishList)
    RecyclerView rcvWishList;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Bound from id swrWishList; its swipe gesture calls onRefresh, and the presenter drives its
     * spinner through showRefresh and hideRefresh.
     */
    @Bind(R.id.swrWishList)
    SwipeRefreshLayout pullToRefreshLayout;

    /**
     * Set by WishListFragmentV2_MembersInjector when setUpDagger runs; every callback and event
     * handler here calls it, so injection must happen before any of them.
     */
    @Inject
    WishList2Presenter mWishList2Presenter;

    /**
     * Created in initRecyclerView; renderWishList and notifyItemChanged use it, so they must not
     * run before initUI has built it.
     */
    private WishList2Adapter mWishList2Adapter;

    public static WishListFragmentV2 newInstance() {
        return new WishListFragmentV2();
    }

    /**
     * The stock-info flag comes from the activity's business setting, and a null setting gives
     * false, so stock details stay off. Mode.Multiple lets several rows stay swiped open at the
     * same time.
     */
    private void initRecyclerView() {
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        boolean isEnableStockInfo = businessSettingModel != null ? businessSettingModel.isShowStockInfo() : false;
        mWishList2Adapter = new WishList2Adapter(getActivity(), getFragmentManager()
                , isEnableStockInfo, this);
        mWishList2Adapter.setMode(Attributes.Mode.Multiple);
        rcvWishList.setAdapter(mWishList2Adapter);
    }

    /**
     * Returns the hosting activity, so the dialogs built from getContext() use the activity; it is
     * null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * A non-null, non-empty list replaces the adapter data and shows the list. A null or empty
     * list only swaps visibility to tvEmpty, and the adapter keeps whatever rows it already had.
     */
    @Override
    public void renderWishList(List<WishList2ItemModel> wishList2ItemModelList) {
        if (wishList2ItemModelList != null && !wishList2ItemModelList.isEmpty()) {
            mWishList2Adapter.notifyDataSetChanged(wishList2ItemModelList);
            tvEmpty.setVisibility(View.GONE);
            rcvWishList.setVisibility(View.VISIBLE);
        }
        else {
            tvEmpty.setVisibility(View.VISIBLE);
            rcvWishList.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyItemUpdated(WishList2ItemModel wishList2ItemModel) {

    }

    @Override
    public void notifyItemRemoved(WishList2ItemModel wishList2ItemModel) {

    }

    @Override
    public void showWishListItemCount(int count) {

    }

    @Override
    public void showRefresh() {
        pullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        pullToRefreshLayout.setRefreshing(false);
    }

    @Override
    public void isLoggedInUser(boolean isLoggedInUser) {

    }

    @Override
    public void showMessage(String message) {
        MessageBar.showSimpleMessage(getActivity(), null, message);
    }

    @Override
    public void notifyItemChanged(WishList2ItemModel wishList2ItemModel) {
        // Refreshes the single row for this item instead of re-rendering the whole list.
        mWishList2Adapter.notifyItemChanged(wishList2ItemModel);
    }

    @Override
    public void showConfigMessage() {
        // The text comes from a string resource, and the dialog is built on getContext(), so it
        // needs an attached activity.
        MessageDialog.newInstance(getContext(),
                getString(R.string.product_view_adapter_stock_product_need_configure),
                null, true, null).show();
    }

    @Override
    public void onRefresh() {
        // The pull gesture only starts a presenter refresh; the spinner keeps turning until
        // hideRefresh is called.
        mWishList2Presenter.refreshWishList2();
    }

    @Override
    public void doOnBack() {
        // Resets the title. The wish-list toolbar and the nav drawer are adjusted only when the
        // host is ProductCatalogueActivity, and any other host gets the title alone.
        setTitleBar(getString(R.string.my_wish_list_title));

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list;
    }

    @Override
    protected void setUpDagger() {
        // Injects through ProductComponent, which sets mWishList2Presenter using
        // WishListFragmentV2_MembersInjector.
        getComponent(ProductComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // True, so this fragment takes part in the base class's event-bus handling; the three
        // @Subscribe handlers below receive events only while it is registered.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        // Hands the injected presenter to the base class.
        return mWishList2Presenter;
    }

    /**
     * Sets a vertical linear layout, builds the adapter, then registers this fragment for
     * pull-to-refresh; rcvWishList and pullToRefreshLayout must already be bound by the
     * ViewBinder.
     */
    @Override
    protected void initUI() {
        // set fixed size
        rcvWishList.setHasFixedSize(true);

        // set layout manager
        RecyclerView.LayoutManager categoryLayoutManager =
                new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) categoryLayoutManager)
                .setOrientation(LinearLayoutManager.VERTICAL);
        ((LinearLayoutManager) categoryLayoutManager).setSmoothScrollbarEnabled(true);
        rcvWishList.setLayoutManager(categoryLayoutManager);

        // init adapter
        initRecyclerView();

        pullToRefreshLayout.setOnRefreshListener(this);

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
        }
    }

    @Override
    protected void initDefaultData() {
        // When the activity has no business setting, the presenter receives neither setting, but
        // the title, setView and the load still go ahead.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            mWishList2Presenter.setBusinessSettingModel(businessSettingModel);
            mWishList2Presenter.setMagentoSettingModel(businessSettingModel.getMagentoSetting());
        }

        // update title for the fragment
        setTitleBar(getString(R.string.my_wish_list_title));

        // The view is attached before the load is posted, so the presenter has somewhere to render
        // the result.
        mWishList2Presenter.setView(this);
        // Posts the first load 400 ms later on the Looper of the thread calling this method;
        // refreshes and event handlers call the presenter directly without this delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mWishList2Presenter.loadWishList2();
            }
        }, 400);
    }

    @Override
    public void showProductDetail(WishList2ItemModel wishList2ItemModel) {
        // Posts the item on the bus tagged as coming from the wish list to product details; this
        // fragment opens nothing itself and leaves that to whatever subscribes to ProductEvent.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS);
        productEvent.setWishList2Item(wishList2ItemModel);
        mEventBus.post(productEvent);
    }

    @Override
    public void getOnlineCartCount() {
        // The cart count is requested only under ProductCatalogueActivity; in any other host this
        // does nothing.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null)
                .show();
    }

    /**
     * Adapter callbacks go straight to the presenter; the fragment keeps no item state of its own.
     */
    @Override
    public void onRemoveItem(WishList2ItemModel wishList2ItemModel) {
        mWishList2Presenter.removeWishListItem(wishList2ItemModel);
    }

    @Override
    public void onUpdateItemQuantity(WishList2ItemModel wishList2ItemModel, int quantity) {
        mWishList2Presenter.updateWishListItemQuantity(wishList2ItemModel, quantity);
    }

    @Override
    public void onUpdateItemNote(WishList2ItemModel wishList2ItemModel, String note) {
        mWishList2Presenter.updateWishListItemNote(wishList2ItemModel, note);
    }

    @Override
    public void onAddToShoppingCart(WishList2ItemModel wishList2ItemModel, int quantity) {
        // A null item is ignored. A grouped product, matched case-insensitively so "Grouped"
        // counts too, goes through loadProduct and the chosen quantity is dropped. Any other type
        // has the quantity written onto the model itself before it is added to the cart; for
        // example, quantity 3 sets qty to 3 on the shared item object.
        if (wishList2ItemModel != null) {
            // check for grouped product
            if (wishList2ItemModel.getProductBaseModel().getType()
                    .equalsIgnoreCase("grouped")) {
                mWishList2Presenter.loadProduct(wishList2ItemModel);
            }
            else {
                wishList2ItemModel.setQty(quantity);
                mWishList2Presenter.addWishListItemToShoppingCart(wishList2ItemModel);
            }
        }
    }

    @Override
    public void onUpdateItem(WishList2ItemModel wishList2ItemModel) {
        // Loads the full product for the item, the same path grouped products take in
        // onAddToShoppingCart.
        mWishList2Presenter.loadProduct(wishList2ItemModel);
    }

    @Override
    public void showConfirmDialog(final WishList2ItemModel wishList2ItemModel) {
        String confirmMessage = getString(R.string.my_wish_list_message);
        String yesButton = getString(R.string.notification_confirm_yes);
        String noButton = getString(R.string.notification_confirm_cancel);

        // Confirming runs onUpdateItem and so loadProduct for the captured item; cancelling does
        // nothing, and the dialog can be cancelled.
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getContext(), confirmMessage,
                yesButton, noButton, true, new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        WishListFragmentV2.this.onUpdateItem(wishList2ItemModel);
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
        confirmDialog.show();
    }

    @Subscribe
    public void onEvent(ProductMessageEvent productMessageEvent) {
        // Only a successful item update triggers a full reload through loadWishList2; any other
        // product message is ignored.
        switch (productMessageEvent) {
            case UPDATE_WISH_LIST_ITEM_SUCCESS:
                mWishList2Presenter.loadWishList2();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent shoppingCartEvent) {
        // Both cart-change events reload the list from local data with loadLocalWishList2 rather
        // than a full load, then ask the host for a fresh cart count.
        switch (shoppingCartEvent) {
            case SHOPPING_CART_DATA_CHANGED:
            case ON_FINISH_SHOPPING_CART:
                mWishList2Presenter.loadLocalWishList2();

                // update cart count
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).getCartCount();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent onlineCartEvent) {
        // On online-cart success, the count carried by the event itself is shown on the host, so
        // no further request is made.
        switch (onlineCartEvent.getEvent()) {
            case OnlineCartEvent.GET_ONLINE_CART_SUCCESS:
            case OnlineCartEvent.UPDATE_ONLINE_CART_SUCCESS:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity())
                            .showCartItemCount(onlineCartEvent.getCartCount());
                }
                break;
            default:
                break;
        }
    }
}
