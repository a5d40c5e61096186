/*
 * Shows the details of one order. The fragment reads the order id from its arguments, hands itself
 * to the injected details presenter and asks it to load the order. It then fills the status, date,
 * total, payment and shipping methods, items and both addresses once a model has arrived through
 * setOrderModel and renderOrderInfo is called. It also keeps the title bar and the activity's back
 * target in step when the user returns from an ordered-product view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BaseOrderItemsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MagentoOrderDetailsFragmentV2 extends BaseFragment implements MyOrderDetailsView {

    @Bind(R.id.order_details_container)
    LinearLayout orderDetailLayout;
    @Bind(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @Bind(R.id.tvOrderDate)
    TextView tvOrderDate;
    @Bind(R.id.tvOrderTotal)
    TextView tvOrderTotal;
    @Bind(R.id.tvShippingMethod)
    TextView tvShippingMethod;
    @Bind(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @Bind(R.id.boxItemsViewBuilder)
    OrderItemViewBuilder boxItemsViewBuilder;
    @Bind(R.id.boxBillingAddress)
    OrderAddressView boxBillingAddress;
    @Bind(R.id.boxShippingAddress)
    OrderAddressView boxShippingAddress;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Filled by setUpDagger through the account component, and returned by getPresenter to the
     * base fragment.
     */
    @Inject
    MyOrderDetailsPresenter orderDetailsPresenter;

    /**
     * Null until setOrderModel runs; getDisplayedGrandTotal and setupUI dereference it, so both
     * need a model to be set first.
     */
    private MagentoOrderModel orderModel;
    private String orderIncrementalId;

    private BaseOrderItemsViewBehavior mBaseOrderItemsViewBehavior;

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
    }

    /**
     * Returns the hosting activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_order_details_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return orderDetailsPresenter;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initDefaultData() {
        // The id comes from the argument bundle under this fixed key; if the fragment was created
        // without arguments, getArguments returns null and this line throws.
        orderIncrementalId = this.getArguments().getString("this.is.order.details.request.key");

        // The view is registered before getOrderDetails is requested, so the presenter can read
        // getOrderDetailsId and report back to this fragment.
        orderDetailsPresenter.setView(this);
        orderDetailsPresenter.getOrderDetails();

        setTextTitle(orderIncrementalId);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);

        // setupUI uses this behavior to show the items, so renderOrderInfo depends on this
        // assignment having happened.
        this.mBaseOrderItemsViewBehavior = boxItemsViewBuilder.build();
    }

    @Override
    public String getOrderDetailsId() {
        return orderIncrementalId;
    }

    @Override
    public String getDisplayedGrandTotal() {
        return orderModel.getDisplayedGrandTotal();
    }

    @Override
    public void renderOrderInfo() {
        setupUI();
    }

    /**
     * Any IOrderModel that is not a MagentoOrderModel makes this cast throw ClassCastException.
     */
    @Override
    public void setOrderModel(IOrderModel model) {
        this.orderModel = (MagentoOrderModel) model;
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Only a back press from the ordered-product view is handled. It makes order details the
        // back target again and replaces the order-id title set at start with the details title.
        if (event.views == BackedViews.MAGENTO_VIEW_ORDERED_PRODUCT) {
            ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);
            setTitleBar(getString(R.string.my_account_orders_title_details));
        }
    }

    private void setupUI() {
        orderDetailLayout.setVisibility(View.VISIBLE);
        tvShippingMethod.setText(orderModel.getShippingMethod());
        tvPaymentMethod.setText(orderModel.getPaymentMethod());
        tvOrderStatus.setText(orderModel.getStatus());
        tvOrderDate.setText(StringUtil.formatMagentoOrderDate(orderModel.getDisplayedUpdatedDate()));
        tvOrderTotal.setText(orderModel.getDisplayedGrandTotal());

        // Items are drawn through the behavior built from boxItemsViewBuilder, with the activity
        // passed as context.
        mBaseOrderItemsViewBehavior.displayItems(orderModel, getActivity());

        boxBillingAddress.displayAddress(orderModel.getBillingAddress());
        boxShippingAddress.displayAddress(orderModel.getShippingAddress());
    }

    private void setTextTitle(String orderId) {
        // The resource text and the id are joined with no separator, so any spacing must be in the
        // resource; a null id appears as the text null.
        setTitleBar(getString(R.string.order_id_text) + orderId);
    }
}
