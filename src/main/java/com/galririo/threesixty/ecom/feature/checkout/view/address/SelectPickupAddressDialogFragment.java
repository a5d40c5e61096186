/*
 * Shows a dialog listing pickup addresses that are passed in as JSON, and reports the one chosen.
 * initUI decodes the "addressList" argument with Gson. It then sets up the RecyclerView with a
 * reversed linear layout and a PickupAddressAdapter that calls back into this fragment.
 * onItemClick posts a PickupAddressSelectedEvent on the default EventBus and dismisses the dialog.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.PickupAddressSelectedEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.PickupAddressAdapter;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPickupAddressDialogFragment extends BaseDialogFragment
        implements PickupAddressAdapter.OnAddressItemClick {

    PickupAddressAdapter mAdapter;
    List<PickupAddressModel> pickupAddressModels;

    @Bind(R.id.rcvAddress)
    RecyclerView mRecyclerView;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_pickup_address;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected void initUI() {
        // initDefaultData uses mRecyclerView, so it runs from initUI, where the bound view is
        // expected to be available.
        initDefaultData();
    }

    private void initDefaultData() {
        Bundle bundle = getArguments();
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build PickupAddressModel items instead of generic maps.
        Type listType = new TypeToken<List<PickupAddressModel>>() {
        }.getType();
        String data = bundle.getString("addressList");
        List<PickupAddressModel> pickupAddressModels = new Gson().fromJson(data, listType);

        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // As in the address picker, these flags reverse the drawn order so the last element shows
        // first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        mAdapter = new PickupAddressAdapter(pickupAddressModels, this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onItemClick(PickupAddressModel address) {

        PickupAddressSelectedEvent event = new PickupAddressSelectedEvent(address);
        // Posting on the default bus delivers the address to every registered subscriber; the
        // dialog itself returns nothing to its caller.
        EventBus.getDefault().post(event);
        this.dismiss();
    }
}
