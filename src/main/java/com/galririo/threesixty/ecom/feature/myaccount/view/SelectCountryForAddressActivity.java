/*
 * Lets the user pick a country from a searchable list and hands it back to the caller as the
 * activity result. The caller passes the current country code in the intent. onCreate builds the
 * list and search bar, marks that code in the adapter, then asks the presenter to load general
 * settings. When the presenter calls renderCountryView, the adapter gets the country list and the
 * list scrolls to the marked entry. Search bar callbacks filter or reset the adapter, and tapping
 * a row finishes with RESULT_OK carrying the chosen country.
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
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2;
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

public class SelectCountryForAddressActivity extends BaseActivity implements
        HasComponent<MyAccountComponent>,
        SelectDataForAddressView,
        ActionBarSearchFilterView.Callback {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    CountryAdapterV2 mCountryAdapter;
    private MyAccountComponent mMyAccountComponent;
    @Inject
    SelectDataForAddressPresenter mPresenter;

    /**
     * The same key carries a String country code into this screen and a serialized country object
     * back out in the result, so readers must expect different types on each side.
     */
    public static Intent getCallingIntent(Context context, String countrySelected) {
        Intent callingIntent = new Intent(context, SelectCountryForAddressActivity.class);
        Bundle data = new Bundle();
        data.putString("com.melridex.ecom.country.key", countrySelected);
        callingIntent.putExtras(data);
        return callingIntent;
    }

    private void initUI() {
        // The list's own size does not depend on its contents, so adapter changes skip a full
        // relayout of the recycler view.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Row taps put the picked country under the country key, set RESULT_OK and finish, so a
        // caller that started this screen for a result receives the choice.
        mCountryAdapter = new CountryAdapterV2(this, (position, country) -> {
            Bundle data = new Bundle();
            data.putSerializable("com.melridex.ecom.country.key", country);
            Intent intent = new Intent();
            intent.putExtras(data);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(),
                R.drawable.location_divider));
        mRecyclerView.setAdapter(mCountryAdapter);

        mActionBarSearchView.setCallback(this);
        // The bar opens in hidden mode here, while the state picker opens in search mode.
        mActionBarSearchView.setUpHiddenMode();
        mActionBarSearchView.setHintText(getString(R.string.my_account_address_search_country));
    }

    /**
     * Must run after initUI, because it uses mCountryAdapter. With no extras, no country is
     * marked, but the settings load still starts.
     */
    protected void initDefaultData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String countryCode = bundle.getString("com.melridex.ecom.country.key");
            mCountryAdapter.setCountrySelected(countryCode);
        }

        // The loaded data comes back through the view callbacks, mainly renderCountryView.
        mPresenter.loadGeneralSettings();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initUI has to come first: initDefaultData marks the selected country on the adapter that
        // initUI creates.
        initUI();
        initDefaultData();
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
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
    public void onSearchWithKeyword(String keyword) {
        // The adapter exists only after initUI, so search callbacks that arrive earlier are
        // ignored.
        if (mCountryAdapter != null) {
            mCountryAdapter.filter(keyword);
        }
    }

    @Override
    public void onResetFilter() {
        if (mCountryAdapter != null) {
            mCountryAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToHidden() {
        if (mCountryAdapter != null) {
            mCountryAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToSearch() {
        // Do nothing
    }

    @Override
    public void renderCountryView(GeneralSettingsModel generalSettingsModel,
                                  List<CountryModel> countryList) {
        // Fills the adapter with the new list, then scrolls to the country marked in
        // initDefaultData; for example, if the marked country is the fifth row, index 4 is
        // scrolled into view.
        mCountryAdapter.notifyDataSetChanged(countryList);
        int index = mCountryAdapter.getIndexOfCountrySelected();
        mRecyclerView.scrollToPosition(index);
    }

    @Override
    public void renderRegionView(GeneralSettingsModel generalSettingsModel, List<RegionDataModel.Region> regionList) {
        // Do nothing
    }

    @Override
    public void renderView(GeneralSettingsModel generalSettingsModel) {
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
    }
}
