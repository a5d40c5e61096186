/*
 * Address list screen, marked @Deprecated, that shows the user's addresses through AddressAdapter;
 * tapping an item opens that address's edit flow. initDefaultData sets up the list and adapter,
 * then gives the presenter the business setting and this view before loading. The presenter
 * answers through renderListAddress and the loading and error callbacks. The add-new-address view
 * opens the create flow, and a REFRESH_ADDRESS event from the event bus reloads the list.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class ShippingBillingFragment extends BaseFragment implements ShippingBillingView {
    @Inject
    ShippingBillingPresenter mShippingBillingPresenter;
    @Bind(R.id.rcvAddress)
    RecyclerView mRecyclerView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    LinearLayoutManager mLayoutManager;

    AddressAdapter mAdapter;
    List<AddressModel> mAddressModels = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_shipping_billing;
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
        return mShippingBillingPresenter;
    }

    @Override
    protected void initDefaultData() {

        // setHasFixedSize lets RecyclerView skip re-measuring itself when adapter contents change.
        // That holds only while item changes don't alter the list's own size.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        // A reversed layout puts adapter position 0 at the bottom, so the last address in the list
        // shows at the top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new AddressAdapter(mAddressModels,
                (position, address) -> mShippingBillingPresenter.openEditAddress(address));
        mRecyclerView.setAdapter(mAdapter);

        // The business setting is passed only when the host is a BaseActivity. The view is set
        // before reLoadAddress so the load has somewhere to render.
        if (getActivity() instanceof BaseActivity) {
            mShippingBillingPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mShippingBillingPresenter.setView(this);
        mShippingBillingPresenter.reLoadAddress();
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

    @Override
    public Context getContext() {
        // Hands out the application context instead of the activity. It requires the fragment to
        // be attached, since getActivity() is dereferenced.
        return getActivity().getApplicationContext();
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        // The list goes straight to the adapter; this fragment has no empty-state handling.
        mAdapter.notifyDataSetChanged(address);
    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {

    }

    @Override
    public void renderDeleteAddressFail(String message) {

    }

    @Override
    public void showRefreshingView() {

    }

    @Override
    public void dismissRefreshingView() {

    }

    @OnClick(R.id.tvAddNewAddress)
    public void onCreateAccountClick() {
        mShippingBillingPresenter.openCreateAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_ADDRESS triggers a reload; other constants pass through the switch
        // unhandled.
        switch (event) {
            case REFRESH_ADDRESS:
                mShippingBillingPresenter.reLoadAddress();
                break;
        }
    }
}
