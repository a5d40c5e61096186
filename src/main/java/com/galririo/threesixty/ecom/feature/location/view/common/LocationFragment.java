/*
 * Hosts a two-page ViewPager with a list page and a map page, switched by two header buttons that
 * recolor their labels and separators to show which page is selected. The fragment also asks for
 * the device location through EventBus: it shows a spinner and a message, then posts a
 * LocationEvent after one second. It subscribes to LocationEvent so it can hide the spinner, or
 * show an error, when a success or failure event comes back. initUI starts an automatic request as
 * soon as the UI is set up.
 */
package com.galririo.threesixty.ecom.feature.location.view.common;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.view.list.LocationListFragment;
import com.galririo.threesixty.ecom.feature.location.view.map.LocationMapFragment;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.LocationMessageBar;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationFragment extends BaseFragment {

    @Bind(R.id.view_pager) ViewPager mViewPager;
    @Bind(R.id.about_us_list_separate) View mListSeparate;
    @Bind(R.id.about_us_map_separate) View mMapSeparate;
    @Bind(R.id.about_us_list_button) LinearLayout mListTextButton;
    @Bind(R.id.about_us_map_button) LinearLayout mMapTextButton;
    @Bind(R.id.about_us_list_icon) ImageView mListIcon;
    @Bind(R.id.about_us_map_icon) ImageView mMapIcon;
    @Bind(R.id.imgLocation) ImageView imgLocation;
    @Bind(R.id.locationButtonLayout) RelativeLayout locationButtonLayout;
    @Bind(R.id.progress_bar) ProgressBar progress_bar;
    @Bind(R.id.messageBar) LocationMessageBar messageBar;
    @Bind(R.id.text_about_us_list) TextView textAboutUsList;
    @Bind(R.id.text_about_us_map) TextView textAboutUsMap;

    /**
     * Created in initUI from the child fragment manager, so the page fragments are nested inside
     * this fragment.
     */
    OurViewPagerAdapter mViewPagerAdapter;
    /**
     * Read from the arguments and passed to both page fragments when the adapter creates them; it
     * stays null if no arguments were given.
     */
    String mModuleId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected void setUpDagger() {
        getComponent(LocationComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        // No presenter; all the logic lives in this fragment and in the event traffic.
        return null;
    }

    @Override
    protected void initUI() {
        mViewPagerAdapter = new OurViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the list or the
        // map.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        // Sets the header colors to match page 0, because setCurrentItem alone does not recolor
        // the buttons.
        listFragmentSelected();
        getCurrentLocation();
    }

    @Override
    protected void initDefaultData() {
        final Bundle extras = getArguments();
        if (extras != null) {
            mModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
        }
    }

    @OnClick(R.id.about_us_list_button)
    public void onListClick() {
        listFragmentSelected();
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.about_us_map_button)
    public void onMapClick() {
        mapFragmentSelected();
        mViewPager.setCurrentItem(1);

        // On API 23 and above, a missing fine-location permission is requested with request code
        // 2. The result goes to the activity's permission callback, not to this fragment.
        if (!AndroidHelper.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (getActivity() != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    getActivity().requestPermissions(PermissionRequestCallback.LOCATION_PERMS, 2);
                }
            }
        }

    }

    private class OurViewPagerAdapter extends FragmentPagerAdapter {

        public OurViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 2, so the pager only asks for positions 0 and 1; the null return is
            // never reached through it.
            if (position == 0) {
                return LocationListFragment.newInstance(mModuleId);
            } else if (position == 1) {
                return LocationMapFragment.newInstance(mModuleId);
            }

            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            final Locale l = Locale.getDefault();
            switch (position) {
                case 0:
                    // Titles are upper-cased with the device's default locale, for example "map"
                    // becomes "MAP" in English.
                    return getString(R.string.location_label_tab_list).toUpperCase(l);
                case 1:
                    return getString(R.string.location_label_tab_map).toUpperCase(l);
            }
            return null;
        }
    }

    public void showLoadingLocation() {
        // The spinner replaces the location icon; a GONE icon receives no taps, so no second
        // request can start while one is in progress.
        progress_bar.setVisibility(View.VISIBLE);
        imgLocation.setVisibility(View.GONE);
    }

    public void hideLoadingLocation() {
        progress_bar.setVisibility(View.GONE);
        imgLocation.setVisibility(View.VISIBLE);
    }

    public void showMessageBarSimpleMessage(String msg) {
        messageBar.showSimpleMessage(msg);
    }

    public void showMessageBarErrorMessage(String msg) {
        messageBar.showErrorMessage(msg);
    }

    @OnClick(R.id.imgLocation)
    public void onGetLocationClick() {
        showLoadingLocation();
        showMessageBarSimpleMessage(getString(R.string.location_message_detecting_location));
        // Uses a Handler on the current thread's looper, so the event is posted one second later
        // on the main thread.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(LocationEvent.GET_CURRENT_LOCATION);
        }, 1000);
    }

    @Subscribe
    public void onEvent(LocationEvent location) {
        // Events this fragment posts itself (GET_CURRENT_LOCATION and AUTO_GET_CURRENT_LOCATION)
        // also arrive here, but they match neither branch and are ignored.
        if (!getActivity().isFinishing() && isAdded()) {
            if (LocationEvent.GET_CURRENT_LOCATION_FAIL == location) {
                // The failure message and hiding the spinner are delayed by 1000 ms. The delayed
                // runnable rechecks isAdded and the bound views, so it does nothing if the
                // fragment has gone by then.
                new Handler().postDelayed(() -> {
                    if (!isAdded() || messageBar == null || progress_bar == null || imgLocation == null) {
                        return;
                    }
                    showMessageBarErrorMessage(getString(R.string.location_message_detect_location_failed));
                    hideLoadingLocation();
                }, 1000);

            } else if (LocationEvent.GET_CURRENT_LOCATION_SUCCESS == location) {
                new Handler().postDelayed(() -> {
                    // After unbind, progress_bar is null, so this check stops the delayed call
                    // from touching views once they are gone.
                    if (isAdded() && progress_bar != null) {
                        hideLoadingLocation();
                    }
                }, 1000);
            }
        }
    }

    private void mapFragmentSelected() {
        mMapSeparate.setVisibility(View.VISIBLE);
        mListSeparate.setVisibility(View.VISIBLE);
        // The selected label uses the theme's text color, and the unselected label uses a shade of
        // it computed by ColorUtils.shadeColor2.
        int iconSelectedColor = getTextThemedColor(1);
        int iconNonSelectedColor = ColorUtils.shadeColor2(iconSelectedColor);
        int backgroundMapSelection = getBackgroundThemedColor(1);

        textAboutUsList.setTextColor(iconNonSelectedColor);
        textAboutUsMap.setTextColor(iconSelectedColor);

        // Both separators stay visible; only their colors swap. Here the list separator takes the
        // background color, which is the reverse of listFragmentSelected.
        mListSeparate.setBackgroundColor(backgroundMapSelection);
        mMapSeparate.setBackgroundColor(iconNonSelectedColor);
    }

    private void listFragmentSelected() {
        mListSeparate.setVisibility(View.VISIBLE);
        mMapSeparate.setVisibility(View.VISIBLE);
        int iconSelectedColor = getTextThemedColor(1);
        int iconNonSelectedColor = ColorUtils.shadeColor2(iconSelectedColor);
        int backgroundListSelection = getBackgroundThemedColor(1);

        textAboutUsList.setTextColor(iconSelectedColor);
        textAboutUsMap.setTextColor(iconNonSelectedColor);

        mListSeparate.setBackgroundColor(iconNonSelectedColor);
        mMapSeparate.setBackgroundColor(backgroundListSelection);
    }

    public void getCurrentLocation(){
        showLoadingLocation();
        showMessageBarSimpleMessage(getString(R.string.location_message_detecting_location));
        new Handler().postDelayed(() -> {
            // Posts AUTO_GET_CURRENT_LOCATION instead of GET_CURRENT_LOCATION, so a subscriber can
            // tell this automatic start-up request apart from a tap on the icon.
            EventBus.getDefault().post(LocationEvent.AUTO_GET_CURRENT_LOCATION);
        }, 1000);
    }

}
