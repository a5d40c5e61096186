/*
 * Shows the user's saved addresses in a list whose rows can be swiped open to a delete action,
 * with an empty-state image and a pull-to-refresh layout, acting as the view for
 * ShippingBillingPresenter. initUI builds the list and adapter. initDefaultData then gives the
 * presenter the business setting and this view before the first reLoadAddress. The presenter
 * answers through the render, loading and refreshing callbacks. A list reload is requested after
 * each delete outcome, on refresh, and when a REFRESH_ADDRESS event arrives on the event bus.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ShippingBillingAddressFragmentV2 extends BaseFragment implements ShippingBillingView,
        SwipeRefreshLayout.OnRefreshListener {
    @Inject
    ShippingBillingPresenter mPresenter;
    @Bind(R.id.list)
    RecyclerView mRecyclerView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.empty_img)
    ImageView mEmptyImage;
    @Bind(R.id.boxPullToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    LinearLayoutManager mLayoutManager;

    AddressAdapterV2 mAdapter;
    /**
     * The list handed to AddressAdapterV2 at construction; later lists reach the adapter through
     * renderListAddress rather than by replacing this field.
     */
    List<AddressModel> mAddressModels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_shipping_billing_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning true opts this fragment into event-bus subscription in BaseFragment, which is
        // how the @Subscribe onEvent method below receives MyAddressEvent posts.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // The pull gesture is switched off, but the listener is still set, and showRefreshingView
        // and dismissRefreshingView can still drive the spinner from the presenter.
        mSwipeRefreshLayout.setEnabled(false);
        setTitleBar(getString(R.string.my_account_address_title));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        // A reversed layout puts adapter position 0 at the bottom, so a list [A, B, C] shows C at
        // the top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new AddressAdapterV2(mAddressModels,
                new AddressAdapterV2.OnAddressItemClick() {
                    @Override
                    public void onItemClick(int position, AddressModel address) {
                    }

                    @Override
                    public void onDeleteClick(int position, AddressModel address) {
                        // Deleting goes through the presenter. The outcome comes back through
                        // renderDeleteAddressResponse or renderDeleteAddressFail, and both of
                        // those reload the list.
                        mPresenter.deletedAddress(address);
                    }
                });

        // Multiple mode lets several rows stay swiped open at once instead of closing the others.
        mAdapter.setMode(Attributes.Mode.Multiple);

        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                getResources(),
                R.drawable.location_divider));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // The business setting is passed only when the host is a BaseActivity. setView must come
        // before reLoadAddress so the presenter has a view to render into.
        if (getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mPresenter.setView(this);
        mPresenter.reLoadAddress();
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        // Null and empty results are treated alike: the adapter is cleared and the empty image is
        // shown. Otherwise the adapter takes the new list and the image is hidden.
        if (address == null || address.isEmpty()) {
            mAdapter.clear();
            mEmptyImage.setVisibility(View.VISIBLE);
        } else {
            mAdapter.notifyDataSetChanged(address);
            mEmptyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {
        // A false result only adds a toast. The reload runs either way, so the list again matches
        // the presenter's data.
        if (!result) {
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }
        mPresenter.reLoadAddress();
    }

    @Override
    public void renderDeleteAddressFail(String message) {
        // The failure message is shown in a dialog, and the list is then reloaded so a row whose
        // delete failed is shown from fresh data.
        MessageDialog dialog = MessageDialog.newInstance(
                getContext(),
                message,
                null,
                true,
                null
        );
        dialog.show();
        mPresenter.reLoadAddress();
    }

    @Override
    public void showRefreshingView() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefreshingView() {
        mSwipeRefreshLayout.setRefreshing(false);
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
        showToastMessage(message);
    }

    @OnClick(R.id.add_new_address_button)
    public void onCreateAccountClick() {
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.reLoadAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_ADDRESS is handled; any other MyAddressEvent constant is ignored.
        switch (event) {
            case REFRESH_ADDRESS:
                mPresenter.reLoadAddress();
                break;
        }
    }
}
