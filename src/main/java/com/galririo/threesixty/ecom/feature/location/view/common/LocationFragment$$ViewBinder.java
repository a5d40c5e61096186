/*
 * Connects LocationFragment's annotated fields and click handlers to the views of its inflated
 * layout. bind looks up each required view by id from source through the finder, casts it to the
 * field's type and stores it on the target. It also wires three views to fragment methods: the
 * list button, the map button and the location icon. unbind later sets every one of those fields
 * back to null, so the fragment stops holding references to the old view tree.
 */
package com.galririo.threesixty.ecom.feature.location.view.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class LocationFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.location.view.common.LocationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be attached to the view
    // just found, before the next findRequiredView call replaces it.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.about_us_list_separate, "field 'mListSeparate'");
    // Plain View fields need no cast, so the looked-up view is assigned directly.
    target.mListSeparate = view;
    view = finder.findRequiredView(source, R.id.about_us_map_separate, "field 'mMapSeparate'");
    target.mMapSeparate = view;
    view = finder.findRequiredView(source, R.id.about_us_list_button, "field 'mListTextButton' and method 'onListClick'");
    target.mListTextButton = finder.castView(view, R.id.about_us_list_button, "field 'mListTextButton'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a burst
    // of rapid taps calls onListClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListClick();
      }
    });
    view = finder.findRequiredView(source, R.id.about_us_map_button, "field 'mMapTextButton' and method 'onMapClick'");
    target.mMapTextButton = finder.castView(view, R.id.about_us_map_button, "field 'mMapTextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
    view = finder.findRequiredView(source, R.id.about_us_list_icon, "field 'mListIcon'");
    target.mListIcon = finder.castView(view, R.id.about_us_list_icon, "field 'mListIcon'");
    view = finder.findRequiredView(source, R.id.about_us_map_icon, "field 'mMapIcon'");
    target.mMapIcon = finder.castView(view, R.id.about_us_map_icon, "field 'mMapIcon'");
    // The location icon is both stored in imgLocation and made clickable, which routes taps to
    // onGetLocationClick.
    view = finder.findRequiredView(source, R.id.imgLocation, "field 'imgLocation' and method 'onGetLocationClick'");
    target.imgLocation = finder.castView(view, R.id.imgLocation, "field 'imgLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.locationButtonLayout, "field 'locationButtonLayout'");
    target.locationButtonLayout = finder.castView(view, R.id.locationButtonLayout, "field 'locationButtonLayout'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.messageBar, "field 'messageBar'");
    target.messageBar = finder.castView(view, R.id.messageBar, "field 'messageBar'");
    view = finder.findRequiredView(source, R.id.text_about_us_list, "field 'textAboutUsList'");
    target.textAboutUsList = finder.castView(view, R.id.text_about_us_list, "field 'textAboutUsList'");
    view = finder.findRequiredView(source, R.id.text_about_us_map, "field 'textAboutUsMap'");
    target.textAboutUsMap = finder.castView(view, R.id.text_about_us_map, "field 'textAboutUsMap'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners set in bind stay on the views
    // themselves.
    target.mViewPager = null;
    target.mListSeparate = null;
    target.mMapSeparate = null;
    target.mListTextButton = null;
    target.mMapTextButton = null;
    target.mListIcon = null;
    target.mMapIcon = null;
    target.imgLocation = null;
    target.locationButtonLayout = null;
    target.progress_bar = null;
    target.messageBar = null;
    target.textAboutUsList = null;
    target.textAboutUsMap = null;
  }
}
