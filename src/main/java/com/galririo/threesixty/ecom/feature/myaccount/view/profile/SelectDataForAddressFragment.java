/*
 * Lists countries in a RecyclerView for choosing address data. setUpDagger injects the presenter
 * and attaches this fragment as its view, and initDefaultData asks the presenter for the general
 * settings. The country list reaches the screen through renderCountryView, which hands it to the
 * adapter that initUI built.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class SelectDataForAddressFragment extends BaseFragment implements SelectDataForAddressView {

    @Inject
    SelectDataForAddressPresenter mPresenter;

    /**
     * Created in initUI; renderCountryView needs initUI to have run first, or mCountryAdapter is
     * still null.
     */
    CountryAdapterV2 mCountryAdapter;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.loadGeneralSettings();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Declares that item changes do not alter the RecyclerView's own size, so it can skip
        // remeasuring itself when the adapter contents change.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mCountryAdapter = new CountryAdapterV2(getActivity(),
                new CountryAdapterV2.CountryCallBack() {
                    @Override
                    public void onItemSelected(int position, CountryModel countryModel) {

                    }
                });
        // Draws the location_divider drawable between the rows.
        mRecyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.location_divider));

        mRecyclerView.setAdapter(mCountryAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_data_address;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        // Attaches the view right after injection, while mPresenter is certain to be set.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void renderCountryView(
            GeneralSettingsModel generalSettingsModel, List<CountryModel> countries) {
        // Passes the new list to the adapter's own overload that takes the countries; the settings
        // argument is not used.
        mCountryAdapter.notifyDataSetChanged(countries);
    }

    @Override
    public void renderRegionView(
            GeneralSettingsModel generalSettingsModel, List<RegionDataModel.Region> regions) {

    }

    @Override
    public void renderView(GeneralSettingsModel generalSettingSarred) {

    }

    @Override
    public void renderDefaultValue(UserModel userModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }
}
