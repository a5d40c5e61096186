/*
 * Shows store locations as markers on a Google map held in a child SupportMapFragment. Store lists
 * arrive either from the presenter through renderMapLocation or as DisplayStoreBusEvent posts.
 * They are copied into mLocationDataModuleModels and redrawn by showAllMarker, which fits the
 * camera around every store that has coordinates. initGoogleMap configures the map only while
 * fine-location permission is held. With a BaseActivity host, the fragment registers as its
 * permission callback so that a result for request code 2 retries setup, and it unregisters in
 * onDestroy. Marker info windows use a custom layout, and clicking one opens the marker's position
 * in an external map app through a geo: URI.
 */
package com.galririo.threesixty.ecom.feature.location.view.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.crittercism.app.Crittercism;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.location.DisplayStoreBusEvent;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LocationMapFragment extends BaseFragment
        implements LocationMapView, GoogleMap.OnMapClickListener,
        PermissionRequestCallback {

    protected SupportMapFragment mMapFragment;

    @Inject
    LocationMapPresenter mPresenter;

    /**
     * Maps store id to marker. showAllMarker clears and refills it on every redraw, and a
     * duplicate id keeps only the last marker.
     */
    Map<String, Marker> mMarkerMapper = new HashMap<>();
    List<LocationDataModuleModel> mLocationDataModuleModels = new ArrayList<>();

    public static LocationMapFragment newInstance(String moduleId) {
        LocationMapFragment fragment = new LocationMapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removePermissionRequestCallback(getClass().getName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_map;
    }

    @Override
    protected void setUpDagger() {
        getComponent(LocationComponent.class).inject(this);

        // The presenter gets its view and location service here, right after injection and before
        // any UI setup.
        mPresenter.setView(this);
        mPresenter.initLocationService(getActivity());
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
        // The map fragment is looked up by R.id.map in this fragment's child fragment manager, and
        // getMap and every map call below go through it.
        mMapFragment = (SupportMapFragment) this.getChildFragmentManager()
                .findFragmentById(R.id.map);

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity())
                    .addPermissionRequestCallback(getClass().getName(), this);
        }
    }

    @Override
    protected void initDefaultData() {
        initGoogleMap();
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
        return getActivity();
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void renderMapLocation(List<LocationDataModuleModel> locationDataModuleModels) {
        // Copying into the fragment's own list keeps later changes to the caller's list from
        // reaching the markers. The argument must not be null, because addAll would throw.
        mLocationDataModuleModels.clear();
        mLocationDataModuleModels.addAll(locationDataModuleModels);

        showAllMarker();
    }

    @Override
    public void showCurrentLocation(LatLng latLng) {
        // The current location is always shown at zoom level 16.
        moveCamera(latLng, 16);
    }

    @Override
    public void onHasPermissionRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2 is handled, and setup reruns whatever the grant results say, because
        // initGoogleMap checks the permission itself.
        switch (requestCode) {
            case 2:
                initGoogleMap();
                break;

            default:
                // Nothing to do
                break;
        }
    }

    public GoogleMap getMap() {
        // The older getMap API returns null until the map is ready, which is why initGoogleMap
        // checks for null.
        return mMapFragment.getMap();
    }

    public void clearMarker() {
        // Failures, such as a map that is not ready yet, are reported to Crittercism and printed,
        // and never reach the caller.
        try {
            getMap().clear();
        } catch (Exception ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }
    }

    public Marker addMarker(String title, String description, LatLng location,
                            float color, boolean draggable) {
        MarkerOptions markerOption = new MarkerOptions();
        Marker marker = null;

        // color is a hue for the default pin; showAllMarker passes 0, which is the red hue.
        markerOption.title(title).snippet(description)
                .draggable(draggable)
                .icon(BitmapDescriptorFactory.defaultMarker(color))
                .position(location);

        marker = getMap().addMarker(markerOption);

        return marker;
    }

    public void moveCamera(LatLng latLng, float zoom) {
        CameraPosition cameraPosition;
        // A bearing of 0 points the map north.
        cameraPosition = CameraPosition.builder().target(latLng).zoom(zoom)
                .bearing(0).build();

        getMap().moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public void animateCamera(LatLng latLng, float zoom) {
        CameraPosition cameraPosition;

        cameraPosition = CameraPosition.builder().target(latLng).zoom(zoom)
                .bearing(0).build();

        getMap().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public void animateCamera(int zoom, int duration) {
        // Zooms to the given level over duration milliseconds, with no completion callback.
        getMap().animateCamera(CameraUpdateFactory.zoomTo(zoom), duration, null);
    }

    public void moveCamera(Location location, float zoom) {
        float bearing = 0;

        // The device's bearing is used only when the fix reports one; otherwise the map faces
        // north.
        if (location.hasBearing()) {
            bearing = location.getBearing();
        }

        CameraPosition cameraPosition =
                CameraPosition.builder().target(
                        getLatLng(location)).zoom(zoom).bearing(bearing).build();

        getMap().moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public LatLng getLatLng(Location currentLocation) {
        // A null location yields a null LatLng instead of throwing.
        return currentLocation == null ? null :
                new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    @Subscribe
    public void onEvent(LocationEvent locationEvent) {
        // Only the manual request triggers a fetch here. AUTO_GET_CURRENT_LOCATION and the success
        // and failure events posted by the list fragment are ignored.
        if (locationEvent == LocationEvent.GET_CURRENT_LOCATION) {
            mPresenter.fetchCurrentLocation();
        }
    }

    public void showAllMarker() {
        // A null or empty list returns early and leaves the current markers on the map.
        if (mLocationDataModuleModels == null || mLocationDataModuleModels.size() == 0) {
            return;
        }

        clearMarker();
        mMarkerMapper.clear();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;

        for (LocationDataModuleModel data : mLocationDataModuleModels) {
            // A point at exactly 0,0 counts as having no coordinates. A store at 0,0 is skipped,
            // while one at 0,10 is still drawn.
            if (data.getLocationLat() == 0 && data.getLocationLong() == 0) {
                continue;
            }

            LatLng latLng = new LatLng(data.getLocationLat(),
                    data.getLocationLong());
            builder.include(latLng);
            hasMarker = true;
            Marker marker = addMarker(data.getName(), data.getAddress(), latLng, 0, false);
            mMarkerMapper.put(data.getId(), marker);
        }

        // Bounds cannot be built without any included point
        if (!hasMarker) {
            return;
        }

        LatLngBounds bounds = builder.build();

        // The camera first fits the bounds of all markers with 50 px padding.
        getMap().moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 50));

        // It then animates 3.5 levels further out than the fitted zoom; for example, a fitted zoom
        // of 12 ends at 8.5.
        getMap().animateCamera(CameraUpdateFactory.zoomTo(getMap()
                .getCameraPosition().zoom - 3.5f));
    }

    public View createInfoContents(Marker marker) {
        // A fresh view is inflated for each info window. Because getInfoWindow returns null, the
        // map keeps its default frame and places this view inside it.
        final View view = getActivity().getLayoutInflater().inflate(
                R.layout.post_details_on_map, null);

        final TextView addressTitleTextView = (TextView) view
                .findViewById(R.id.locate_us_shop_address_title);
        final TextView addressFullDetailTextView = (TextView) view
                .findViewById(R.id.locate_us_address_detail);

        final ImageView mapImage = (ImageView) view
                .findViewById(R.id.locate_us_icon);

        mapImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_map_location));

        // The info-window click listener is set again each time the contents are built, and the
        // latest one replaces the previous one.
        getMap().setOnInfoWindowClickListener(
                new GoogleMap.OnInfoWindowClickListener() {

                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        // A click jumps to the marker at zoom 15, then animates to that same zoom
                        // over 2000 ms before handing off to the external app.
                        getMap().moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                        marker.getPosition(), 15));
                        getMap().animateCamera(
                                CameraUpdateFactory.zoomTo(getMap().getCameraPosition().zoom),
                                2000, null);

                        double latitude = marker.getPosition().latitude;
                        double longitude = marker.getPosition().longitude;
                        // Locale.ENGLISH keeps a dot as the decimal separator so the URI stays
                        // parseable. For example, 1.3 and 103.8 give
                        // "geo:1.300000,103.800000?q=1.300000,103.800000 (Title)".
                        String uriString = String
                                .format(Locale.ENGLISH,
                                        "geo:%f,%f?q=%f,%f (%s)",
                                        latitude, longitude, latitude, longitude,
                                        marker.getTitle());
                        Intent intent = new Intent(
                                android.content.Intent.ACTION_VIEW,
                                Uri.parse(uriString));
                        startActivity(intent);
                    }
                });

        // A null marker, title or snippet leaves the text the layout already holds.
        if (marker != null && marker.getTitle() != null) {
            addressTitleTextView.setText(marker.getTitle());
        }
        if (marker != null && marker.getSnippet() != null) {
            addressFullDetailTextView.setText(marker.getSnippet());
        }
        return view;
    }

    @Subscribe
    public void onEvent(DisplayStoreBusEvent displayStoreBusEvent) {
        // A bus delivery goes through the same redraw path as a presenter callback.
        renderMapLocation(displayStoreBusEvent.getLocationDataModuleModels());
    }

    private void initGoogleMap() {
        // Without fine-location permission the map stays unconfigured and the case is only logged,
        // until a permission result calls this again.
        if (AndroidHelper.hasPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (getMap() != null) {
                getMap().setMyLocationEnabled(true);
                getMap().setBuildingsEnabled(true);
                getMap().setIndoorEnabled(true);
                // Info windows only get custom contents here, so createInfoContents runs only
                // after this setup has succeeded.
                getMap().setInfoWindowAdapter(
                        new GoogleMap.InfoWindowAdapter() {
                            @Override
                            public View getInfoWindow(Marker marker) {
                                return null;
                            }

                            @Override
                            public View getInfoContents(Marker marker) {
                                return createInfoContents(marker);
                            }
                        });

                UiSettings uiSettings = getMap().getUiSettings();
                // The my-location layer is on, but its button is hidden. Centring on the user
                // happens through showCurrentLocation instead.
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setAllGesturesEnabled(true);
                uiSettings.setCompassEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setZoomGesturesEnabled(true);
                uiSettings.setTiltGesturesEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);

                getMap().setOnMapClickListener(this);
            }
        } else {
            Log.e(getClass().getName(), "has no access_fine_location");
        }
    }

}
