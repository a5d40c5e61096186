/*
 * Shows a title for one ordered product, built from its subtotal, and restores the back target and
 * title after a back press from the ordered-product view. It uses no presenter and injects
 * nothing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.galririo.threesixty.ecom.model.OrderProductModel;

import org.greenrobot.eventbus.Subscribe;

public class MagentoOrderItemDetailsFragment extends BaseFragment {
    OrderProductModel productModel;

    @Bind(R.id.tvItemTitle)
    TextView tvItemTitle;
    @Bind(R.id.tvItemPriceTitle)
    TextView tvItemPriceTitle;
    @Bind(R.id.tvItemPrice)
    TextView tvItemPrice;
    @Bind(R.id.tvQuantity)
    TextView tvQuantity;
    @Bind(R.id.itemDetailLayout)
    LinearLayout itemDetailLayout;


    /**
     * Stores the model on this fragment and returns this same object rather than a new one. It
     * must run before initDefaultData, because setTextTitle reads productModel and throws if it is
     * null.
     */
    public MagentoOrderItemDetailsFragment newInstance(OrderProductModel productModel) {
        this.productModel = productModel;
        return this;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_order_item_details;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * No presenter backs this fragment, so the base class receives null here.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initDefaultData() {
        setTextTitle();
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {

        // Only a back press from the ordered-product view is handled: the back target becomes
        // order details and the subtotal title is shown again.
        if (event.views == BackedViews.MAGENTO_VIEW_ORDERED_PRODUCT) {
            ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);
            setTextTitle();
        }

    }

    private View getItemView(LayoutInflater inflater, OrderProductModel orderProductModel) {
        View view = inflater.inflate(R.layout.order_item_detail, null);

        TextView productTitleView = (TextView) view.findViewById(R.id.productTitle);
        TextView productOptionView = (TextView) view.findViewById(R.id.productOption);
        TextView productPriceView = (TextView) view.findViewById(R.id.productPrice);


        return view;
    }

    private void setTextTitle() {
        // The title is the sub-total resource text, then one space, then the model's subtotal; a
        // null productModel here throws NullPointerException.
        setTitleBar(getString(R.string.order_sub_total_text) + " "
                + productModel.getSubtotal());
    }
}
