/*
 * Lets the user pick a region of one country from a searchable list and returns it as the activity
 * result. The caller passes a country code and, optionally, the region picked before. onCreate
 * sets up the list and a search bar that opens in search mode, asks the presenter for that
 * country's regions, and marks the earlier region's id in the adapter. When the presenter calls
 * renderRegionView, the adapter gets the regions and the list scrolls to the marked one. Tapping a
 * row finishes with RESULT_OK and the region under the region key.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.RegionAdapterV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

import java.util.List;

import javax.inject.Inject;

public class SelectStateForAddressActivity extends BaseActivity implements HasComponent<MyAccountComponent>,
        SelectDataForAddressView,
        ActionBarSearchFilterView.Callback {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    RegionAdapterV2 mRegionAdapter;

    @Bind(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;
    @Inject
    SelectDataForAddressPresenter mPresenter;

    private MyAccountComponent mMyAccountComponent;

    /**
     * The region passed in by the caller; it stays null when none was given.
     */
    RegionDataModel.Region mRegion;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);

        mPresenter.setView(this);
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    /**
     * The country code travels as a String and the region as a Serializable; a null region means
     * nothing is marked when the list opens.
     */
    public static Intent getCallingIntent(Context context, String countryCode, RegionDataModel.Region regionSelected) {
        Intent callingIntent = new Intent(context, SelectStateForAddressActivity.class);
        Bundle data = new Bundle();
        data.putString("com.melridex.ecom.countrycode.key", countryCode);
        data.putSerializable("com.melridex.ecom.region.key", regionSelected);
        callingIntent.putExtras(data);
        return callingIntent;
    }

    private void initUI() {
        mRecyclerView.setHasFixedSize(true);

        mActionBarSearchView.setCallback(this);
        // Unlike the country picker, this screen opens with the search field active and uses the
        // product search hint.
        mActionBarSearchView.setUpSearchMode();
        mActionBarSearchView.setHintText(getString(R.string.product_search_hint));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Row taps return the picked region under the same key the launch intent used for the
        // earlier region, then set RESULT_OK and finish.
        mRegionAdapter = new RegionAdapterV2(this, (position, region) -> {
            Bundle data = new Bundle();
            data.putSerializable("com.melridex.ecom.region.key", region);
            Intent intent = new Intent();
            intent.putExtras(data);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(),
                R.drawable.location_divider));
        mRecyclerView.setAdapter(mRegionAdapter);
    }

    /**
     * Expects a launch through getCallingIntent, so the extras bundle holds both the country code
     * and the region key.
     */
    protected void initDefaultData() {
        Bundle bundle = getIntent().getExtras();

        String countryCode = bundle.getString("com.melridex.ecom.countrycode.key");
        mRegion = (RegionDataModel.Region) bundle.getSerializable("com.melridex.ecom.region.key");

        // The regions for this country arrive later through renderRegionView.
        mPresenter.getRegion(countryCode);

        // With no earlier region, no row is marked, and renderRegionView scrolls to whatever index
        // the adapter reports.
        if (mRegion != null) {
            mRegionAdapter.setRegionId(mRegion.getRegionId());
        }
    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        // The adapter exists only after initUI, so search callbacks that arrive earlier are
        // ignored.
        if (mRegionAdapter != null) {
            mRegionAdapter.filter(keyword);
        }
    }

    @Override
    public void onResetFilter() {
        if (mRegionAdapter != null) {
            mRegionAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToHidden() {
        // Leaving search clears the filter, so every region of the country shows again.
        mRegionAdapter.resetFilter();
    }

    @Override
    public void onModeChangedToSearch() {
    }

    @Override
    public void renderCountryView(GeneralSettingsModel settingsModel, List<CountryModel> itemModels) {
        // Do nothing
    }

    @Override
    public void renderRegionView(GeneralSettingsModel settingsModel, List<RegionDataModel.Region> itemModels) {
        // Replaces the adapter's list with the loaded regions, then scrolls to the region whose id
        // was marked; for example, if it is the third region, index 2 is scrolled into view.
        mRegionAdapter.notifyDataSetChanged(itemModels);
        int index = mRegionAdapter.getIndexOfRegionSelected();
        mRecyclerView.scrollToPosition(index);
    }

    @Override
    public void renderView(GeneralSettingsModel settingsModel) {
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
    }
}
