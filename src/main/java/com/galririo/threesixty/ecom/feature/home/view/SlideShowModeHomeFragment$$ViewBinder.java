/*
 * Binds the slideshow home fragment's views. bind looks up each of six views by id in the source,
 * casts it to its field's type and stores it on the target. unbind clears the same fields so the
 * target no longer holds the views. bind must run before the fragment touches any of these fields.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.viewpagerindicator.CirclePageIndicator;

public class SlideShowModeHomeFragment$$ViewBinder<T extends SlideShowModeHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the source, and
   * the quoted field text names the field in that error. castView casts the found view to the
   * declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_container, "field 'mHomeContainer'");
    target.mHomeContainer = finder.castView(view, R.id.home_container, "field 'mHomeContainer'");
    view = finder.findRequiredView(source, R.id.slide_show_container, "field 'mSlideShowContainer'");
    target.mSlideShowContainer = finder.castView(view, R.id.slide_show_container, "field 'mSlideShowContainer'");
    view = finder.findRequiredView(source, R.id.home_screen_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.home_screen_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.home_screen_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.home_screen_indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.home_screen_title, "field 'mHomeTitle'");
    target.mHomeTitle = finder.castView(view, R.id.home_screen_title, "field 'mHomeTitle'");
    view = finder.findRequiredView(source, R.id.home_buttons_view, "field 'mbuttonsRcv'");
    target.mbuttonsRcv = finder.castView(view, R.id.home_buttons_view, "field 'mbuttonsRcv'");
  }

  /**
   * Sets every field that bind filled back to null; it has to cover the same six fields as bind.
   */
  @Override public void unbind(T target) {
    target.mHomeContainer = null;
    target.mSlideShowContainer = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.mHomeTitle = null;
    target.mbuttonsRcv = null;
  }
}
