/*
 * Shows one module's store locations as a list and passes location requests and results between
 * the presenter and the rest of the screen over the EventBus. initDefaultData reads the module id
 * from the arguments, attaches this fragment to the presenter and asks for that module's
 * locations. The presenter then calls back with the list: a single store opens its detail screen
 * at once, and any other result fills the adapter. Map data is not drawn here but is posted again
 * as a DisplayStoreBusEvent. Current-location requests arrive as LocationEvent posts, wait on
 * fine-location permission (request code 2) and report back as success or failure events.
 */
package com.galririo.threesixty.ecom.feature.location.view.list;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.location.DisplayStoreBusEvent;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;
import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.adapter.LocationAdapter;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.listener.LocationListListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationListFragment extends BaseFragment implements LocationListView {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    RecyclerView.LayoutManager mLayoutManager;
    LocationAdapter mAdapter;

    @Inject
    LocationListPresenter mPresenter;

    List<LocationDataModuleModel> mLocationDataModuleModels = new ArrayList<>();

    String mModuleId;

    /**
     * The module id is stored under "MODULE_ID_BUNDLE_KEY", the same literal key that
     * initDefaultData reads, so the two strings must stay identical.
     */
    public static LocationListFragment newInstance(String moduleId) {
        LocationListFragment fragment = new LocationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_list;
    }

    @Override
    protected void setUpDagger() {
        // Injection fills mPresenter, and getPresenter and every lifecycle forward below depend on
        // it.
        getComponent(LocationComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Row clicks open the detail screen with false as the boolean flag, where renderLocation
        // passes true for the single-store shortcut. The call-us and opening-hours callbacks do
        // nothing here.
        mAdapter = new LocationAdapter(getActivity(), new LocationListListener() {
            @Override
            public void onItemClick(int position, LocationDataModuleModel data) {
                Intent locationDetailIntent
                        = LocationDetailActivity.getCallingIntent(getActivity(), data, false, mModuleId);
                startActivity(locationDetailIntent);
            }

            @Override
            public void onCallUsClick(int position, LocationDataModuleModel data) {

            }

            @Override
            public void onOpeningHoursClick(int position, LocationDataModuleModel data) {

            }
        });

        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                getResources(), R.drawable.location_divider));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        // Without arguments mModuleId stays null, and that null is what getModuleById receives.
        if (bundle != null) {
            mModuleId = bundle.getString("MODULE_ID_BUNDLE_KEY");
        }

        // The view is attached before the load starts, so the presenter's callbacks can reach this
        // fragment.
        mPresenter.setView(this);
        mPresenter.getModuleById(mModuleId);
        mPresenter.initLocationService(getActivity());
    }

    @Override
    public void renderLocation(List<LocationDataModuleModel> locationDataModuleModels) {
        // If only 1 store only, navigate to detail directly
        if (locationDataModuleModels != null && locationDataModuleModels.size() == 1) {
            // With exactly one store, the list screen is skipped: the detail screen opens with the
            // flag set to true and the host activity finishes, so going back does not return to a
            // one-row list.
            Intent locationDetailIntent = LocationDetailActivity.getCallingIntent(
                    getActivity(), locationDataModuleModels.get(0), true, mModuleId);
            startActivity(locationDetailIntent);
            getActivity().finish();
        } else {
            // A null list or a list of any other size, for example 0 or 3 stores, lands here and
            // replaces the field and the adapter contents as they are.
            mLocationDataModuleModels = locationDataModuleModels;
            mAdapter.notifyDataSetChanged(locationDataModuleModels);
        }
    }

    @Override
    public void renderMapLocation(List<LocationDataModuleModel> locationDataModuleModels) {
        // The map is not drawn in this fragment. LocationMapFragment subscribes to
        // DisplayStoreBusEvent and redraws its markers from this list.
        EventBus.getDefault().post(new DisplayStoreBusEvent(locationDataModuleModels));
    }

    @Override
    public void renderOpeningHoursDialog(LocationDataModuleModel location) {

    }

    @Override
    public void notifyDataSetChanged(List<LocationDataModuleModel> locationDataModuleModels) {
        // Only the adapter is refreshed here, and mLocationDataModuleModels keeps the list set by
        // renderLocation.
        mAdapter.notifyDataSetChanged(locationDataModuleModels);
    }

    @Override
    public void showErrorGetCurrentLocationView() {
        // The outcome is posted as a bare enum constant for other subscribers. This fragment's own
        // onEvent also receives it but ignores it.
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_FAIL);
    }

    @Override
    public void showSuccessGetCurrentLocationView() {
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_SUCCESS);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without filtering, and the presenter decides by request code.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The current location is refreshed on every start, not only the first.
        mPresenter.updateCurrentLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Subscribe
    public void onEvent(LocationEvent locationEvent) {
        // The manual and automatic requests take the same path. All other LocationEvent values,
        // including the success and failure events this fragment posts, fall through untouched.
        if (LocationEvent.GET_CURRENT_LOCATION == locationEvent) {
            getCurrentLocation();
        } else if (LocationEvent.AUTO_GET_CURRENT_LOCATION == locationEvent) {
            getCurrentLocation();
        }
    }

    private void getCurrentLocation() {
        if (!canAccessLocation()) {
            // The permission request runs asynchronously. Its request code 2 must match the case
            // in onRequestPermissionsResult, which continues the lookup.
            requestPermissions(PermissionRequestCallback.LOCATION_PERMS,
                    2);
        } else {
            mPresenter.getCurrentLocation();
        }
    }

    private boolean canAccessLocation() {
        // Only ACCESS_FINE_LOCATION is checked; coarse permission alone counts as no access.
        return (AndroidHelper.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2:
                // The permission is checked again instead of reading grantResults, so a denial
                // ends the flow silently.
                if (canAccessLocation()) {
                    mPresenter.getCurrentLocation();
                }
                break;

            default:
                // Nothing to do
                break;
        }
    }
}
