/*
 * Lets the user pick an address during checkout. initDefaultData reads the address type and the
 * preselected id from the arguments, hands this view to ShippingBillingPresenter and asks it to
 * load addresses, which come back through renderListAddress into AddressAdapterV2. Tapping a row
 * closes the fragment and posts an AddressSelectedEvent tagged with the address type. A delete
 * goes through the presenter and is followed by a reload, as are pull-to-refresh and
 * REFRESH_ADDRESS bus events. Loading is shown with the processing view, and the title and back
 * button are reapplied on start and on back navigation.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapterV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectAddressFragmentV2 extends BaseFragment
        implements ShippingBillingView, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list)
    RecyclerView mRecyclerView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    ShippingBillingPresenter mPresenter;

    LinearLayoutManager mLayoutManager;
    AddressAdapterV2 mAdapter;

    /**
     * Starts empty and is handed to the adapter in initUI; rows arrive later through
     * renderListAddress.
     */
    List<AddressModel> mAddressModels = new ArrayList<>();
    /**
     * Both come from the arguments in initDefaultData. The type is attached to each
     * AddressSelectedEvent, and the id is passed to the adapter on every render.
     */
    String mCurrentAddressType, mSelectedAddressId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        // A null or empty result clears the adapter instead of passing an empty list with the
        // selected id.
        if (address != null && !address.isEmpty()) {
            mAdapter.notifyDataSetChanged(address, mSelectedAddressId);
        } else {
            mAdapter.clear();
        }
    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {
        // A failed delete only shows a toast; the list is reloaded either way, so the shown rows
        // are refreshed whatever the outcome.
        if (!result) {
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }

        this.mPresenter.reLoadAddress();
    }

    @Override
    public void renderDeleteAddressFail(String message) {
        showToastMessage(message);
    }

    @Override
    public void showRefreshingView() {

    }

    @Override
    public void dismissRefreshingView() {

    }

    @Override
    public void showLoading() {
        this.viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        this.viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        this.showToastMessage(message);
    }

    @Override
    protected void initUI() {
        super.initUI();

        setTitle(getString(R.string.my_account_address_select_address));

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        // Together these flags draw the list in reverse, so the last address in the list appears
        // at the top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new AddressAdapterV2(mAddressModels,
                new AddressAdapterV2.OnAddressItemClick() {
                    @Override
                    public void onItemClick(int position, AddressModel address) {
                        // The fragment is removed and the back stack popped first. Both the commit
                        // and the pop are asynchronous, so the event below may reach subscribers
                        // before these transactions have run.
                        getActivity().getSupportFragmentManager().beginTransaction().remove(SelectAddressFragmentV2.this).commit();
                        getActivity().getSupportFragmentManager().popBackStack();
                        // The address type from the arguments travels with the chosen address, so
                        // the receiver can tell which kind of address was picked.
                        AddressSelectedEvent addressSelectedEvent = new AddressSelectedEvent(address, mCurrentAddressType);
                        EventBus.getDefault().post(addressSelectedEvent);
                    }

                    @Override
                    public void onDeleteClick(int position, AddressModel address) {
                        mPresenter.deletedAddress(address);
                    }
                });
        mAdapter.setMode(Attributes.Mode.Multiple);
        mAdapter.setIsEnableSwipe(false);

        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                getResources(), R.drawable.location_divider));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        Bundle bundle = getArguments();
        // Defaults the type to an empty string for when no arguments were given.
        mCurrentAddressType = "";
        if (bundle != null) {
            mCurrentAddressType = bundle.getString("address_type");
            mSelectedAddressId = bundle.getString("address_id");
        }
        if (getActivity() instanceof BaseActivity) {
            // Business settings reach the presenter only when the host is a BaseActivity.
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        // The view is set before reLoadAddress so the presenter has somewhere to render the
        // result.
        mPresenter.setView(this);

        mPresenter.reLoadAddress();
    }

    @OnClick(R.id.btnAddNewAddress)
    public void onCreateAccountClick() {
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.reLoadAddress();
    }

    @Subscribe
    public void onEvent(final MyAddressEvent event) {
        // Only REFRESH_ADDRESS triggers a reload; any other value of the event is ignored.
        switch (event) {
            case REFRESH_ADDRESS:
                mPresenter.reLoadAddress();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle(getString(R.string.my_account_address_select_address));
    }

    @Override
    public void doOnBack() {
        // Reapplies the same title and back button as onStart.
        setTitle(getString(R.string.my_account_address_select_address));
    }

    private void setTitle(String title) {
        setTitleBar(title);

        // The back button is shown only when the host is ShoppingCartActivity; in any other host
        // only the title is set.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
}
