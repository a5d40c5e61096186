/*
 * Shows the products of one order in a vertical list. The presenter is injected through
 * MyAccountComponent. initUI builds an empty adapter and attaches it. initDefaultData reads the
 * order id and a grand-total text from the arguments, then asks the presenter to load that order.
 * The presenter drives the view back through showLoading, hideLoading and renderOrderProduct,
 * which sets the title and hands the rows to the adapter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ViewOrderProductView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.ViewOrderProductAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.OrderProductModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ViewOrderProductFragment extends BaseFragment implements ViewOrderProductView {

    @Inject
    ViewOrderProductPresenter mViewOrderProductPresenter;

    @Bind(R.id.order_product_recyclerView)
    RecyclerView rcvOrderProduct;

    @Bind(R.id.rl_progress)
    RelativeLayout rl_progress;

    private ViewOrderProductAdapter mAdapter;

    /**
     * Text appended to the title bar, read from the arguments in initDefaultData.
     */
    private String grandTotal = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_product;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(ViewOrderProductFragment.this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mViewOrderProductPresenter;
    }

    @Override
    protected void initUI() {
        // The adapter starts with an empty list; rows arrive only through renderOrderProduct.
        mAdapter = new ViewOrderProductAdapter(getContext(), new ArrayList<>());
        rcvOrderProduct.setHasFixedSize(true);
        rcvOrderProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvOrderProduct.setAdapter(mAdapter);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_VIEW_ORDERED_PRODUCT);
    }

    @Override
    protected void initDefaultData() {
        // A bundle of arguments is required here; without one getArguments() returns null and this
        // line throws.
        String orderId = getArguments().getString("com.melridex.ecom.order.id.key");
        grandTotal = getArguments().getString("com.melridex.ecom.grand.total.display");
        // The view is attached before the load call so the presenter has a target for its
        // callbacks.
        mViewOrderProductPresenter.setView(this);
        mViewOrderProductPresenter.loadOrderProduct(orderId);
    }

    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void renderOrderProduct(List<OrderProductModel> models) {
        // Example: four rows whose last is named Shipping give a count of 3, so the title reads
        // the grand-total label, then (3), then the grandTotal text.
        int quantity = models.size();
        // a trailing shipping line is not counted as a product
        if (!models.isEmpty() && models.get(models.size() - 1).getName().equalsIgnoreCase("Shipping")) {
            quantity--;
        }
        setTitleBar(getString(R.string.my_account_orders_label_grand_total) + "(" + quantity + ")" + grandTotal);
        mAdapter.notifyDataSetChanged(models);
    }
}
