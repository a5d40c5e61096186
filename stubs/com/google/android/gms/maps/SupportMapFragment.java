// Stand-in for Google Maps (com.google.android.gms.maps.SupportMapFragment): a fragment holding
// the stand-in GoogleMap and showing a plain view in place of map tiles.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a plain FrameLayout and reports its size for camera updates; before layout it uses the
 * screen width and half the screen height, or 480 by 400 px without an activity.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap(this);
    private View mapView;

    public GoogleMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new FrameLayout(inflater.getContext());
        mapView.setBackgroundColor(Color.rgb(0xe5, 0xe3, 0xdf));
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onViewClicked();
            }
        });
        return mapView;
    }

    @Override
    public void onDestroyView() {
        mapView = null;
        super.onDestroyView();
    }

    int mapWidth() {
        if (mapView != null && mapView.getWidth() > 0) {
            return mapView.getWidth();
        }
        return displayMetrics().widthPixels;
    }

    int mapHeight() {
        if (mapView != null && mapView.getHeight() > 0) {
            return mapView.getHeight();
        }
        return displayMetrics().heightPixels / 2;
    }

    private DisplayMetrics displayMetrics() {
        if (getActivity() != null) {
            return getActivity().getResources().getDisplayMetrics();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = 480;
        metrics.heightPixels = 800;
        return metrics;
    }
}
