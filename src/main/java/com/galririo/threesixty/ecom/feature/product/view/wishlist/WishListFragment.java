/*
 * Lists the products in the user's wish list for one of three catalogue hosts: newInstance records
 * an app type, setUpDagger injects the presenter from the component matching the host activity,
 * and initDefaultData builds the adapter, attaches this view and requests the list. The presenter
 * answers through renderWishList, removeItemFromWishList and onAddToCartSuccess, while adapter
 * callbacks for removal and add to cart go back to the presenter. Opening a product posts an event
 * on the bus, and going back requests the list again.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductAdapter;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.List;

import javax.inject.Inject;

public class WishListFragment extends BaseFragment implements WishListView, ProductAdapter.Callback {

    private static final String APP_TYPE = "APP_TYPE_NAME";

    @Bind(R.id.rcvWishList)
    RecyclerView rcvWishList;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    WishListPresenter mWishListPresenter;

    ProductAdapter productAdapter;

    /**
     * Defaults to MAGENTO when the arguments carry no app type; passed to the adapter in
     * setupCatalogueUI.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;

    public static WishListFragment newInstance(JmConstants.AppType appType) {
        WishListFragment wishListFragment = new WishListFragment();
        Bundle b = new Bundle();
        // Stores the enum name so initDefaultData can rebuild it with valueOf; for example MAGENTO
        // is saved as "MAGENTO" and read back as MAGENTO.
        b.putString(APP_TYPE, appType.name());
        wishListFragment.setArguments(b);
        return wishListFragment;
    }

    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.my_wish_list_title));

        // Requests the list again on return, so changes made while this screen was covered are
        // reflected.
        mWishListPresenter.getWishList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list;
    }

    @Override
    protected void setUpDagger() {
        // Only one component injects, chosen by the host's class; with any other host nothing is
        // injected and mWishListPresenter stays null.
        if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof TextCatalogueActivity) {
            getComponent(TextCatalogueComponent.class).inject(this);
        } else if (getActivity() instanceof PhotoCatalogueActivity) {
            getComponent(PhotoCatalogComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mWishListPresenter;
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.my_wish_list_title));

        // Text and photo catalogue hosts hide their action bar search view while the wish list
        // shows.
        if (getActivity() instanceof ProductCatalogueActivity) {
            // the product catalogue keeps its search view as it is
        } else if (getActivity() instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) getActivity()).getActionBarSearchView().setVisibility(View.GONE);

        } else if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).getActionBarSearchView().setVisibility(View.GONE);
        }
    }

    @Override
    protected void initDefaultData() {
        String appName = getArguments().getString(APP_TYPE);
        // A missing name keeps the MAGENTO default; a name that is not an AppType constant makes
        // valueOf throw.
        if (appName != null) {
            mAppType = JmConstants.AppType.valueOf(appName);
        }

        // Order matters: the adapter must exist before renderWishList can use it, and setView must
        // precede getWishList so the result has a view to reach.
        setupCatalogueUI();
        mWishListPresenter.setView(this);
        mWishListPresenter.getWishList();
    }

    @Override
    public void renderWishList(List<ProductBaseModel> models) {
        productAdapter.notifyDataSetChanged(models);
    }

    @Override
    public void removeItemFromWishList(ProductBaseModel productBaseModel) {
        // Drops the item from the adapter, then shows the removal success message as a short toast
        // through showError.
        productAdapter.removeProductItemChanged(productBaseModel);

        showError(getString(R.string.product_message_wish_list_remove_success));
    }

    @Override
    public void onAddToCartSuccess() {
        String message = getString(R.string.product_message_shopping_cart_add_success);
        showToastMessage(message);
        // Tell subscribers that an item was added to the shopping cart
        mEventBus.post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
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
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // Delegates to the presenter so the adapter can ask about each product's wish list state.
        return mWishListPresenter.isInWishList(productBaseModel);
    }

    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        mWishListPresenter.removeFromWishList(productBaseModel);
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        // add to shopping cart
        mWishListPresenter.addItemToCart(productBaseModel);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // Tags the event as coming from the wish list, so subscribers can tell this details
        // request from one raised in the product list.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    private void setupCatalogueUI() {
        productAdapter = new ProductAdapter(getActivity(), mAppType);
        productAdapter.setCallback(this);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions;
        // items stack vertically in a LinearLayoutManager.
        rcvWishList.setHasFixedSize(true);
        rcvWishList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvWishList.setAdapter(productAdapter);
        // Switches the adapter to its wish list mode once it is attached.
        productAdapter.switchToWishListView();
    }
}
