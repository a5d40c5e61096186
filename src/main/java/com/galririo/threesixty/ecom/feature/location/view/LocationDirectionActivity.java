/*
 * Shows one location's name and address, a marker for it, and a route polyline on a Google map,
 * with the presenter deciding what is drawn through the LocationDirectionView callbacks.
 * injectInjector builds the Dagger component, injects mPresenter and registers this activity as
 * its view, so mPresenter must be set by the time onCreate calls it. onCreate finds the map
 * fragment and checks the fine-location permission. It then passes the intent's location model to
 * the presenter and asks it to start the location service, fetch the current position and show the
 * details. If the permission was missing, the map is configured later in
 * onRequestPermissionsResult once it is granted.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.view.custom.messagebar.LocationMessageBar;

import java.util.List;

import javax.inject.Inject;

public class LocationDirectionActivity extends BaseActivity
        implements HasComponent<LocationComponent>, LocationDirectionView {

    // To tell apart different requests when hand over control back to the App from another one
    public static final int REQUEST_LOCATION = 2;
    /**
     * getCallingIntent stores the model under this key, and onCreate reads it back with the same
     * key.
     */
    private static final String LOCATION_KEY = "com.melridex.ecom.location.key";
    /**
     * Callers build the launch intent here. onCreate reads the extra back with getSerializable and
     * casts it, so the model must travel as a Serializable.
     */
    public static Intent getCallingIntent(Context context, LocationDataModuleModel locationDataModuleModel) {
        Intent intent = new Intent(context, LocationDirectionActivity.class);
        intent.putExtra(LOCATION_KEY, locationDataModuleModel);
        return intent;
    }
    @Bind(R.id.imgLocation)
    ImageView imgLocation;
    @Bind(R.id.address_txt)
    TextView mAddressTxt;
    /**
     * Set in injectInjector and returned by getComponent, so it is null until injection has run.
     */
    @SuppressWarnings("FieldCanBeLocal")
    LocationComponent mComponent;
    @Bind(R.id.location_detail_layout)
    View mLocationDetailLayout;
    /**
     * Filled in by setUpGoogleMap. getMap dereferences this field, so every map call depends on
     * onCreate having run setUpGoogleMap first.
     */
    protected SupportMapFragment mMapFragment;
    @Bind(R.id.name_txt)
    TextView mNameTxt;
    @Inject
    LocationDirectionPresenter mPresenter;
    @Bind(R.id.messageBar)
    LocationMessageBar messageBar;
    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Config Google Map
        setUpGoogleMap();

        // With no extras, setLocationData is skipped, yet the three presenter calls below still
        // run.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            LocationDataModuleModel locationDataModel =
                    (LocationDataModuleModel) extras.getSerializable(LOCATION_KEY);
            mPresenter.setLocationData(locationDataModel);
        }

        // The location service is set up before the current position is requested, and the details
        // are shown last.
        mPresenter.initLocationService(this);
        mPresenter.getCurrentLocation();
        mPresenter.showLocationDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPresenter.destroy();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_location_direction;
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }


    @Override
    public void renderDirection(LatLng src, LatLng dst, List<LatLng> directions) {
        // Draw the lines to map
        PolylineOptions lineOptions = new PolylineOptions();
        // The route is drawn 10 pixels wide in a fixed colour. The loop adds every point in list
        // order, so an empty list gives a polyline with no points.
        lineOptions.width(10);
        lineOptions.color(Color.parseColor("#577393"));
        for (int i = 0; i < directions.size(); i++) {
            lineOptions.add(directions.get(i));
        }
        getMap().addPolyline(lineOptions);
    }

    @Override
    public void renderMapView(LocationDataModuleModel location) {
        // A position of exactly (0, 0) counts as having no coordinates, and only then is the
        // marker skipped. For example, latitude 0 and longitude 12.5 still get a marker. The
        // marker uses hue 0 and cannot be dragged.
        if (location.getLocationLat() != 0 || location.getLocationLong() != 0) {
            LatLng latLong =
                    new LatLng(location.getLocationLat(), location.getLocationLong());
            addMarker(location.getName(),
                    location.getAddress(),
                    latLong, 0, false);
        }
    }

    @Override
    public void renderDetailView(LocationDataModuleModel locationDataModel) {
        mNameTxt.setText(locationDataModel.getName());
        mAddressTxt.setText(locationDataModel.getAddress());
    }

    @Override
    public void showGetCurrentLocationLoading() {
        showMessageBarSimpleMessage(getString(R.string.location_message_detecting_location));
    }

    @Override
    public void showErrorGetCurrentLocationLoading() {
        // The error message appears 1000 ms later through a Handler on the calling thread's
        // looper, so the activity must still be alive when it runs.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        showMessageBarErrorMessage(
                                getString(R.string.location_message_detect_location_failed));
                    }
                },
                1000);
    }

    @Override
    public void showLoadingLocation() {
        progress_bar.setVisibility(View.VISIBLE);
        imgLocation.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingLocation() {
        progress_bar.setVisibility(View.GONE);
        imgLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCurrentLocation(LatLng latLong) {
        // The camera jumps to the current position at zoom 16, the same zoom that moveLocation
        // uses.
        moveCamera(latLong, 16);
    }

    @Override
    public void moveLocation(LocationDataModuleModel location) {
        if (location.getLocationLat() != 0 || location.getLocationLong() != 0) {
            LatLng latLong =
                    new LatLng(location.getLocationLat(), location.getLocationLong());
            moveCamera(latLong, 16);
        }
    }

    @OnClick(R.id.imgLocation)
    public void onGetLocationClick() {
        // The spinner replaces the button at once, and the presenter is asked for the location
        // only after a 1000 ms delay. Nothing here hides the spinner again.
        showLoadingLocation();
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        mPresenter.fetchCurrentLocation();
                    }
                },
                1000);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // The component combines the base activity's module with the application component. inject
        // fills mPresenter, so setView can only follow it.
        mComponent = DaggerLocationComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        mComponent.inject(this);

        mPresenter.setView(this);
    }

    protected void setUpGoogleMap() {
        // Without permission the method only requests it, and configurationGoogleMap is reached
        // later through onRequestPermissionsResult with REQUEST_LOCATION.
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (!canAccessLocation()) {
            requestPermissions(PermissionRequestCallback.LOCATION_PERMS, REQUEST_LOCATION);
        } else {
            configurationGoogleMap();
        }
    }

    public void configurationGoogleMap() {
        // When the fragment has no map yet, none of these settings are applied.
        // setMyLocationEnabled is reached only after the fine-location permission has been
        // confirmed.
        if (getMap() != null) {
            getMap().setMyLocationEnabled(true);
            getMap().setBuildingsEnabled(true);
            getMap().setIndoorEnabled(true);

            UiSettings uiSettings = getMap().getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setAllGesturesEnabled(true);
            uiSettings.setCompassEnabled(true);
            uiSettings.setRotateGesturesEnabled(true);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setTiltGesturesEnabled(true);
            uiSettings.setRotateGesturesEnabled(true);
        }
    }

    public GoogleMap getMap() {
        // Returns the fragment's map, which can be null until the map is ready.
        return mMapFragment.getMap();
    }

    public Marker addMarker(String title,
                            String description,
                            LatLng location,
                            float markerColor,
                            boolean draggable) {
        MarkerOptions options = new MarkerOptions();
        // markerColor is a hue passed to defaultMarker, and 0 gives the red hue. title and snippet
        // become the marker's info-window text.
        options.title(title)
                .snippet(description)
                .draggable(draggable)
                .icon(BitmapDescriptorFactory.defaultMarker(markerColor))
                .position(location);

        return getMap().addMarker(options);
    }


    public void moveCamera(LatLng latLng, float zoom) {
        // Bearing 0 turns the map back to north-up. GoogleMap.moveCamera jumps to the position
        // without animating.
        final CameraPosition position = CameraPosition.builder()
                .target(latLng)
                .zoom(zoom)
                .bearing(0.0f)
                .build();

        getMap().moveCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    public void showMessageBarSimpleMessage(String message) {
        messageBar.showSimpleMessage(message);
    }

    public void showMessageBarErrorMessage(String message) {
        messageBar.showErrorMessage(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only REQUEST_LOCATION is handled here. If the permission was denied, the map stays
        // unconfigured and nothing asks again.
        switch (requestCode) {
            case REQUEST_LOCATION: {
                if (canAccessLocation()) {
                    configurationGoogleMap();
                }
                break;
            }

            default:
                break;
        }
    }

    private boolean canAccessLocation() {
        // Only ACCESS_FINE_LOCATION is checked, and a coarse-only grant counts as no access.
        return AndroidHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

}
