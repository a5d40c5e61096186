/*
 * Shows the user's saved addresses in a dialog and passes the tapped one to
 * SelectAddressPresenter, together with the address type read from the fragment arguments.
 * setUpDagger builds a ShoppingCartComponent from the application component and the host activity,
 * and injection fills the presenter. initUI then reads the arguments, sets up the list and its
 * adapter, and asks the presenter to load addresses, which come back through renderListAddress.
 * Choosing to add a new address dismisses this dialog and opens an AddAddressToCheckoutFragment
 * carrying the same address type.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectAddressFragment extends BaseDialogFragment
        implements HasComponent<ShoppingCartComponent>, SelectAddressView {

    @Inject
    SelectAddressPresenter mSelectAddressPresenter;

    @Bind(R.id.rcvAddress)
    RecyclerView mRecyclerView;

    /**
     * Built in setUpDagger and returned by getComponent; it stays null until setUpDagger has run.
     */
    private ShoppingCartComponent shoppingCartComponent;

    AddressAdapter mAdapter;
    /**
     * Read from the "address_type" argument in initialize. It is passed unchanged both to
     * addressSelected and into the add-address dialog's arguments.
     */
    String addressType;

    @Override
    public ShoppingCartComponent getComponent() {
        return shoppingCartComponent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setUpDagger() {
        // Needs an attached activity whose Application is a GalriRioApplication, or this cast
        // throws.
        GalriRioApplication galriRioApplication = (GalriRioApplication) getActivity().getApplication();
        this.shoppingCartComponent = DaggerShoppingCartComponent.builder()
                .applicationComponent(galriRioApplication.getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();
        getComponent().inject(this);
    }

    @Override
    protected void initUI() {
        // initialize must run first, because it sets addressType and injects the presenter that
        // initDefaultData calls.
        initialize();
        initDefaultData();
    }

    @Override
    protected void initData() {
        this.mSelectAddressPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout;
    }

    @Override
    protected int getDialogAnimation() {
        return R.style.ShoppingCartTheme_Animation;
    }

    @Override
    protected int getDialogStyle() {
        return 2;
    }

    @Override
    protected int getDialogTheme() {
        int theme = android.R.style.Theme_Holo_Light;
        return theme;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Errors appear only as a toast; the dialog stays open.
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void renderListAddress(List<AddressModel> address) {
        mAdapter.notifyDataSetChanged(address);
    }

    @Override
    public void dismissView() {
        dismiss();
    }

    @OnClick(R.id.tvAddNewAddress)
    public void onClickAddNewAddress(){
        dismissView();
        gotoAddNewAddress();
    }

    @OnClick(R.id.imvBack)
    public void onClickBack(){
        dismiss();
    }


    protected void initDefaultData() {
        KeyboardUtils.hideKeyboard(getActivity());
        this.mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Reverse layout lists adapter items in reverse order, so the last address in the list is
        // the first one displayed.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        this.mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list. The click lambda reads addressType at tap time,
        // so it uses whatever initialize stored.
        mAdapter = new AddressAdapter(new ArrayList<>(),
                (position, address) -> {
                    mSelectAddressPresenter.addressSelected(address, addressType);
                });
        this.mRecyclerView.setAdapter(mAdapter);
        mSelectAddressPresenter.setView(this);
        setLifeCyclePresenter(mSelectAddressPresenter);
        // Loading is requested last, after the adapter is attached and the presenter has its view,
        // so a list delivered through renderListAddress finds mAdapter already set.
        mSelectAddressPresenter.loadListAddress();
    }


    private void initialize() {
        // getArguments() must be non-null or this throws NullPointerException. A missing key
        // leaves addressType null, and that null is passed on as it is.
        addressType = getArguments().getString("address_type");
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    private void gotoAddNewAddress() {
        AddAddressToCheckoutFragment addAddressToCheckoutFragment = new AddAddressToCheckoutFragment();
        // The new dialog receives the activity as its context and only the address type as its
        // argument. It is shown with this class's name as its tag.
        addAddressToCheckoutFragment.setContext(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("address_type", addressType);
        addAddressToCheckoutFragment.setArguments(bundle);
        addAddressToCheckoutFragment.show(getFragmentManager(), SelectAddressFragment.class.getName());
    }
}
