/*
 * Shows one location's details: name, address, distance, contact rows, weekly opening hours, a
 * header photo and a Google map marker. onCreate reads the location and the menu flag from the
 * launching intent and hands the model to the injected presenter. It then styles the collapsing
 * toolbar, sets up the map (asking for fine location permission first if needed) and asks the
 * presenter to render, which calls back into the render methods of the view interface. Taps on
 * contact rows go through the presenter, while taps on the map, its marker or the directions row
 * start the directions screen. The distance unit and number formatter are fields read by the
 * render path.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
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
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.LocationUtils;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the presenter's view and as the holder of the Dagger component built in
 * injectInjector, which getComponent returns to callers.
 */
public class LocationDetailActivity extends BaseActivity implements HasComponent<LocationComponent>,
        LocationDetailView {

    @Bind(R.id.mobile_layout)
    View mMobileLayout;
    @Bind(R.id.email_layout)
    View mEmailLayout;
    @Bind(R.id.web_layout)
    View mWebLayout;
    @Bind(R.id.distance_txt)
    TextView mDistanceTxt;
    @Bind(R.id.address_txt)
    TextView mAddressTxt;
    @Bind(R.id.phone_txt)
    TextView mPhoneTxt;
    @Bind(R.id.email_txt)
    TextView mEmailTxt;
    @Bind(R.id.web_txt)
    TextView mWebTxt;
    @Bind(R.id.opening_hours_layout)
    View mViewOpeningHours;
    @Bind(R.id.actionButton)
    FloatingActionButton actionButton;

    @Bind(R.id.image_layout)
    FrameLayout mImageLayout;
    @Bind(R.id.locationButtonLayout)
    RelativeLayout locationButtonLayout;
    @Bind(R.id.location_img)
    ImageView mLocationImg;
    @Bind(R.id.view_gradient)
    View mViewGradient;

    protected SupportMapFragment mMapFragment;
    @Bind(R.id.mon_text)
    TextView mMonTxt;
    @Bind(R.id.tue_text)
    TextView mTueTxt;
    @Bind(R.id.wed_text)
    TextView mWedTxt;
    @Bind(R.id.thur_text)
    TextView mThurTxt;
    @Bind(R.id.fri_text)
    TextView mFriTxt;
    @Bind(R.id.sat_text)
    TextView mSatTxt;
    @Bind(R.id.sun_text)
    TextView mSunTxt;
    @Bind(R.id.monday)
    TextView mMondayTxt;
    @Bind(R.id.tuesday)
    TextView mTuesdayTxt;
    @Bind(R.id.wednesday)
    TextView mWednesdayTxt;
    @Bind(R.id.thursday)
    TextView mThursdayTxt;
    @Bind(R.id.friday)
    TextView mFridayTxt;
    @Bind(R.id.saturday)
    TextView mSaturdayTxt;
    @Bind(R.id.sunday)
    TextView mSundayTxt;

    @Inject
    LocationDetailPresenter mPresenter;

    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;

    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;

    LocationComponent mComponent;
    /**
     * When true, the home button shows a menu icon and can open the unlocked drawer; when false,
     * it shows a back arrow and the drawer stays locked closed. Read from the intent in onCreate,
     * and false if absent.
     */
    boolean isShowMenu = false;
    /**
     * Static method to generate the intent to call this activity
     *
     * @param context       the context
     * @param locationModel the location detail to display
     * @return intent
     */
    public static Intent getCallingIntent(Context context, LocationDataModuleModel locationModel, boolean isShowMenu, String moduleId) {
        // These keys must match the ones read in onCreate. The model travels as a Serializable
        // extra, since onCreate reads it back with getSerializable.
        Intent intent = new Intent(context, LocationDetailActivity.class);
        intent.putExtra("com.melridex.ecom.location.key", locationModel);
        intent.putExtra("com.melridex.ecom.showmenu.key", isShowMenu);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result on to the presenter after the base class has handled it.
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }

    @Override
    public void renderAddressView(LocationDataModuleModel location) {
        // configViews sizes the header and starts loading the photo before the text fields are
        // filled.
        configViews(location);
        setActionBarTitle(location.getName());
        mAddressTxt.setText(location.getAddress());

        // A distance that is not positive renders as an empty string; see formatDistanceText for
        // the unit rules.
        final double distance = location.getDistance();
        mDistanceTxt.setText(formatDistanceText(distance));

        // Each of the phone, email and web rows is shown only when its value is non-empty, and is
        // set to GONE otherwise so the layout closes up around missing contacts.
        if (!TextUtils.isEmpty(location.getPhonenumber())) {
            mMobileLayout.setVisibility(View.VISIBLE);
            mPhoneTxt.setText(location.getPhonenumber());
        } else {
            mMobileLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(location.getEmail())) {
            mEmailLayout.setVisibility(View.VISIBLE);
            mEmailTxt.setText(location.getEmail());
        } else {
            mEmailLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(location.getHomepageUrl())) {
            mWebLayout.setVisibility(View.VISIBLE);
            mWebTxt.setText(location.getHomepageUrl());
        } else {
            mWebLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderMapView(LocationDataModuleModel location) {
        // A location at exactly 0,0 counts as having no coordinates, so no marker is placed and
        // the camera is not moved. A point with either coordinate non-zero gets a non-draggable
        // marker with hue 0, and the camera jumps to it at zoom 12.
        if (location.getLocationLat() != 0 || location.getLocationLong() != 0) {
            LatLng latLong = new LatLng(location.getLocationLat(), location.getLocationLong());
            addMarker(location.getName(),
                    location.getAddress(), latLong, 0,
                    false);
            moveCamera(latLong, 12f);
        }
    }

    @Override
    public void renderOpeningHoursView(LocationDataModuleModel location) {
        LocationDataModuleModel.OpeningHrs openingHrs = location.getOpeninghrs();
        // The whole opening-hours section is hidden when the model has no hours, reports itself
        // empty, or has all seven days blank. Otherwise every day is filled in, even blank ones.
        if (openingHrs == null || openingHrs.isEmpty() || isEmptyOpeningHours(openingHrs)) {
            mViewOpeningHours.setVisibility(View.GONE);
            return;
        }
        // Monday
        setDailyHours(mMonTxt, openingHrs.getMon());
        // Tuesday
        setDailyHours(mTueTxt, openingHrs.getTue());
        // Wednesday
        setDailyHours(mWedTxt, openingHrs.getWed());
        // Thursday
        setDailyHours(mThurTxt, openingHrs.getThu());
        // Friday
        setDailyHours(mFriTxt, openingHrs.getFri());
        // Saturday
        setDailyHours(mSatTxt, openingHrs.getSat());
        // Sunday
        setDailyHours(mSunTxt, openingHrs.getSun());

        // Set bold to current week day
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK is taken in the device's default time zone, so the bold day is the viewer's
        // local day. Both the day label and its hours text are bolded; on a Wednesday, for
        // example, that is mWedTxt and mWednesdayTxt.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        switch (weekDay) {
            case Calendar.MONDAY:
                mMonTxt.setTypeface(null, Typeface.BOLD);
                mMondayTxt.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.TUESDAY:
                mTueTxt.setTypeface(null, Typeface.BOLD);
                mTuesdayTxt.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.WEDNESDAY:
                mWedTxt.setTypeface(null, Typeface.BOLD);
                mWednesdayTxt.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.THURSDAY:
                mThurTxt.setTypeface(null, Typeface.BOLD);
                mThursdayTxt.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.FRIDAY:
                mFriTxt.setTypeface(null, Typeface.BOLD);
                mFridayTxt.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.SATURDAY:
                mSatTxt.setTypeface(null, Typeface.BOLD);
                mSaturdayTxt.setTypeface(null, Typeface.BOLD);
                break;
            case Calendar.SUNDAY:
                mSunTxt.setTypeface(null, Typeface.BOLD);
                mSundayTxt.setTypeface(null, Typeface.BOLD);
                break;
        }
    }

    @Override
    public void renderConfirmCallView(LocationDataModuleModel location) {
        // Only the Yes button acts: it asks the presenter to place the call through the navigator.
        // This dialog is the only place in this activity that reaches openPhone.
        ConfirmDialog.newInstance(this,
                getString(R.string.location_message_confirm_phone_call),
                getString(R.string.common_action_yes),
                getString(R.string.common_action_no),
                true, new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        mPresenter.openPhone(mNavigator, LocationDetailActivity.this);
                    }

                    @Override
                    public void onClickNo() {

                    }
                }).show();
    }

    @Override
    public void showErrorGetCurrentLocationView() {
        // Current-location outcomes are not shown on screen. Both this method and the success one
        // below post a LocationEvent on the default EventBus for its subscribers.
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_FAIL);
    }

    @Override
    public void showSuccessGetCurrentLocationView() {
        EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION_SUCCESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras the presenter gets no model and isShowMenu stays false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            LocationDataModuleModel locationModel
                    = (LocationDataModuleModel) extras.getSerializable("com.melridex.ecom.location.key");
            mPresenter.setLocationModel(locationModel);
            isShowMenu = extras.getBoolean("com.melridex.ecom.showmenu.key", false);
        }

        // initDefaultUI must run first. It finds the map fragment that the rendering started by
        // initDefaultData draws on, and it applies the isShowMenu value read just above.
        initDefaultUI();
        initDefaultData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 2 is the one setUpGoogleMap passes to requestPermissions. If the user
            // refuses, the map keeps its default settings and the my-location layer stays off.
            case 2:
                if (canAccessLocation()) {
                    // Location permission granted, set up the map
                    configurationGoogleMap();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onClickActionLeft() {
        if(isShowMenu){
            // With the menu enabled, the home button opens the drawer only when no fragment is on
            // the back stack and the drawer exists; a stacked fragment is popped by back instead.
            // Without the menu, it always acts as back.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 0) {
                if (drlMain != null) {
                    drlMain.openDrawer(Gravity.START);
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        }else {
            onBackPressed();
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the location component from the activity module and the application component,
        // then injects this activity so mPresenter is set. onCreate uses mPresenter right after
        // super.onCreate, so injection has to be done by then.
        mComponent = DaggerLocationComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        mComponent.inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_location_detail;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_location_tool_bar;
    }

    /**
     * Init the toolbar
     */
    @Override
    protected void setUpToolBar() {
        final Toolbar mainToolbar = ButterKnife.findById(this, R.id.tbMain);
        if (mainToolbar != null) {
            // sets the toolbar behaviors
            ViewGroup.LayoutParams params = mainToolbar.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams newParams;
            // The toolbar sits inside the collapsing toolbar layout. Its existing params are
            // reused when they are already of that type and copied into new ones otherwise. Pin
            // mode then keeps the toolbar fixed at the top while the header collapses.
            if (params instanceof CollapsingToolbarLayout.LayoutParams) {
                newParams = (CollapsingToolbarLayout.LayoutParams) params;
            } else {
                newParams = new CollapsingToolbarLayout.LayoutParams(params);
            }
            newParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            mainToolbar.setLayoutParams(newParams);
            mainToolbar.requestLayout();
            // Set the toolbar
            if (mainToolbar instanceof AppToolbarTransparent) {
                ((AppToolbarTransparent) mainToolbar).setActivityContext(this);
                ((AppToolbarTransparent) mainToolbar).setEnableTransparent(true);
                ((AppToolbarTransparent) mainToolbar).reload();
            }
            // The transparent toolbar variant is tied to this activity and reloaded before it
            // becomes the support action bar.
            setSupportActionBar(mainToolbar);

            final ActionBar actionBarMain = getSupportActionBar();
            if (actionBarMain != null) {
                actionBarMain.setDisplayUseLogoEnabled(false);
                actionBarMain.setDisplayShowHomeEnabled(false);
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                // The up indicator follows isShowMenu, the same choice initDefaultUI makes again
                // after the flag is read from the intent.
                if (!isShowMenu) {
                    actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                } else {
                    actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                }
                actionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    public void configurationGoogleMap() {
        // Runs only once fine location permission is granted, which enabling the my-location layer
        // requires. The built-in my-location button and zoom controls are hidden, while all
        // gestures stay on. A tap anywhere on the map opens the directions screen.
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
            getMap().setOnMapClickListener((latLng) -> {
                onGetDirectionClick();
            });

            // Returning true consumes the marker tap, so the map neither opens the marker's info
            // window nor centers on it; the tap opens directions instead.
            getMap().setOnMarkerClickListener((marker) -> {
                onGetDirectionClick();
                return true;
            });
        }
    }

    public GoogleMap getMap() {
        // Returns the fragment's map, which may be null before it is ready; configurationGoogleMap
        // checks for that.
        return mMapFragment.getMap();
    }

    public Marker addMarker(String title, String description, LatLng latLng, float hue, boolean isDraggable) {
        MarkerOptions options = new MarkerOptions();
        // The hue sets the tint of the default marker icon, with 0 giving red.
        options.title(title)
                .snippet(description)
                .draggable(isDraggable)
                .icon(BitmapDescriptorFactory.
                        defaultMarker(hue))
                .position(latLng);
        Marker marker = getMap().addMarker(options);
        return marker;
    }

    public void moveCamera(LatLng latLng, float zoom) {
        // Moves at once, without animation, to the target at the given zoom with north up (bearing
        // 0); tilt is left at the builder default.
        final CameraPosition cameraPosition = CameraPosition.builder()
                .target(latLng)
                .zoom(zoom)
                .bearing(0)
                .build();
        getMap().moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @OnClick(R.id.locationCallLayout)
    public void onCallClick() {
        // Tapping the call row does not dial straight away. The presenter handles the tap, and the
        // call is placed only from the Yes button of the dialog in renderConfirmCallView.
        mPresenter.showConfirmCallDialog();
    }

    @OnClick(R.id.locationEmailLayout)
    public void onEmailClick() {
        mPresenter.openEmail(mNavigator, this);
    }

    @OnClick(R.id.locationWebLayout)
    public void onWebClick() {
        mPresenter.openHomePage(mNavigator, this);
    }

    @OnClick(R.id.getDirectionLayout)
    public void onGetDirectionClick() {
        // Reached from the directions row and from map and marker taps. The directions screen
        // receives the presenter's current model.
        Intent intent = LocationDirectionActivity.getCallingIntent(getContext(),
                mPresenter.getLocationModel());
        startActivity(intent);
    }

    protected void initDefaultData() {
        // mUnit must be set before showLocationDetail, because rendering the address formats the
        // distance with it. setView likewise comes before the presenter starts location updates
        // and rendering.
        mUnit = LocationUtils.getDistanceUnit(this);
        mPresenter.setView(this);
        mPresenter.initLocationService(this);
        mPresenter.showLocationDetail();
    }

    protected void setUpGoogleMap() {
        // The fragment comes from the inflated layout. Without fine location permission, the
        // request goes out with code 2 and configuration waits for onRequestPermissionsResult;
        // with the permission, the map is configured now.
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (!canAccessLocation()) {
            requestPermissions(PermissionRequestCallback.LOCATION_PERMS, 2);
        } else {
            configurationGoogleMap();
        }
    }

    //*********************************
    // PRIVATE
    //*********************************

    private String formatDistanceText(double distance) {
        String result;
        // The distance is taken as kilometres, and zero or a negative value gives an empty string.
        // In kilometre mode, values under 1 km show as metres: 0.45 becomes 450.00, while 2.5
        // stays 2.50 km. Any other unit divides by 1.609344 km per mile, so 5 km gives 3.11.
        if (distance <= 0) {
            result = "";
        } else if ((mUnit == LocationUtils.Unit.KILOMETER) && (distance < 1)) {
            result = getString(R.string.location_message_m_away,
                    String.valueOf(mFormatter.format(distance * 1000)));
        } else {
            if (mUnit == LocationUtils.Unit.KILOMETER) {
                result = getString(R.string.location_message_km_away,
                        String.valueOf(mFormatter.format(distance)));
            } else {
                result = getString(R.string.location_message_mile_away,
                        String.valueOf(mFormatter.format(distance / 1.609344)));
            }
        }
        return result;
    }

    private void initDefaultUI() {
        // The transition name lets a shared-element transition target the collapsing toolbar.
        ViewCompat.setTransitionName(mToolbarLayout, "MyTransition");
        final ThemeModel defaultTheme
                = mAppThemeProvider.getThemeByType(1);
        int colorPrimary = defaultTheme.getBackgroundColorCode();
        int colorSecondary = defaultTheme.getForegroundColorCode();
        mToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        mToolbarLayout.setCollapsedTitleTextColor(colorSecondary);


        mToolbarLayout.setContentScrimColor(colorPrimary);
        // Applied here because isShowMenu is known only after the extras are read. Without the
        // menu, the drawer is locked closed so it cannot be swiped open.
        if (!isShowMenu) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        tvTitle.setTextColor(colorSecondary);
        setUpGoogleMap();
    }

    private void setDailyHours(TextView dayText, String dayHour) {
        // An empty value, or the word closed in any letter case, shows the localized closed label;
        // anything else is shown verbatim.
        if (TextUtils.isEmpty(dayHour)) {
            dayText.setText(getString(R.string.location_label_closed));
        } else if ("closed".equalsIgnoreCase(dayHour)) {
            dayText.setText(getString(R.string.location_label_closed));
        } else {
            dayText.setText(dayHour);
        }
    }

    private void configViews(LocationDataModuleModel location) {
        String photoUrl = location.getPhoto();

        ViewGroup.LayoutParams params = mImageLayout.getLayoutParams();

        // A missing or blank photo URL collapses the header to zero height. In portrait, the
        // header takes the full screen width and two fifths of the height, so 1080x1920 gives
        // 1080x768. In landscape only the width is set, and the layout's height stays.
        if (photoUrl == null || photoUrl.trim().isEmpty()) {
            params.height = 0;
            mImageLayout.setLayoutParams(params);
        } else {
            int orientation = this.getResources().getConfiguration().orientation;
            Point p = ScreenHelper.getScreenSize(this);
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    params.height = p.y * 2 / 5;
                    params.width = p.x;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    params.width = p.x;
                    break;
            }
            mImageLayout.setLayoutParams(params);
            // If the load fails, the gradient overlay is hidden and a grey background replaces the
            // image. The overlay is made visible only when an image loads.
            UILUtils.displayImageForView(photoUrl,
                    mLocationImg,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            mViewGradient.setVisibility(View.GONE);
                            mLocationImg.setImageResource(R.drawable.xml_background_grey);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view,
                                                      Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            mViewGradient.setVisibility(View.VISIBLE);
                        }
                    });
        }

    }

    private boolean isEmptyOpeningHours(LocationDataModuleModel.OpeningHrs openingHrs) {
        // True only when all seven days are null or empty; a single filled day is enough to show
        // the section.
        return TextUtils.isEmpty(openingHrs.getMon())
                && TextUtils.isEmpty(openingHrs.getTue())
                && TextUtils.isEmpty(openingHrs.getWed())
                && TextUtils.isEmpty(openingHrs.getThu())
                && TextUtils.isEmpty(openingHrs.getFri())
                && TextUtils.isEmpty(openingHrs.getSat())
                && TextUtils.isEmpty(openingHrs.getSun());
    }

    private boolean canAccessLocation() {
        // Only fine location is checked. This result decides both whether to request the
        // permission and whether the map is configured.
        return AndroidHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The pattern ##.00 always prints exactly two decimals.
     */
    private DecimalFormat mFormatter = new DecimalFormat("##.00");
    /**
     * Set from LocationUtils in initDefaultData and read by formatDistanceText, which treats any
     * value other than KILOMETER as miles.
     */
    private LocationUtils.Unit mUnit;

}
