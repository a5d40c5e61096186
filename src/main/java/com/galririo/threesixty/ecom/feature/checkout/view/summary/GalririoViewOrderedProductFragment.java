/*
 * Shows order items in a vertical RecyclerView, with the presenter doing the work. initDefaultData
 * attaches this view, has the presenter read the fragment arguments, then asks it for the title
 * and the items. The results come back through setTitle and renderItemsView. The Dagger component
 * is chosen from the host activity type.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.OrderDetailItemAdapter;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the items of one of the app's own orders, passed in the arguments as JSON, with the item
 * count and grand total in the title bar.
 */
public class GalririoViewOrderedProductFragment extends BaseFragment implements OrderItemsDetailView {

    @Inject
    OrderItemsDetailPresenter itemsDetailPresenter;

    @Bind(R.id.order_product_recyclerView)
    RecyclerView rcvOrderProduct;

    @Bind(R.id.rl_progress)
    RelativeLayout rl_progress;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_product;
    }

    /**
     * MyAccountActivity is checked first and ShoppingCartActivity next; any other host must
     * provide CheckoutComponent.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        } else {
            getComponent(CheckoutComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return itemsDetailPresenter;
    }

    /**
     * The host must be a BaseActivity, since this casts it to register the screen for back
     * handling.
     */
    @Override
    protected void initUI() {
        rcvOrderProduct.setHasFixedSize(true);
        rcvOrderProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.GALRIRIO_VIEW_ORDERED_PRODUCT);
    }

    @Override
    protected void initDefaultData() {
        // The view is attached first, because the calls below answer through setTitle and
        // renderItemsView on this fragment.
        itemsDetailPresenter.setView(this);
        // The items must be parsed before the title and the list are drawn from them.
        itemsDetailPresenter.parserBundleData(getArguments());
        itemsDetailPresenter.createTitle();
        itemsDetailPresenter.renderItemsView();
    }

    /**
     * With a null or empty price only the title shows; otherwise the two are joined by a space, so
     * "Items (3)" and "$45.00" give "Items (3) $45.00".
     */
    @Override
    public void setTitle(String title, String price) {
        if (price == null || price.isEmpty()) {
            setTitleBar(title);
        } else {
            setTitleBar(title + " " + price);
        }
    }

    /**
     * A new adapter is set on every call, replacing the whole list.
     */
    @Override
    public void renderItemsView(List<OrderItemModel> orderItems, boolean isQuoteMode) {
        rcvOrderProduct.setAdapter(new OrderDetailItemAdapter(orderItems, isQuoteMode));
    }

    /**
     * Loading is shown by making the rl_progress layout visible.
     */
    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * Errors show as a toast here, not a MessageBar.
     */
    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}
